/*
 * Hosts the TV sign-up screen that shows a link for finishing sign-up elsewhere. It turns
 * view-model events into activity results or link launches, and it refreshes the profile while
 * resumed so a finished sign-up is noticed. Dependencies come from the platform provider and the
 * launching intent, are resolved lazily, and reach the view model through a custom factory.
 * Callers build the launch intent with the companion helper, which attaches the session key and
 * the link data.
 */
package com.netflix.mediaclient.ui.sign_up

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.Scaffold
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.netflix.cl.model.AppView
import com.netflix.compose.theme.TvLeanbackTheme
import com.netflix.layout.DeviceLayout
import com.netflix.layout.DeviceLayoutState
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.auth.SdkAuthRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SignUpCopyUrlActivity : SdkBaseActivity() {
    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName
        get() = NetflixActivityStateManager.NetflixActivityName.SignUpCopyUrlActivity

    override fun getNetflixActivityResult(): NetflixActivityResult =
        NetflixActivityResult.EndUiFlow

    override fun getUiScreen(): AppView =
        AppView.finishSignUp

    /**
     * Null when the platform property is absent; if services exist but have no UserAgent,
     * requireNotNull throws instead of yielding null.
     */
    private val userAgent: UserAgent? by lazy {
        NetflixPlatformProvider.netflixPlatformProperty
            ?.services()
            ?.let { requireNotNull(it.getAgent(UserAgent::class.java)) as UserAgent }
    }

    private val sdkAuthRepository by lazy {
        SdkAuthRepository()
    }

    private val metrics: DeviceLayoutState by lazy {
        DeviceLayoutState.from(this)
    }

    /**
     * Resolved the same way as userAgent; when null, the refresh loop falls back to the default
     * delay.
     */
    private val sdkConfig: SdkConfigAgent? by lazy {
        NetflixPlatformProvider.netflixPlatformProperty
            ?.services()
            ?.let { requireNotNull(it.getAgent(SdkConfigAgent::class.java)) as SdkConfigAgent }
    }

    /**
     * Reads the extra that startActivityIntent writes; null when the caller passed no data.
     */
    val copyLink: CopyLinkData? by lazy {
        intent.getParcelableExtra(EXTRA_COPY_LINK_DATA)
    }

    /**
     * Returns a SignUpCopyUrlViewModel for whatever class is requested. The lazy dependencies are
     * first resolved when the view model is built.
     */
    private val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SignUpCopyUrlViewModel(
                app = application,
                sdkAuthRepository = sdkAuthRepository,
                userAgent = userAgent,
                sdkConfig = sdkConfig,
                copyLink = copyLink,
            ) as T
        }
    }

    /**
     * The factory runs only when no retained instance exists, so after a configuration change the
     * same view model and its dependencies are reused.
     */
    private val viewModel: SignUpCopyUrlViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collects for the whole lifecycleScope lifetime, so events are handled even while paused;
        // each terminal event sets a result before calling finish().
        lifecycleScope.launch {
            viewModel.events.collect { event ->
                when(event) {
                    Event.SignOutClick -> {
                        setResult(RESULT_SIGN_OUT_REQUESTED)
                        finish()
                    }
                    Event.DoItLaterClick -> {
                        // Free-trial users and members return RESULT_OK; anyone else returns
                        // RESULT_DISMISSED so the caller can tell that sign-up was skipped.
                        if (viewModel.isFreeTrial || viewModel.isMember) {
                            setResult(RESULT_OK)
                        } else {
                            setResult(RESULT_DISMISSED)
                        }
                        finish()
                    }
                    is Event.OpenLink -> {
                        startActivity(
                            Intent(Intent.ACTION_VIEW).setData(Uri.parse(event.url))
                        )
                    }
                    Event.MemberRegistered -> {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
        }
        setContent {
            DeviceLayout(metrics) {
                TvLeanbackTheme {
                    Scaffold(
                        containerColor = Color.Transparent,
                    ) { innerPadding ->
                        SignUpCopyUrlScreen(innerPadding, viewModel)
                    }
                }
            }
        }

        // Refreshes the profile periodically while resumed so a completed sign-up is picked up.
        lifecycleScope.launch {
            // The block is cancelled when the activity leaves RESUMED and restarted on resume, so
            // each resume refreshes at once before waiting.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (isActive) {
                    viewModel.refreshProfile()
                    Log.d("nf_copy_url", "Refreshed profile")
                    // Re-read on each pass, so a changed interval applies from the next wait; for
                    // example, 30 gives a 30-second delay, and a null agent or value uses
                    // defaultRefreshDelay.
                    val refreshDelay = sdkConfig?.getProfileRefreshIntervalSeconds()?.toDuration(DurationUnit.SECONDS)
                        ?: defaultRefreshDelay
                    delay(refreshDelay)
                }
            }
        }
    }

    companion object {
        const val EXTRA_COPY_LINK_DATA = "extra:copy_link_data"
        /**
         * Custom result codes that differ from RESULT_OK (-1) and RESULT_CANCELED (0), so callers
         * can tell sign-out from dismissal.
         */
        const val RESULT_SIGN_OUT_REQUESTED = 10
        const val RESULT_DISMISSED = 11

        /**
         * The caller's session key goes through NetflixActivitySessionKeyGenerator before it is
         * attached to the intent.
         */
        fun startActivityIntent(
            context: Activity,
            newTask: Boolean = false,
            netflixActivitySessionKey: String,
            data: CopyLinkData?,
        ): Intent =
            Intent(
                context,
                SignUpCopyUrlActivity::class.java,
            ).apply {
                // Plain assignment is enough, since this new intent has no earlier flags to keep.
                if (newTask) this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                NetflixActivity.addNetflixActivitySessionKey(
                    this,
                    NetflixActivitySessionKeyGenerator.generate(netflixActivitySessionKey),
                )
                // A null data argument leaves copyLink null on the receiving side.
                putExtra(EXTRA_COPY_LINK_DATA, data)
            }
    }
}
