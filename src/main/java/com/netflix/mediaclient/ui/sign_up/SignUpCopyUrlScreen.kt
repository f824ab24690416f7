/*
 * Draws the copy-link sign-up screen from three states of its view model: the ui model, the
 * loading flag and the current sign-up URL. Each state is collected on every composition, so a new
 * URL or the end of loading redraws the screen. Every text goes through resolve, which takes the
 * server's text or the string resource. The copy button hands the URL to copyToClipboard, and the
 * other buttons call the view model's click handlers.
 */
package com.netflix.mediaclient.ui.sign_up

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.icon.HawkinsIconImage
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.BodyTextColor
import com.netflix.hawkins.consumer.tokens.color.HeaderTextColor
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.hawkins.consumer.tokens.typography.HeaderTypography
import com.netflix.layout.LocalDeviceLayoutState
import com.netflix.mediaclient.ui.common.compose.LoadingScreen
import com.netflix.mediaclient.util.withTestTag

/**
 * The copy-link sign-up screen: title, description and plan features of [viewModel]'s ui model
 * (the server's texts, else the SDK's own), then the sign-up link with its instruction, the copy
 * button, "do it later" and "sign out". The link is shown once the first signed-in URL is made;
 * it opens in the browser when the config lets links be followed, and the button copies it to
 * the clipboard when links may be copied (not on a TV). A loading screen shows while the texts
 * are fetched.
 */
@Composable
fun SignUpCopyUrlScreen(innerPadding: PaddingValues, viewModel: SignUpCopyUrlViewModel) {
    // collectAsState is called without an initial value, so these are state flows, and the screen
    // always draws their latest values.
    val model = viewModel.uiModel.collectAsState().value
    val loading = viewModel.loadingUiModel.collectAsState().value
    val url = viewModel.copyUrl.collectAsState().value
    // A missing layout state (null) counts as not a TV, so the copy button can still show.
    val isTelevision = LocalDeviceLayoutState.current?.isTelevision == true
    val context = LocalContext.current
    // All three states are collected before this return, so when loading turns false the screen
    // recomposes into the full layout.
    if (loading) {
        LoadingScreen()
        return
    }
    Box(modifier = Modifier.fillMaxSize().padding(innerPadding), contentAlignment = Alignment.Center) {
        // The 520 dp cap keeps lines short on wide screens, and the scroll keeps the lower buttons
        // reachable when the texts outgrow the height.
        Column(
            modifier = Modifier
                .widthIn(max = 520.dp)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HawkinsText(
                text = model.title.resolve(),
                style = HeaderTypography,
                color = HeaderTextColor,
                textAlign = TextAlign.Center,
                modifier = Modifier.withTestTag("copy_url_title"),
            )
            Spacer(Modifier.height(16.dp))
            HawkinsText(
                text = model.description.resolve(),
                style = BodyTypography,
                color = BodyTextColor,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(20.dp))
            Column(verticalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.fillMaxWidth()) {
                // Each pair is split into its icon and its text; an empty list draws an empty
                // column.
                model.features.forEach { (icon, text) ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The description is null because the text beside the icon already says
                        // what the feature is.
                        HawkinsIconImage(icon = icon, contentDescription = null)
                        Spacer(Modifier.width(12.dp))
                        HawkinsText(text = text.resolve(), style = BodyTypography, color = BodyTextColor)
                    }
                }
            }
            Spacer(Modifier.height(24.dp))
            // Until the first URL is made, the link and its spacer are left out, but the
            // instruction below is still shown.
            if (url != null) {
                HawkinsText(
                    text = url,
                    style = BodyTypography,
                    color = HeaderTextColor,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .withTestTag("copy_url_link")
                        .clickable(enabled = viewModel.canFollowLinks) { viewModel.onLinkClicked() },
                )
                Spacer(Modifier.height(8.dp))
            }
            HawkinsText(
                text = model.copyLinkInstruction.resolve(),
                style = BodyTypography,
                color = BodyTextColor,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(24.dp))
            // Both the config and the device must allow copying; otherwise the button and its
            // spacer are left out.
            if (viewModel.canCopyUrl && !isTelevision) {
                // One resolved label is both the button's text and the clip's label.
                val label = model.copyLink.resolve()
                // The button stays disabled while the URL is null, and the click handler checks
                // the captured URL again with let.
                HawkinsButton(
                    text = label,
                    onClick = { url?.let { copyToClipboard(context, label, it) } },
                    enabled = url != null,
                    type = HawkinsButtonType.Brand,
                    modifier = Modifier.fillMaxWidth().withTestTag("copy_url_button"),
                )
                Spacer(Modifier.height(12.dp))
            }
            // The do-it-later and sign-out buttons only forward to the view model; the screen
            // keeps no state of its own.
            HawkinsButton(
                text = model.doItLater.resolve(),
                onClick = viewModel::onDoItLaterClick,
                type = HawkinsButtonType.Secondary,
                modifier = Modifier.fillMaxWidth().withTestTag("copy_url_later"),
            )
            Spacer(Modifier.height(12.dp))
            HawkinsButton(
                text = model.signOut.resolve(),
                onClick = viewModel::onSignOutClick,
                type = HawkinsButtonType.Tertiary,
                modifier = Modifier.withTestTag("copy_url_sign_out"),
            )
        }
    }
}

/** The server's text, else the SDK's own string. */
@Composable
private fun FallbackString.resolve(): String = text ?: stringResource(fallback)

/**
 * The label is the clip's description for the system, and the URL is the text that gets pasted.
 */
private fun copyToClipboard(context: Context, label: String, url: String) {
    // If the service is missing or is not a ClipboardManager, the cast gives null and the copy
    // does nothing.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText(label, url))
}
