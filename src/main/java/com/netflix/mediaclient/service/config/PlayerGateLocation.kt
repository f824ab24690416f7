package com.netflix.mediaclient.service.config

import com.netflix.cl.model.game.mobile.ParentalGateLocation
import com.netflix.nfgsdk.internal.graphql.data.type.PageType as NGPPlayerGateLocation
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
     * No NGPPlayerGateLocation maps to this constant, so fromType never returns it.
     */
    API_INITIATED(ParentalGateLocation.apiInitiated)
    ;

    companion object {
        @JvmStatic
        fun fromType(gateLocation: NGPPlayerGateLocation): PlayerGateLocation?{
            // Used as an expression, this when must cover every NGPPlayerGateLocation, so a new server
            // constant stops compilation until it is mapped here.
            return when(gateLocation) {
                NGPPlayerGateLocation.PRIVACY_POLICY -> PRIVACY_POLICY
                NGPPlayerGateLocation.SDK_HELP_PAGE -> SDK_HELP_PAGE
                NGPPlayerGateLocation.LEARN_MORE_PAGE -> LEARN_MORE_PAGE
                NGPPlayerGateLocation.IN_GAME_MENU -> IN_GAME_MENU
                NGPPlayerGateLocation.SIGN_UP -> SIGN_UP
                NGPPlayerGateLocation.SIGN_IN -> SIGN_IN
                NGPPlayerGateLocation.RESET_PASSWORD -> RESET_PASSWORD
                NGPPlayerGateLocation.APP_OPEN -> APP_OPEN
                // Unrecognised server values map to null, so callers must handle a missing
                // location.
                NGPPlayerGateLocation.UNKNOWN__ -> null
            }
        }
    }
}
