package com.netflix.mediaclient.service.config

import com.netflix.cl.model.game.mobile.ParentalGateLocation
import com.netflix.nfgsdk.internal.graphql.data.type.GateLocationType
import kotlin.jvm.JvmStatic

/**
 * Each constant carries its matching ParentalGateLocation, so callers can convert without a
 * separate mapping.
 */
enum class PlayerGateLocation(val parentalGateLocation: ParentalGateLocation){
    PRIVACY_POLICY(ParentalGateLocation.privacyPolicy),
    SDK_HELP_PAGE(ParentalGateLocation.helpPage),
    LEARN_MORE_PAGE(ParentalGateLocation.learnMore),
    IN_GAME_MENU(ParentalGateLocation.menu),
    SIGN_UP(ParentalGateLocation.signUp),
    SIGN_IN(ParentalGateLocation.signIn),
    RESET_PASSWORD(ParentalGateLocation.resetPassword),
    APP_OPEN(ParentalGateLocation.appOpen),
    /**
     * No GateLocationType maps to this constant, so fromType never returns it.
     */
    API_INITIATED(ParentalGateLocation.apiInitiated)
    ;

    companion object {
        @JvmStatic
        fun fromType(gateLocation: GateLocationType): PlayerGateLocation?{
            // Used as an expression, this when must cover every GateLocationType, so a new server
            // constant stops compilation until it is mapped here.
            return when(gateLocation) {
                GateLocationType.PRIVACY_POLICY -> PRIVACY_POLICY
                GateLocationType.SDK_HELP_PAGE -> SDK_HELP_PAGE
                GateLocationType.LEARN_MORE_PAGE -> LEARN_MORE_PAGE
                GateLocationType.IN_GAME_MENU -> IN_GAME_MENU
                GateLocationType.SIGN_UP -> SIGN_UP
                GateLocationType.SIGN_IN -> SIGN_IN
                GateLocationType.RESET_PASSWORD -> RESET_PASSWORD
                GateLocationType.APP_OPEN -> APP_OPEN
                // Unrecognised server values map to null, so callers must handle a missing
                // location.
                GateLocationType.UNKNOWN__ -> null
            }
        }
    }
}
