/*
 * Shows a centered, scrollable card with a header close control, a title, a message and one
 * confirm button, all as text from string resources. The screen keeps no state of its own beyond
 * the scroll position it remembers. Each control only forwards to the lambda the caller passes in.
 * The test tag constants at the end let UI tests find the whole dialog, the title and the confirm
 * button.
 */
package com.netflix.mediaclient.ui.sign_up

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.OnPanelHighEmphasis
import com.netflix.hawkins.consumer.tokens.color.OnPanelMediumEmphasis
import com.netflix.hawkins.consumer.tokens.color.PanelBasePageContent
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.BodyLarge
import com.netflix.hawkins.consumer.tokens.typography.TitleMedium
import com.netflix.mediaclient.ui.sign_up.ui.NetflixDialogHeader
import androidx.compose.ui.platform.testTag
import com.netflix.nfgsdk.R

@Composable
internal fun SignUpInfoScreen(
    onOkClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The box fills the screen so the card can be centered in it with align, even though the box's
    // default content alignment is TopStart.
    Box(
        modifier = modifier
            .fillMaxSize()
            .testTag(TEST_TAG_SIGN_UP_INFO_DIALOG),
        contentAlignment = Alignment.TopStart,
    ) {
        // Modifier order matters here. The first 16dp padding comes before background, so it acts
        // as a margin outside the rounded panel, while the later 20dp top and 24dp bottom padding
        // sit inside it. For example, on a 360dp-wide screen widthIn gives 360dp, and the panel is
        // 360 - 2 × 16 = 328dp wide. Scrolling wraps the margins too, so on a short screen they
        // scroll with the content.
        Column(
            modifier = Modifier.widthIn(max = 396.dp)
                .align(Alignment.Center)
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
                .background(
                    color = resolveColor(PanelBasePageContent),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(top = 20.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The header's close action goes to onCloseClick, not onOkClick, so callers can tell a
            // dismissal from a confirmation.
            NetflixDialogHeader(
                onCloseClick = onCloseClick,
                headerContentDescription = stringResource(R.string.menu_help_action),
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The title, message and button all use 16dp horizontal padding, so their edges line
            // up inside the panel.
            HawkinsText(
                modifier = Modifier.padding(horizontal = 16.dp)
                    .testTag(TEST_TAG_SIGN_UP_INFO_DIALOG_HEADER),
                text = stringResource(R.string.error_not_eligible_games_title),
                style = TitleMedium,
                textAlign = TextAlign.Center,
                color = OnPanelHighEmphasis,
            )
            Spacer(modifier = Modifier.height(16.dp))
            HawkinsText(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(R.string.error_not_eligible_games_message),
                style = BodyLarge,
                textAlign = TextAlign.Center,
                color = OnPanelMediumEmphasis,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // fillMaxWidth comes before padding, so the button spans the panel's width minus 16dp
            // on each side.
            HawkinsButton(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .testTag(TEST_TAG_SIGN_UP_INFO_DIALOG_OK),
                type = HawkinsButtonType.Brand,
                text = stringResource(R.string.label_ok),
                onClick = onOkClick,
            )
        }
    }
}

/**
 * Tests find nodes by these exact strings, so changing a value breaks any test lookup that uses
 * the old one.
 */
const val TEST_TAG_SIGN_UP_INFO_DIALOG = "test_tag_sign_up_info_dialog"
const val TEST_TAG_SIGN_UP_INFO_DIALOG_HEADER = "test_tag_sign_up_info_dialog-header"
const val TEST_TAG_SIGN_UP_INFO_DIALOG_OK = "test_tag_sign_up_info_dialog-ok"
