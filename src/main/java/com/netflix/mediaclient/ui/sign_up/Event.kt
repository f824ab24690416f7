package com.netflix.mediaclient.ui.sign_up

/**
 * What the copy-link sign-up screen asks its activity to do.
 */
sealed class Event {
    /** Open [url] (the sign-up page) in the browser. */
    data class OpenLink(val url: String) : Event()

    /** The player wants to sign out. */
    object SignOutClick : Event()

    /** The player skips signing up for now. */
    object DoItLaterClick : Event()

    /** The account has become a membership: the sign-up is done. */
    object MemberRegistered : Event()
}
