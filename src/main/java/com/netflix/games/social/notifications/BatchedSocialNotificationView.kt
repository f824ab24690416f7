/*
 * Shows a notification popup whose only content is a body line. The batched social notification
 * layout is inflated into this NotificationsView to provide it.
 */
package com.netflix.games.social.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.netflix.games.util.ViewLookup.lazyView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

internal class BatchedSocialNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NotificationsView(context, attrs, defStyleAttr) {
    private val bodyView by lazyView<NetflixTextView>(R.id.body)

    init {
        // Inflating into this view during construction makes R.id.body a child before any caller
        // can assign body.
        LayoutInflater.from(context).inflate(R.layout.social_notification_batched, this)
    }

    var body: String? = null
        set(value) {
            field = value
            bodyView.text = value
            // A null body hides the text view with GONE, so it takes no layout space, and any
            // non-null value shows it.
            bodyView.visibility = if (value != null) View.VISIBLE else View.GONE
        }
}
