/*
 * Groups guest-mode helpers: analytics events for guest transfers and guest-mode setup, checks on
 * the sign-up flow state and on stored guest data, and string preferences read as on/off switches
 * for automated testing. The only state is the companion's currentSessionId. logTransfer replaces
 * it with a new random UUID, so the logTransferEnd and logTransferError events that follow carry
 * the same id. Until it is set, those two make a fresh UUID on every call without storing it. Each
 * flag helper returns true only when its preference holds exactly the string "true".
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.discrete.game.mobile.GuestModeSetupEnd
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessGuestTransfer
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessGuestTransferEnd
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessGuestTransferError
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.mobile.TransferType
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import java.util.UUID

class GuestModeEvents {
    companion object {
        /**
         * Shared by every caller in the process; it is written only by setSessionId, which
         * logTransfer calls.
         */
        private var currentSessionId: String? = null

        fun getSessionId(): String? {
            return this.currentSessionId
        }

        fun setSessionId(str: String) {
            currentSessionId = str
        }

        /**
         * The status is sent twice: as its numeric code turned into a string and as the code's
         * enum name. Example: a status whose code value is 0 sends "0" along with that code's
         * name.
         */
        fun logTransferEnd(str: String, str2: String, transferType: TransferType, status: Status) {
            Logger.logEvent(
                PlayerAccessGuestTransferEnd(
                    str,
                    str2,
                    transferType,
                    null,
                    false,
                    1,
                    "${status.getStatusCode().getValue()}",
                    status.getStatusCode().name,
                    0,
                    getSessionId() ?: UUID.randomUUID()
                        .toString(),
                    NetflixPlatformProvider.getGamePlaySessionId(),
                    NetflixPlatformProvider.getGameSdkType(),
                    null,
                ) as DiscreteEvent
            )
        }

        // True when the flow state is in account-confirm mode
        fun isAccountConfirmMode(signupFlowState: SignupFlowState?): Boolean {
            // Reaches the account-confirm fragment through two levels that may be missing; a null
            // flow state or a null mode both give false.
            var accountConfirmMode: ModeFields.OnNGPSignupAccountConfirmMode? = null
            val mode =
                if (signupFlowState == null) null else signupFlowState.mode
            if (mode != null) {
                accountConfirmMode = mode.modeFields.onNGPSignupAccountConfirmMode
            }
            return accountConfirmMode != null
        }

        // True when the flow state reports the membership active: the sign-up is done
        fun isSignedUp(signupFlowState: SignupFlowState?): Boolean =
            signupFlowState?.mode?.modeFields?.onNGPSignupMembershipActiveMode != null

        /**
         * Delegates to the GuestAccountDataManager singleton, so the answer reflects whatever that
         * manager has stored at the time of the call.
         */
        fun hasGuestAccountData(): Boolean {
            // Stored data without a player id counts the same as having no data.
            return GuestAccountDataManager.getInstance().hasGuestAccountData()
        }

        fun isRegisteredGuest(): Boolean {
            // Registered-guest data is kept once a guest has registered.
            return RegisteredGuestAccountDataManager.getInstance().registrationData != null
        }

        /**
         * A missing preference yields the default "false". The comparison is case-sensitive, so a
         * stored "TRUE" also gives false.
         */
        fun isFailTransferCallEnabled(context: Context): Boolean {
            return "true" == PreferenceUtils.getStringPref(
                context,
                "automation_guest_mode_fail_transfer_call",
                "false"
            )
        }

        fun isFailGuestIsRegisteredEnabled(context: Context): Boolean {
            return "true" == PreferenceUtils.getStringPref(
                context,
                "automation_guest_mode_fail_transfer_call_guest_is_registered",
                "false"
            )
        }

        fun isFailGuestNotFoundEnabled(context: Context): Boolean {
            return "true" == PreferenceUtils.getStringPref(
                context,
                "automation_guest_mode_fail_transfer_call_guest_not_found",
                "false"
            )
        }

        fun isFailCurrentPlayerIsGuestEnabled(context: Context): Boolean {
            return "true" == PreferenceUtils.getStringPref(
                context,
                "automation_guest_mode_fail_transfer_call_current_player_is_guest",
                "false"
            )
        }

        fun isFailTransferServerClaimErrorEnabled(context: Context): Boolean {
            return "true" == PreferenceUtils.getStringPref(
                context,
                "automation_guest_mode_fail_transfer_call_server_claim_error",
                "false"
            )
        }

        fun isTransferTypeMergeEnabled(context: Context): Boolean {
            return "true" == PreferenceUtils.getStringPref(
                context,
                "automation_guest_mode_transfer_type_merge",
                "false"
            )
        }

        /**
         * The int code is sent as a string inside ErrorDetails, next to the message str and a
         * fixed description. The error type is always identity.
         */
        fun logTransferError(transferType: TransferType, i: Int, str: String) {
            Logger.logEvent(
                PlayerAccessGuestTransferError(
                    transferType,
                    1,
                    null,
                    null,
                    ErrorType.identity,
                    getSessionId() ?: UUID.randomUUID()
                        .toString(),
                    ErrorDetails(
                        str,
                        "$i",
                        true,
                        null,
                        arrayOf<String?>("An error occurred during guest mode transfer")
                    ),
                    NetflixPlatformProvider.getGamePlaySessionId(),
                    NetflixPlatformProvider.getGameSdkType(),
                    null,
                ) as DiscreteEvent
            )
        }

        /**
         * Starts a new transfer session. Call this before logTransferEnd or logTransferError so
         * that all three events share one session id.
         */
        fun logTransfer(transferType: TransferType) {
            setSessionId(UUID.randomUUID().toString())
            Logger.logEvent(
                PlayerAccessGuestTransfer(
                    transferType,
                    getSessionId(),
                    NetflixPlatformProvider.getGamePlaySessionId(),
                    NetflixPlatformProvider.getGameSdkType(),
                    null
                ) as DiscreteEvent
            )
        }

        /**
         * The game-specific flags below follow the same rule: exactly "true" enables the flag, and
         * anything else or an absent key disables it.
         */
        fun isKrakenGuestModeEnabled(context: Context): Boolean {
            return "true" == PreferenceUtils.getStringPref(
                context,
                "automation_kraken_guest_mode_enable",
                "false"
            )
        }

        fun isPuzzledGuestModeEnabled(context: Context): Boolean {
            return "true" == PreferenceUtils.getStringPref(
                context,
                "automation_puzzled_guest_mode_enable",
                "false"
            )
        }

        fun isWorldOfPeppaPigEnabled(context: Context): Boolean {
            return "true" == PreferenceUtils.getStringPref(
                context,
                "automation_world_of_peppa_pig_enable",
                "false"
            )
        }

        /**
         * true maps to TransferType.guest and false to TransferType.member.
         */
        fun toTransferType(isGuest: Boolean): TransferType {
            return if (isGuest) {
                TransferType.guest
            } else TransferType.member
        }

        /**
         * The event constructor takes the flags in the order registered, isGuest, isMember, which
         * differs from this method's parameter order. Each setup-end event gets its own random
         * UUID rather than the transfer session id.
         */
        fun logGuestModeSetupEnd(
            isMember: Boolean,
            registered: Boolean,
            isGuest: Boolean,
            status: Status
        ) {
            Logger.logEvent(
                GuestModeSetupEnd(
                    registered,
                    isGuest,
                    isMember,
                    null,
                    false,
                    1,
                    "${status.getStatusCode().getValue()}",
                    status.getStatusCode().name,
                    0,
                    UUID.randomUUID().toString(),
                    NetflixPlatformProvider.getGamePlaySessionId(),
                    NetflixPlatformProvider.getGameSdkType(),
                    null
                ) as DiscreteEvent
            )
        }

        fun isFailCreateEnabled(context: Context): Boolean {
            return "true" == PreferenceUtils.getStringPref(
                context,
                "automation_guest_mode_fail_create",
                "false"
            )
        }

        fun isFailRegistrationEnabled(context: Context): Boolean {
            return "true" == PreferenceUtils.getStringPref(
                context,
                "automation_guest_mode_fail_registration",
                "false"
            )
        }

        fun isFailProfileSelectionEnabled(context: Context): Boolean {
            return "true" == PreferenceUtils.getStringPref(
                context,
                "automation_guest_mode_fail_profile_selection",
                "false"
            )
        }

        fun isFailHandleSelectionEnabled(context: Context): Boolean {
            return "true" == PreferenceUtils.getStringPref(
                context,
                "automation_guest_mode_fail_handle_selection",
                "false"
            )
        }

        // Null when no value is stored for the key
        fun memberPlayedBefore(context: Context): Boolean? {
            // A stored "true" gives true, while any other stored text, such as "yes", gives false.
            val observable: String? = PreferenceUtils.getStringPref(
                context,
                "automation_guest_mode_member_played_before",
                null as String?
            )
            return if (observable != null) "true" == observable else null
        }
    }
}
