package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class Mutation {
    companion object {
        /**
         * Each definition here carries only a GraphQL argument name. None sets a type, default
         * value or owning field.
         */
        val __upiSetHandle_handle = CompiledArgumentDefinition.Builder("handle").build()

        val __registerPushConsent_register = CompiledArgumentDefinition.Builder("register").build()

        val __revokePushConsent_revoke = CompiledArgumentDefinition.Builder("revoke").build()

        val __ngpProgress_saveSlot_data = CompiledArgumentDefinition.Builder("data").build()

        /**
         * Same name as __ngpProgress_saveSlot_data. The suffix only keeps the Kotlin property names apart, because one
         * argument name can appear on several mutation fields.
         */
        val __ngpStat_submitStatValuesAsInts_data = CompiledArgumentDefinition.Builder("data").build()

        val __ngpProgress_deleteSlot_data = CompiledArgumentDefinition.Builder("data").build()

        /**
         * Seventeen properties here use the name "input". They are separate objects, each built
         * the same way, so renaming one leaves the others unchanged.
         */
        val __growthPlayerSupportUrl_input = CompiledArgumentDefinition.Builder("input").build()

        val __growthPlayerSupportUrl_contextInput = CompiledArgumentDefinition.Builder("contextInput").build()

        val __ngpPlayer_savePreferredLanguage_preferredLanguage = CompiledArgumentDefinition.Builder("preferredLanguage").build()

        val __ngpAchievement_unlock_input = CompiledArgumentDefinition.Builder("input").build()

        val __ngpAchievement_unlockedMarkAsRead_input = CompiledArgumentDefinition.Builder("input").build()

        val __ngpFriendship_rejectInvitation_input = CompiledArgumentDefinition.Builder("input").build()

        val __ngpFriendship_removeFriend_input = CompiledArgumentDefinition.Builder("input").build()

        val __ngpFriendship_sendInvitation_input = CompiledArgumentDefinition.Builder("input").build()

        val __ngpPlayerPrivacy_addPlayerBlock_input = CompiledArgumentDefinition.Builder("input").build()

        val __ngpPlayerPrivacy_removePlayerBlock_input = CompiledArgumentDefinition.Builder("input").build()

        val __ngpPlayerPrivacy_updatePrivacySetting_input = CompiledArgumentDefinition.Builder("input").build()

        val __ngpPlayer_acknowledgeEnforcement_input = CompiledArgumentDefinition.Builder("input").build()

        val __ngpSocial_acknowledgeFriend_input = CompiledArgumentDefinition.Builder("input").build()

        val __ngpSocial_acknowledgeInvitation_input = CompiledArgumentDefinition.Builder("input").build()

        val __ngpplayer_claimGuest_input = CompiledArgumentDefinition.Builder("input").build()

        val __ngpLogin_credentials = CompiledArgumentDefinition.Builder("__ngpLogin_credentials").build()

        val __ngpLogin_recaptchaResult = CompiledArgumentDefinition.Builder("recaptchaResult").build()

        val __ngpAccountUpgrade_options = CompiledArgumentDefinition.Builder("options").build()

        val __ngpNonRegisteredGuestToRegisteredGuest_flowKey = CompiledArgumentDefinition.Builder("flowKey").build()

        val __ngpNonRegisteredGuestToRegisteredGuest_fields = CompiledArgumentDefinition.Builder("fields").build()

        val __ngpSignupRegistrationSubmit_isTrialOnly = CompiledArgumentDefinition.Builder("isTrialOnly").build()

        /**
         * Duplicates by name of __ngpAccountUpgrade_options. The flowKey, fields and isTrialOnly definitions below
         * repeat the same pattern.
         */
        val __ngpRegisteredGuestToCurrentMember_options = CompiledArgumentDefinition.Builder("options").build()

        val __ngpSignupAccountConfirm_flowKey = CompiledArgumentDefinition.Builder("flowKey").build()

        val __ngpSignupAccountConfirm_fields = CompiledArgumentDefinition.Builder("fields").build()

        val __ngpSignupRegistrationSubmit_flowKey = CompiledArgumentDefinition.Builder("flowKey").build()

        val __ngpSignupRegistrationSubmit_fields = CompiledArgumentDefinition.Builder("fields").build()

        val __ngpSignupReturningAccountContinue_flowKey = CompiledArgumentDefinition.Builder("flowKey").build()

        val __ngpSignupReturningAccountContinue_isTrialOnly = CompiledArgumentDefinition.Builder("isTrialOnly").build()

        val __ngpSignupNavigateBack_flowKey = CompiledArgumentDefinition.Builder("flowKey").build()

        val __ngpSignupGuestAccount_options = CompiledArgumentDefinition.Builder("options").build()

        val __ngpSignupInit_options = CompiledArgumentDefinition.Builder("options").build()

        val __ngpCheckAccess_ngpPlayToken = CompiledArgumentDefinition.Builder("ngpPlayToken").build()

        val __ngpCheckAccess_gamerAccessToken = CompiledArgumentDefinition.Builder("gamerAccessToken").build()

        val __ngpCheckAccess_gameplaySessionId = CompiledArgumentDefinition.Builder("gameplaySessionId").build()

        val __allocateSyntheticTests_payload = CompiledArgumentDefinition.Builder("payload").build()

        val __ngpProfileSwitch_targetProfileGuid = CompiledArgumentDefinition.Builder("targetProfileGuid").build()

        val __ngpProfileSwitch_profileAccessPin = CompiledArgumentDefinition.Builder("profileAccessPin").build()

        val __ngpProfileSwitch_gameplaySessionId = CompiledArgumentDefinition.Builder("gameplaySessionId").build()

        val __ngpSSOLogin_ssoToken = CompiledArgumentDefinition.Builder("ssoToken").build()

        val __renewSSOToken_ssoToken = CompiledArgumentDefinition.Builder("ssoToken").build()

        val __createAutoLoginToken_scope = CompiledArgumentDefinition.Builder("scope").build()

        val __ngpCreateGamingWebSocketAccessToken_mslMasterTokenB64 = CompiledArgumentDefinition.Builder("mslMasterTokenB64").build()

        val __submitGameModerationRequest_request = CompiledArgumentDefinition.Builder("request").build()

        val __ngpFriendship_acceptInvitation_input = CompiledArgumentDefinition.Builder("input").build()

        val __ngpLinks_generateLink_input = CompiledArgumentDefinition.Builder("input").build()

        val __ngpPlayer_suggestHandle_prefetch = CompiledArgumentDefinition.Builder("prefetch").build()

        val inputArg16 = CompiledArgumentDefinition.Builder("input").build()

        val inputArg17 = CompiledArgumentDefinition.Builder("input").build()

        /**
         * Built with no fields and no interfaces. It records only the root operation type name
         * "Mutation".
         */
        val type: ObjectType = ObjectType.Builder("Mutation").build()
    }
}
