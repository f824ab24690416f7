/*
 * A base activity that ties each instance to the shared UI-visibility count, to network changes
 * and to user logout. onCreate gets a VisibilityCounterViewModel, whose creation counts this
 * activity as visible UI. It also registers a network callback that collapses bursts of
 * connectivity events into one onNetworkChange call, and listens for logout so the activity
 * finishes; onDestroy undoes both registrations. doCheckAuth and the store helpers use these
 * pieces: they run an access check off the main thread, open a store page, or finish and kill the
 * process when no store intent can be built.
 */
package com.netflix.mediaclient.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.netflix.games.NetflixGames
import com.netflix.games.internal.Clock
import com.netflix.games.player.access.AccessClientImpl
import com.netflix.games.player.access.AccessState
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.SimpleUserStatusListener
import com.netflix.mediaclient.util.ActivityUtils
import com.netflix.mediaclient.util.ProcessUtils
import com.netflix.mediaclient.util.StoreUtils
import com.netflix.mediaclient.util.SystemBarColors
import com.netflix.mediaclient.util.ThreadUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class SdkBaseActivity : NetflixActivity() {

    /**
     * Set in onCreate; doCheckAuth uses its viewModelScope, so it must not be called before
     * onCreate.
     */
    private lateinit var visibilityCounterViewModel: VisibilityCounterViewModel
    private lateinit var networkCallback: NetworkCallback
    private val userStatusListener = object : SimpleUserStatusListener() {
        override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
            finish()
        }
    }
    /**
     * Resolved on first use in onCreate; it is null when the platform or its services are not
     * available, and then no logout listener is ever added.
     */
    private val userAgent by lazy { findUserAgent() }

    companion object {
        const val TAG = "SdkBaseActivity"
        private fun findUserAgent(): UserAgent? {
            return NetflixPlatformProvider.netflixPlatformProperty?.services()?.getAgent(UserAgent::class.java);
        }
    }

    protected fun doCheckAuth() {
        // The cast throws ClassCastException if accessApi is any other implementation.
        val metrics = NetflixGames.getInstance().accessApi as AccessClientImpl;
        // Because the check runs in viewModelScope, it is cancelled when the ViewModel is cleared
        // rather than when this activity is recreated.
        visibilityCounterViewModel.viewModelScope.launch(Dispatchers.IO) {
            val authResult = metrics.accessDelegate.checkPlayerAccess()

            // Only PLAYER_ACCESS_OK closes the activity, and finish is switched to the main
            // thread; every other state leaves the screen open.
            if (authResult.state == AccessState.PLAYER_ACCESS_OK) {
                withContext(Dispatchers.Main) {
                    finish()
                }
            }
        }
    }

    fun goPlayStore(packageName: String, reason: String) {
        val intent = StoreUtils.createStoreIntent(this, packageName)
        // A null intent means no store can be opened; then the app is killed with the given reason
        // instead.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                startActivity(intent)
            } catch (error: ActivityNotFoundException) {
                Log.e(TAG, "Failed to start store Activity! $error ")
            }
        } else {
            Log.e(TAG, "PlayStore not available, don't allow expired app.")
            killApp(reason)
        }
    }

    protected fun goPlayStoreAndCheckAuth(reason: String) {
        goPlayStore(packageName, reason)
    }

    /**
     * Finishes the activity, then kills the process after 200 ms.
     */
    fun killApp(reason: String) {
        Log.e(TAG, "killApp: $reason")
        finish()
        // The delay lets finish start before the process dies: finish runs at time t and the kill
        // runs at t + 200 ms on the main handler.
        ThreadUtils.mainHandler.postDelayed(Runnable { killAppNow() }, 200)
    }

    private fun killAppNow() {
        Log.e(TAG, "killing App now.")
        ProcessUtils.killProcess(this.application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        visibilityCounterViewModel = ViewModelProvider(this).get(VisibilityCounterViewModel::class.java)
        val cm = getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        // The connectivity state and start time captured at creation let the callback tell its
        // first report after registration apart from real changes.
        val isConnected = cm.activeNetwork != null;
        val startTime = Clock.elapsedRealtime();
        (object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Events within 2 s of creation that agree with the initial state are dropped. For
                // example, if the device was connected at creation, onAvailable at 1500 ms is
                // ignored, while onAvailable at 2500 ms schedules a check.
                if ((Clock.elapsedRealtime() - startTime) < 2000 && isConnected) {
                    Log.d(TAG, "Suppressing onAvailable call within 2s window as connection state matches");
                    return;
                }
                // Removing and re-posting makes this a debounce: a burst of events gives one
                // onNetworkChange call, 1000 ms after the last event.
                ThreadUtils.mainHandler.removeCallbacks(networkChangeRunnable);
                ThreadUtils.mainHandler.postDelayed(networkChangeRunnable, 1000);
            }

            override fun onLost(network: Network) {
                // This mirrors onAvailable: a loss reported within 2 s while the device was
                // already offline at creation is ignored.
                if ((Clock.elapsedRealtime() - startTime) < 2000 && !isConnected) {
                    Log.d(TAG, "Suppressing onLost call within 2s window as connection state matches");
                    return;
                }
                ThreadUtils.mainHandler.removeCallbacks(networkChangeRunnable);
                ThreadUtils.mainHandler.postDelayed(networkChangeRunnable, 1000);
            }
        }).also { networkCallback = it }
        // Matches networks with internet capability over either Wi-Fi or cellular transport.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        cm.registerNetworkCallback(networkRequest, networkCallback);
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.dark(SystemBarColors.navigationBarColor())
        )
        userAgent?.addListener(userStatusListener)
    }

    override fun onDestroy() {
        (getSystemService(ConnectivityManager::class.java) as ConnectivityManager).unregisterNetworkCallback(networkCallback);
        userAgent?.removeListener(userStatusListener)
        super.onDestroy()
    }

    /**
     * It must be a single stored instance so that removeCallbacks can cancel the pending post. It
     * does nothing once ActivityUtils reports the activity gone.
     */
    private val networkChangeRunnable = Runnable { if (!ActivityUtils.isActivityGone(this)) onNetworkChange() }

    /**
     * This could be triggered mulitple times in quick succession when the network changes, a
     * debounce is impemented by using {@link #networkChangeRunnable} to trigger the
     * implementation of the network change.
     */
    open fun onNetworkChange() {}

    protected fun openFindMoreNetflixGames(reason: String) {
        // If the app cannot be opened, this falls back to the store page for a fixed package name.
        if (StoreUtils.canOpenNetflixApp(this)) {
            startActivity(StoreUtils.createNetflixAppIntent())
        } else {
            goPlayStore("com.netflix.mediaclient", reason)
        }
    }
}
