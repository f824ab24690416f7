/*
 * Turns user-agent status callbacks into access updates on AccessServiceImpl. Login, logout and
 * flagged profile changes push the current player id to the crash reporter, and logout and flagged
 * profile-change starts reset the Netflix menus. Login and logout build a CheckAccessResult and
 * record it through setLastCheckAccessResult in a coroutine launched on the service. Profile
 * readiness reruns the full access check there instead, and player transfer is forwarded directly.
 */
package com.netflix.games.player.access

import com.netflix.games.performance.crashreporting.CrashReporterProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.SimpleUserStatusListener
import kotlinx.coroutines.launch

class AccessUserListener(private val service: AccessServiceImpl) : SimpleUserStatusListener() {
    override fun onLogin() {
        val profileId =
            service.userAgent.getCurrentPlayerId()
        CrashReporterProvider.get().updatePlayerId(profileId)
        val userState =
            service.userAgent.getUserState()
        // Any user state other than the four listed, including signed out, falls through to
        // SHOW_LOGIN_SCREEN.
        val state: AccessState =
            when (userState) {
                UserAgent.UserState.SignedIn ->
                    AccessState.PLAYER_ACCESS_OK
                UserAgent.UserState.SignedInForceSelectProfile ->
                    AccessState.SHOW_PROFILE_GATE
                UserAgent.UserState.SignedInAwaitTos ->
                    AccessState.SHOW_REGISTRATION_SCREEN
                UserAgent.UserState.SignedInAwaitFinishSignup ->
                    AccessState.SHOW_COPY_LINK
                else ->
                    AccessState.SHOW_LOGIN_SCREEN
            }
        // The result is recorded asynchronously, so onLogin returns before it is stored; the
        // status is always UNKNOWN and the last two fields are null.
        service.launch {
            val status: Status = StatusConstants.UNKNOWN
            val newState =
                CheckAccessResult(state, status, null, null)
            service.setLastCheckAccessResult(
                newState,
                "onLogin"
            )
        }
    }

    override fun onProfileChange(p0: Boolean) {
        // With a false flag, the crash reporter keeps its previous player id.
        if (p0) {
            val profileId = service.userAgent.getCurrentPlayerId()
            CrashReporterProvider.get().updatePlayerId(profileId)
        }
    }

    override fun onProfileChangeStarting(p0: Boolean) {
        if (p0) {
            // Menu reset failures are logged rather than rethrown, so the callback never fails on
            // them.
            try {
                service.appContext.sdkUi.clearAndResetAllNetflixMenus()
            } catch (e: Throwable) {
                Log.w(TAG, e,"Failed resetAllNetflixMenus!")
            }
        }
    }

    override fun onLogout(reason: UserAgent.LogoutReason) {
        // The id is read after logout, so it is whatever the user agent reports at that point.
        CrashReporterProvider.get().updatePlayerId(
            service.userAgent.getCurrentPlayerId()
        )
        try {
            service.appContext.sdkUi.clearAndResetAllNetflixMenus()
        } catch (e: Throwable) {
            Log.w(TAG, e, "Failed hideNetflixMenu!")
        }

        service.launch {
            val status: Status = StatusConstants.UNKNOWN
            // Unlike login, the logout reason's enum name is carried in the third field.
            val newState =
                CheckAccessResult(
                    AccessState.SHOW_LOGIN_SCREEN,
                    status,
                    reason.name,
                    null
                )
            service.setLastCheckAccessResult(
                newState,
                "onLogout"
            )
            Log.i(TAG,
                "OnLogout $reason"
            )
        }
    }

    override fun onCurrentProfileReadyToUse() {
        Log.i(TAG, "onCurrentProfileReadiness")
        service.launch {
            // Runs a full access check rather than mapping the user state locally as onLogin does.
            service.checkPlayerAccessInternal(
                "onProfileReadyToUse"
            )
            Log.i(TAG,
                "onProfileReadyToUse"
            )
        }
    }

    override fun onAccountInvalid() {
        Log.i(TAG,
            "onAccountInvalid"
        )
    }

    override fun onPlayerTransfer() {
        Log.i(TAG, "onPlayerTransfer")
        service.sendTransferEvent()
    }

    companion object {
        private const val TAG = "nf_AccessServiceImpl"
    }
}
