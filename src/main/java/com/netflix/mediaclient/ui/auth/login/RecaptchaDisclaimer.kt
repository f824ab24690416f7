/*
 * A vertical panel that first shows a reCAPTCHA button and, after a tap and the player gate, swaps
 * it for the full disclosure text. The constructor inflates the layout and leaves the panel
 * collapsed. Hosts then call setupLearnMore again with a real FragmentManager and callback, which
 * reinstalls the click listener. A tap goes through showLearnMore, whose gate callback reveals
 * recaptchaInfo, hides notBotButton and notifies the host.
 */
package com.netflix.mediaclient.ui.auth.login

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.netflix.games.views.LazyViews
import com.netflix.mediaclient.text.TextViewUtils
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialog
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.R

class RecaptchaDisclaimer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    /**
     * Both views come from the inflated layout, so they are read only after the inflate call in
     * init.
     */
    private val recaptchaInfo by LazyViews.bindView<NetflixTextView>(this, R.id.recaptcha_info)
    private val notBotButton by LazyViews.bindView<NetflixTextButton>(this, R.id.recaptcha_notbot)

    init {
        LayoutInflater.from(context).inflate(R.layout.recaptcha_disclaimer, this)
        orientation = VERTICAL
        // In the layout editor preview, the strings and links are skipped and the layout stays as
        // inflated.
        if (!isInEditMode) {
            // Starts collapsed with no FragmentManager and a no-op callback until the host
            // supplies real ones.
            setupLearnMore(null) {}
            val spanned = StringUtils.fromHtml(context.getString(R.string.tou_recaptcha_disclosure_v2))
            TextViewUtils.setSpannableText(recaptchaInfo, spanned as Spannable)
            // Without LinkMovementMethod, the links in the HTML disclosure would show but not
            // respond to taps.
            recaptchaInfo.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    // Shows the player gate if configured; once it reports back, the disclosure replaces the button.
    private fun showLearnMore(fragmentManager: FragmentManager?, onExpandListener: () -> Unit) {
        PlayerGateDialog.showIfConfigured(fragmentManager, PlayerGateLocation.LEARN_MORE_PAGE) { _ ->
            recaptchaInfo.visibility = View.VISIBLE
            notBotButton.visibility = View.GONE
            onExpandListener()
            // Drops the listener, which held the FragmentManager and callback, once the button is
            // hidden.
            notBotButton.setOnClickListener(null)
        }
    }

    fun setupLearnMore(fragmentManager: FragmentManager?, onExpandListener: () -> Unit) {
        val string: String = context.getString(R.string.tou_recaptcha_notbot_v2)
        val string2: String = context.getString(R.string.tou_recaptcha_learnmore)
        // The two strings are joined with one space before HTML parsing, so the button reads as
        // one sentence.
        val spanned = StringUtils.fromHtml("$string $string2")
        notBotButton.text = spanned
        recaptchaInfo.visibility = View.GONE
        notBotButton.visibility = View.VISIBLE
        setupRecaptchaListener(fragmentManager, onExpandListener)
    }

    fun setupRecaptchaListener(fragmentManager: FragmentManager?, onExpandListener: () -> Unit) {
        notBotButton.setOnClickListener { showLearnMore(fragmentManager, onExpandListener) }
    }
}
