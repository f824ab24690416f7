/*
 * Shows one achievement notification, with two nullable texts, body and title, each bound to a
 * text view from the achievement_notifications layout that init inflates into this view. A setter
 * changes both the text and whether its row takes up space. NotificationStack sets these
 * properties and then animates the view through the NotificationsView base.
 */
package com.netflix.nfgsdk.internal.achievements.ui.notification.popup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.netflix.games.util.ViewLookup.lazyView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

class AchievementNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NotificationsView(context, attrs, defStyleAttr) {

    /**
     * Both text views live in the layout inflated in init, so they can only be found after that
     * inflation has run.
     */
    private val bodyView: NetflixTextView by lazyView(R.id.body)
    private val titleView: NetflixTextView by lazyView(R.id.title)

    // Setting a text also shows its view; null hides it.
    var body: String? = null
        set(value) {
            field = value
            bodyView.text = value
            // GONE rather than INVISIBLE, so a null text takes no room in the layout and the other
            // row is not pushed aside.
            bodyView.visibility = if (value != null) View.VISIBLE else View.GONE
        }

    var title: String? = null
        set(value) {
            field = value
            titleView.text = value
            titleView.visibility = if (value != null) View.VISIBLE else View.GONE
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.achievement_notifications, this)
    }
}
