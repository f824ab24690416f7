/*
 * Shows the handle screen's "learn more" dialog from an avatar URL and a profile name. newInstance
 * stores both in the fragment's arguments, and onCreateView reads them back when it builds the
 * Compose view, so the values survive the fragment being recreated. Either value may be null, and
 * its row is then left out. The single button dismisses the dialog without returning anything.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.netflix.compose.ActivityHelper
import com.netflix.compose.ComposeHost
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.TextDefault
import com.netflix.hawkins.consumer.tokens.color.TextPrimary
import com.netflix.hawkins.consumer.tokens.typography.Body1
import com.netflix.hawkins.consumer.tokens.typography.Title2
import com.netflix.image.NetflixImage
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.nfgsdk.R

/**
 * The handle screen's "learn more" dialog: the profile's avatar and name over what a game handle
 * is and where other players see it; its button closes it.
 */
class InterstitialDialogFragment : NetflixDialogFragment() {

    /**
     * The view is a ComposeView rather than an inflated layout, and all of the dialog's UI is set
     * once in setContent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // These return null when the fragment was made without arguments or a key is absent,
            // and each null drops its row below.
            val avatarUrl = arguments?.getString(ARG_AVATAR_URL)
            val profileName = arguments?.getString(ARG_PROFILE_NAME)
            // The helper is built outside the composable lambda, so it is made once per view
            // rather than on each recomposition.
            val helper = ActivityHelper.createHelper(requireActivity())
            setContent {
                helper.ComposeHost {
                    Column(
                        modifier = Modifier.padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // With no URL nothing is emitted, and spacedBy(12.dp) puts space only
                        // between the children that are present.
                        avatarUrl?.let {
                            NetflixImage(url = it, contentDescription = null, modifier = Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)))
                        }
                        profileName?.let { HawkinsText(text = it, color = TextPrimary, style = Title2) }
                        HawkinsText(
                            text = stringResource(R.string.handle_interstitial_message),
                            color = TextDefault,
                            style = Body1,
                            textAlign = TextAlign.Center,
                        )
                        // dismiss() only closes this dialog; the caller gets no result or
                        // callback.
                        HawkinsButton(
                            text = stringResource(R.string.handle_interstitial_close),
                            onClick = { dismiss() },
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }
        }

    companion object {
        /**
         * These keys are shared by newInstance, which writes them, and onCreateView, which reads
         * them, so the two must stay in step.
         */
        private const val ARG_AVATAR_URL = "avatarUrl"
        private const val ARG_PROFILE_NAME = "profileName"

        fun newInstance(avatarUrl: String?, profileName: String?): InterstitialDialogFragment =
            InterstitialDialogFragment().apply {
                // bundleOf keeps a null value under its key, and getString then reads it back as
                // null.
                arguments = bundleOf(ARG_AVATAR_URL to avatarUrl, ARG_PROFILE_NAME to profileName)
            }
    }
}
