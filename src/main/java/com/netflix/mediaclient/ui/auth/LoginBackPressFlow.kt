package com.netflix.mediaclient.ui.auth

/**
 * Where a back press leads from the login screen (and its error dialogs).
 */
enum class LoginBackPressFlow {
    /** Back does nothing more than close what is shown. */
    NONE,

    /** Back returns to the welcome screen (guest mode). */
    BACK_TO_WELCOME_GUEST,

    /** Back ends the sign-in flow. */
    BACK_TO_FINISH,

    /** Back only dismisses the dialog. */
    BACK_TO_DISMISS,
}
