package com.netflix.mediaclient.ui.moderation.models

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A moderation enforcement on the player's profile, as the access check reports it and the
 * moderation screen shows it. A ban has no details; a suspension may end at [Suspend.until]; a
 * warning is acknowledged through its [Warning.enforcementId].
 */
sealed class ModerationMessage : Parcelable {
    @Parcelize
    class Ban : ModerationMessage()

    @Parcelize
    data class Suspend(val until: Date?) : ModerationMessage()

    @Parcelize
    data class Warning(val enforcementId: String) : ModerationMessage()
}
