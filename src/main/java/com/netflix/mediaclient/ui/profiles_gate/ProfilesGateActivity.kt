/*
 * Runs the profile selection gate that comes up when a profile must be picked, and reports back to
 * its caller through an activity result. The activity hosts a ProfilesGateFragment and observes
 * `navigateTo` on two view models, one for the profile list and one for PIN entry. It turns each
 * emitted event into UI work: showing or hiding progress, opening the PIN dialog, showing error
 * dialogs, starting identity creation or finishing. Before finishing, or before starting handle
 * creation after a profile is chosen, it may first ask for the notification permission on Android
 * 13 and later. Every finish sets RESULT_OK, and back presses are swallowed.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.netflix.cl.model.AppView
import com.netflix.cl.model.game.ErrorType
import com.netflix.fcm.NotificationPermissionHelper
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.games.cl.ErrorReporter
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager.NetflixActivityName
import com.netflix.mediaclient.ui.NotificationPermissionStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinDialogFragment
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinViewModel
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinViewModelFactory
import com.netflix.mediaclient.util.ErrorMessages
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.take
import kotlin.coroutines.resume

class ProfilesGateActivity : SdkBaseActivity() {
    companion object {
        const val EXTRA_REASON = "reason"
        const val REQUEST_CODE = 9091

        const val TAG = "ProfilesGateActivity"

        /**
         * Starts the gate for a result with REQUEST_CODE. The caller's session key is attached to
         * the intent, and the reason is stored by its enum name only when one is given.
         */
        fun startProfilesGatesActivityForResult(
            currentContext: Activity,
            reason: ProfileGateReason? = null,
            netflixActivityId: String,
        ) {
            val intent = Intent(currentContext, ProfilesGateActivity::class.java)
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivityId)
            reason?.let {
                intent.putExtra(EXTRA_REASON, it.name)
            }
            currentContext.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    /**
     * Holds the profile list state whose events are handled in handleEvent. It is assigned in
     * onCreate, so onResume relies on onCreate having run first.
     */
    private lateinit var viewModel: ProfilesGateViewModel

    override fun getUiScreen(): AppView = AppView.profilesGate

    /**
     * Reports the status of each ShowError event after its dialog is shown.
     */
    private val clLogger = ErrorReporter(ClLoggerImpl())

    /**
     * Handles only request code 1001. RESULT_OK closes the gate, and RESULT_CANCELED clears the
     * gate fragment's spinner so the list can be used again. Any other result code leaves the
     * screen as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            when (resultCode) {
                RESULT_OK -> {
                    finish()
                }

                RESULT_CANCELED -> {
                    val profilesGateFragment = supportFragmentManager.findFragmentByTag(
                        "ProfilesGateFragment_TAG",
                    ) as? ProfilesGateFragment
                    profilesGateFragment?.showProgress(false)
                }
            }
        }
    }

    private lateinit var notificationPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var pinViewModel: ProfilePinViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created in onCreate, before the activity is started, so requestNotificationPermission
        // can launch it later.
        notificationPermissionLauncher = NotificationPermissionStateManager.createPermissionRequestLauncher(this)

        viewModel = ViewModelProvider(this, ProfilesGateViewModelFactory())[ProfilesGateViewModel::class.java]
        // Both observers are tied to this activity's lifecycle, so events are only handled while
        // it is at least started.
        viewModel.navigateTo.observe(this) {
            handleEvent(this, it)
        }

        pinViewModel = ViewModelProvider(this, ProfilePinViewModelFactory())[ProfilePinViewModel::class.java]
        pinViewModel.navigateTo.observe(this) {
            handlePinEvent(this, it)
        }

        setContentView(R.layout.profiles_gate_activity)
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy. commitNow makes the tag lookups used in the handlers work
        // straight away.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, ProfilesGateFragment.newInstance(), "ProfilesGateFragment_TAG")
                .commitNow()
        }

        // If the platform or its services are null this step is skipped. If the services exist but
        // have no SdkConfigAgent, requireNotNull throws.
        val userConfig = NetflixPlatformProvider.netflixPlatformProperty?.services()?.let {
            (requireNotNull(it.getAgent(SdkConfigAgent::class.java)) as SdkConfigAgent).getUserConfig()
        }
        userConfig?.refresh()

        // The callback is enabled from the start and its handler is empty, so system back never
        // leaves the gate. The user must pick a profile or take a dialog action.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back presses are consumed while the profiles gate is shown
                }
            },
        )
    }

    /**
     * Reloads the list each time the activity comes to the foreground, for example after returning
     * from identity creation.
     */
    override fun onResume() {
        // Refresh profiles
        viewModel.refreshProfilesList()
        super.onResume()
    }

    /**
     * Maps profile list events to UI actions. Each fragment lookup uses a safe cast and a safe
     * call, so a missing fragment makes that step a no-op instead of a crash.
     */
    private fun handleEvent(
        activity: ProfilesGateActivity,
        event: ProfilesGateViewModel.Event,
    ) {
        when (event) {
            ProfilesGateViewModel.Event.Close -> {
                activity.finish()
            }

            // A chosen profile closes the gate, but only after any notification permission prompt
            // has been answered.
            ProfilesGateViewModel.Event.ProfileSelected -> {
                activity.promptForNotificationPermissionIfNecessary {
                    activity.finish()
                }
            }

            is ProfilesGateViewModel.Event.NavigateToHandleFlow -> {
                activity.promptForNotificationPermissionIfNecessary {
                    activity.showHandleCreationFlow()
                }
            }

            is ProfilesGateViewModel.Event.ShowPinDialog -> {
                val dialog = ProfilePinDialogFragment.newInstance(event.profile.profileGuid)
                dialog.show(activity.supportFragmentManager, "ProfilePinDialogFragment_TAG")
            }

            is ProfilesGateViewModel.Event.ShowLoading -> {
                val profilesGateFragment = supportFragmentManager.findFragmentByTag(
                    "ProfilesGateFragment_TAG",
                ) as? ProfilesGateFragment
                profilesGateFragment?.showProgress(true)
            }

            is ProfilesGateViewModel.Event.ShowError -> {
                val profilesGateFragment = supportFragmentManager.findFragmentByTag(
                    "ProfilesGateFragment_TAG",
                ) as? ProfilesGateFragment
                profilesGateFragment?.showProgress(false)

                // The status code picks the dialog. An authentication failure offers only OK,
                // which logs out and kills the app. A maturity failure offers logout or retry. Any
                // other code shows the event's localized message, or a generic switch error text
                // when it is null, and its action refreshes the list.
                when (event.status.getStatusCode()) {
                    StatusCode.NGP_PROFILE_SWITCH_AUTHENTICATION_ERROR -> {
                        val errorTitle = getString(R.string.error_title_login_required)
                        val errorMessage = getString(R.string.nflx_membership_changed_error) +
                                StringUtils.LINE_SEPARATOR +
                                getString(R.string.error_code, ErrorMessages.statusText(StatusCode.NGP_PROFILE_SWITCH_AUTHENTICATION_ERROR))
                        val errorActionLabel = getString(R.string.label_ok)
                        activity.displayServiceAgentDialog(
                            errorTitle,
                            errorMessage,
                            errorActionLabel,
                            { activity.logoutAndKill() },
                            false,
                        )
                    }

                    StatusCode.SWITCH_PROFILE_NOT_MATURE_ENOUGH -> {
                        val errorTitle = getString(R.string.error_maturity_rating_title)
                        val errorMessage = getString(R.string.error_maturity_rating_message) +
                                StringUtils.LINE_SEPARATOR + StringUtils.LINE_SEPARATOR +
                                getString(R.string.error_code, ErrorMessages.statusText(StatusCode.SWITCH_PROFILE_NOT_MATURE_ENOUGH))

                        val action1Title = getString(R.string.logout_confirmation_dialog_cta)
                        val action2Title = getString(R.string.error_cta_retry)

                        activity.displayServiceAgentDialog(
                            errorTitle,
                            errorMessage,
                            action1Title,
                            { activity.logout() },
                            action2Title,
                            { activity.retryProfilesList() },
                            false,
                        )
                    }

                    else -> {
                        activity.displayServiceAgentDialog(
                            event.localizedMessage ?: getString(R.string.nflx_switch_profile_error),
                            { activity.refreshProfiles() },
                            true,
                        )
                    }
                }

                // Runs after any of the three dialogs, so every ShowError is reported whatever its
                // status code.
                clLogger.reportStatus(ErrorType.identity, event.status)
            }
        }
    }

    private fun ProfilesGateActivity.logoutAndKill() {
        viewModel.logout()
        killApp("Log in required")
    }

    /**
     * Maps PIN dialog events. The dialog is looked up by the tag used in handleEvent, so these
     * steps do nothing if the dialog is not showing.
     */
    private fun ProfilesGateActivity.handlePinEvent(
        activity: ProfilesGateActivity,
        event: ProfilePinViewModel.Event,
    ) {
        when (event) {
            ProfilePinViewModel.Event.ProfileSelected -> {
                // The dialog is dismissed before the permission prompt so it does not stay over
                // the system prompt.
                val pinDialog = supportFragmentManager.findFragmentByTag(
                    "ProfilePinDialogFragment_TAG",
                ) as? ProfilePinDialogFragment
                pinDialog?.dismiss()

                activity.promptForNotificationPermissionIfNecessary {
                    activity.closeActivity()
                }
            }

            ProfilePinViewModel.Event.NavigateToHandleCreationFlow -> {
                // Identity creation is started first and the PIN dialog is dismissed afterwards.
                // This activity stays open underneath.
                IdentityActivity.startIdentityCreationActivity(
                    activity,
                    true,
                    activity.getUiScreen(),
                    NetflixActivitySessionKeyGenerator.generate("openGameIdentity"),
                )

                val pinDialog = supportFragmentManager.findFragmentByTag(
                    "ProfilePinDialogFragment_TAG",
                ) as? ProfilePinDialogFragment
                pinDialog?.dismiss()
            }

            is ProfilePinViewModel.Event.ShowError -> {
                // Refresh profiles list
                viewModel.refreshProfilesList()

                val pinDialog = supportFragmentManager.findFragmentByTag(
                    "ProfilePinDialogFragment_TAG",
                ) as? ProfilePinDialogFragment
                pinDialog?.handlePinError(event.status)
            }

            ProfilePinViewModel.Event.Loading -> {
                val pinDialog = supportFragmentManager.findFragmentByTag(
                    "ProfilePinDialogFragment_TAG",
                ) as? ProfilePinDialogFragment
                pinDialog?.showProgress(true)
            }
        }
    }

    private fun ProfilesGateActivity.closeActivity() {
        finish()
    }

    private fun ProfilesGateActivity.showHandleCreationFlow() {
        Log.i(TAG, "showHandleCreationFlow and wait for activity result")
        IdentityActivity.startIdentityCreationActivity(
            this,
            true,
            getUiScreen(),
            NetflixActivitySessionKeyGenerator.generate("openGameIdentity"),
        )
    }

    override val netflixActivityName: NetflixActivityName = NetflixActivityName.ProfilesGateActivity

    override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow

    /**
     * Every finish path reports RESULT_OK, including Close and the RESULT_OK branch of
     * onActivityResult, so callers cannot tell these cases apart by result code.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    /**
     * Used as the retry action of the maturity error dialog.
     */
    private fun retryProfilesList() = viewModel.refreshProfilesList()

    /**
     * Used as the action of the generic error dialog.
     */
    private fun refreshProfiles() = viewModel.refreshProfilesList()

    private fun ProfilesGateActivity.logout() = viewModel.logout()

    /**
     * Runs `action` straight away when the permission is already granted or the device is below
     * Android 13. Otherwise it waits for the request to finish and then runs `action` on the main
     * thread. For example, on API 33 with no permission, the user sees the system prompt first and
     * the gate closes afterwards. The granted or denied result is not checked, so `action` runs
     * either way.
     */
    private fun promptForNotificationPermissionIfNecessary(action: () -> Unit) {
        val isNotificationPermissionGranted = NotificationPermissionHelper.isPermissionGranted()
        if (!isNotificationPermissionGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            lifecycleScope.launch {
                requestNotificationPermission()
                withContext(Dispatchers.Main) {
                    action()
                }
            }
        } else {
            action()
        }
    }

    /**
     * Suspends until the POST_NOTIFICATIONS request is answered and returns whether it was
     * granted. It returns true at once if the permission is already held.
     */
    private suspend fun requestNotificationPermission(): Boolean =
        withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { continuation ->
                if (ContextCompat.checkSelfPermission(this@ProfilesGateActivity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    continuation.resume(true)
                } else {
                    // Start collecting the permission result before launching the request
                    launch {
                        // take(1) makes sure the continuation is resumed only once, by the first
                        // emitted result. The collector is a child of the withContext scope, so
                        // this function does not return until that result arrives.
                        NotificationPermissionStateManager.notificationPermissionFlow()
                            .take(1)
                            .collect { granted ->
                                continuation.resume(granted)
                            }
                    }
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
}
