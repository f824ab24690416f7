/*
 * Renders an expanded profile confirmation screen as a vertically scrolling column: the app icon,
 * a confirmation title, the ConfirmProfile content and a "not you / switch profile" link. The
 * icon's resource id is looked up once and shown in a classic ImageView hosted through
 * AndroidView, with createIcon and bindIcon both setting that same id. Tapping the link calls
 * openProfileSelector, which sends OpenProfileSelector to the given event handler. Only the top
 * and bottom values of contentPadding are used, as spacers at each end of the column.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import android.content.Context
import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.ActionColor
import com.netflix.hawkins.consumer.tokens.color.PromptColor
import com.netflix.hawkins.consumer.tokens.color.TitleColor
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.hawkins.consumer.tokens.typography.TitleTypography
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.WindowUtils
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ProfileGateExpanded(profileFlow: StateFlow<UserProfile?>, eventStream: DiscoveryMenuFragmentEventHandler, modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues()) {
    val context = LocalContext.current
    // Drawable resource of the app icon, resolved once per composition
    val icon: Int = remember { WindowUtils.appIconRes(context) }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = withTestTag(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .verticalScroll(rememberScrollState()),
                "ProfileGateExpanded"
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Top padding is a spacer inside the scrolling column, not a padding modifier, so it
            // scrolls away with the content instead of staying fixed.
            Spacer(modifier = Modifier.size(contentPadding.calculateTopPadding()))
            // This column fills the width, so each child centres itself with its own align call.
            Column(modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally)) {

                // The factory runs when the view is first created. The update callback runs again
                // on later recompositions and re-sets the same remembered id. The 8dp horizontal
                // padding sits outside the 64dp width, so the slot is 80dp wide, and aspectRatio
                // 1f makes the image area 64 by 64.
                AndroidView(
                    modifier = withTestTag(
                        Modifier
                            .padding(horizontal = 8.dp)
                            .width(64.dp)
                            .aspectRatio(1f)
                            .align(Alignment.CenterHorizontally),
                        "ProfileGateExpanded_app_icon",
                    ),
                    factory = { context ->
                        createIcon(icon, context)
                    },
                    update = { view ->
                        bindIcon(icon, view)
                    },
                )

                Spacer(modifier = Modifier.size(8.dp))

                HawkinsText(
                    modifier = withTestTag(
                        Modifier
                            .padding(horizontal = 8.dp)
                            .align(Alignment.CenterHorizontally),
                        "ProfileGateExpanded_confirmation_title",
                    ),
                    text = stringResource(R.string.g2g_discovery_confirm_profile_title),
                    style = TitleTypography,
                    color = TitleColor,
                    textAlign = TextAlign.Center,
                )
            }

            // This gap separates the heading block from the profile confirmation.
            Spacer(modifier = Modifier.size(16.dp))

            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.TopStart,
            ) {
                // The flow and handler are passed through unchanged, so this screen never collects
                // profileFlow itself; ConfirmProfile decides what to show for a null profile.
                ConfirmProfile(
                    profileFlow,
                    eventStream,
                    withTestTag(
                        Modifier,
                        "ProfileGateExpanded_confirm_profile",
                    ),
                )
            }

            Spacer(modifier = Modifier.size(16.dp))

            // The whole row is the click target, so tapping either text opens the selector.
            // Because clickable comes after padding, the 8dp side padding lies outside the
            // clickable area.
            Row(
                modifier = withTestTag(
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 8.dp)
                        .clickable { openProfileSelector(eventStream) },
                    "ProfileGateExpanded_switch_profile",
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The prompt colour and the action colour on the next text set the question apart
                // from the tappable action; a 4dp spacer separates the two.
                HawkinsText(
                    modifier = Modifier.wrapContentWidth(),
                    text = stringResource(R.string.g2g_discovery_not_you),
                    style = BodyTypography,
                    color = PromptColor,
                )
                Spacer(modifier = Modifier.size(4.dp))
                HawkinsText(
                    modifier = Modifier.wrapContentWidth(),
                    text = stringResource(R.string.g2g_discovery_switch_profile),
                    style = BodyTypography,
                    color = ActionColor,
                )
            }

            // The bottom spacer mirrors the top one, so the last item can scroll clear of any
            // bottom inset.
            Spacer(modifier = Modifier.size(contentPadding.calculateBottomPadding()))
        }
    }
}

/**
 * Click handler for the switch-profile row; it only forwards a single event and keeps no state.
 */
private fun openProfileSelector(eventStream: DiscoveryMenuFragmentEventHandler) {
    eventStream.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenProfileSelector)
}

/**
 * Update callback for the AndroidView; it re-applies the resource to the existing ImageView
 * instead of creating a new view.
 */
private fun bindIcon(
    icon: Int,
    view: ImageView,
) {
    view.setImageResource(icon)
}

/**
 * Factory for the AndroidView; it creates the ImageView with the icon already set, so the first
 * frame shows the image before any update runs.
 */
private fun createIcon(icon: Int, context: Context): ImageView {
    val view = ImageView(context)
    view.setImageResource(icon)
    return view
}
