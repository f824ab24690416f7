/*
 * Shows a social notification popup with an avatar, a title and a body, inflated from the social
 * notification layout into this NotificationsView. Each property setter stores its value and
 * pushes it to its child view at once. Callers fill the popup by assigning the three properties
 * after construction.
 */
package com.netflix.games.social.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.netflix.games.util.ViewLookup.lazyView
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

internal class SocialNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NotificationsView(context, attrs, defStyleAttr) {
    private val avatarView by lazyView<NetflixImageView>(R.id.avatar)
    private val bodyView by lazyView<NetflixTextView>(R.id.body)
    private val titleView by lazyView<NetflixTextView>(R.id.title)

    init {
        LayoutInflater.from(context).inflate(R.layout.social_notification, this)
    }

    var avatarUrl: String? = null
        set(value) {
            field = value
            // A null URL skips showImage, so the avatar keeps whatever image it showed before.
            value?.let { avatarView.showImage(it) }
        }

    var body: String? = null
        set(value) {
            field = value
            bodyView.text = value
            bodyView.visibility = if (value != null) View.VISIBLE else View.GONE
        }

    var title: String? = null
        set(value) {
            field = value
            titleView.text = value
            // As with body, a null title collapses the title view with GONE.
            titleView.visibility = if (value != null) View.VISIBLE else View.GONE
        }
}
