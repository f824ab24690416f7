/*
 * Stores the push token in a private shared-preferences file under one key. Reads return null
 * until a token has been written.
 */
package com.netflix.games.messaging.notifications

import android.content.Context
import com.netflix.games.logging.Loggable
import com.netflix.games.logging.SdkLogger
import com.netflix.games.messaging.core.NotificationsStore

private const val NOTIFICATION_PREFS_FILENAME = "nfxpref"
private const val NOTIFICATION_TOKEN = "nf_push_token"

internal class NotificationsStoreImpl(
    context: Context,
    override val logger: SdkLogger,
    override val tag: String = "NotificationsStoreImpl",
) : NotificationsStore, Loggable {

    /**
     * MODE_PRIVATE keeps the file readable only by this app's own user id.
     */
    private val preferences = context.getSharedPreferences(NOTIFICATION_PREFS_FILENAME, Context.MODE_PRIVATE)

    override fun readNotificationToken(): String? {
        log("readNotificationToken()")
        return preferences.getString(NOTIFICATION_TOKEN, null)
    }

    override fun writeNotificationToken(notificationToken: String) {
        // The token is masked in the log. apply updates the in-memory copy at once and writes to
        // disk in the background, so a following read sees the new value.
        log("writeNotificationToken(notificationToken=***)")
        preferences.edit().putString(NOTIFICATION_TOKEN, notificationToken).apply()
    }
}
