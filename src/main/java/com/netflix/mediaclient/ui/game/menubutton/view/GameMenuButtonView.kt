/*
 * Renders the game-menu button's content: a profile avatar and a localized welcome header built
 * from the current profile. Setting userAgent fills both, loading the avatar through Glide and
 * formatting the header as HTML, and skips that work when the hosting activity is gone.
 * showAnimateWelcomeText makes the header visible and hides it again after
 * ANIMATE_COLLAPSE_TIME_MS, while isHeaderTextVisible reports its current state.
 */
package com.netflix.mediaclient.ui.game.menubutton.view

import android.content.Context
import android.content.res.Resources
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.netflix.games.util.ViewLookup.lazyView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ActivityUtils
import com.netflix.mediaclient.util.l10n.LocaleContextWrapper
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

/**
 * A View that displays a Welcome message and a profile avatar,
 * then hides the message after a timeout.
 */
abstract class GameMenuButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NotificationsView(context, attrs, defStyleAttr) {
    private val profileIconImageView by lazyView<ImageView>(R.id.profile_icon_image_view)
    /**
     * Set only for a logged-in user, so a later logged-out agent leaves any earlier value in
     * place.
     */
    private var profileGuid: String? = null
    private val messageHeader by lazyView<TextView>(R.id.message_header)

    override val backgroundColor: Int get() {
        return ContextCompat.getColor(context, R.color.netflix_button_background)
    }

    var userAgent: UserAgent? = null
        set(value) {
            field = value
            value?.let { userAgent ->
                if (userAgent.isUserLoggedIn()) {
                    profileGuid = userAgent.getCurrentProfileGuid()
                }
                // Runs whether or not the user is logged in, as long as a current profile exists.
                userAgent.getCurrentProfile()?.let { profile ->
                    try {
                        if (ActivityUtils.isActivityGone(context)) {
                            Log.w(TAG, "updateView: activity finishing or destroyed")
                            // Returns from the whole setter; the field is already assigned, but
                            // the avatar and header keep their previous contents.
                            return
                        }
                        context?.apply {
                            Glide.with(this).load(profile.avatarUrl).into(profileIconImageView)
                            // A non-blank fullHandle wins; for example, a blank handle falls back
                            // to profileName.
                            val defaultDisplayName = if (!profile.fullHandle.isNullOrBlank()) profile.fullHandle else profile.profileName
                            // Text is resolved against the localized resources
                            val localizedResources: Resources = LocaleContextWrapper.wrap(this).resources
                            // The name is inserted into welcome_header and the result is parsed as
                            // HTML with flag 0, the legacy mode; the same text then serves as the
                            // accessibility description.
                            messageHeader.text = Html.fromHtml(localizedResources.getString(R.string.welcome_header, defaultDisplayName), 0)
                            contentDescription = messageHeader.text
                            requestLayout()
                        }
                    } catch (e: Exception) {
                        // Any exception from loading or formatting is logged, and the view keeps
                        // whatever it showed before.
                        Log.e(TAG, "updateView: $e")
                    }
                }
            }
        }

    val isHeaderTextVisible: Boolean
        get() = messageHeader.visibility == View.VISIBLE

    fun showAnimateWelcomeText() {
        messageHeader.visibility = View.VISIBLE
        // Each call queues its own hide, so two calls within 3000 ms hide the header at the first
        // call's deadline.
        postDelayed({ hideHeaderText() }, ANIMATE_COLLAPSE_TIME_MS)
    }

    private fun hideHeaderText() {
        messageHeader.visibility = View.GONE
    }

    companion object {
        const val TAG = "GamesMenuView"

        const val INTERPOLATOR_ANIMATION_TENSION = 2.0f

        //Time until the welcome message is hidden
        const val ANIMATE_COLLAPSE_TIME_MS = 3000L
    }
}
