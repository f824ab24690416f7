/*
 * Draws the welcome dialog card: a top row with the logo and a privacy link, a centered header and
 * sign-in message, and a full-width next button. The composable keeps no state of its own apart
 * from the scroll position, and its only outputs are the two click callbacks. The semantics
 * lambdas at the bottom of the file make the card a dialog and a traversal group. They also assign
 * the screen-reader reading order, which does not follow the order in which the elements are
 * drawn.
 */
package com.netflix.mediaclient.ui.auth.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.BodyTextColor
import com.netflix.hawkins.consumer.tokens.color.DialogSurfaceColor
import com.netflix.hawkins.consumer.tokens.color.HeaderTextColor
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.hawkins.consumer.tokens.typography.HeaderTypography
import com.netflix.mediaclient.ui.auth.welcome.kids.minimumInteractiveComponentSize
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

@Composable
fun WelcomeUi(
    onNextClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, so anything it sets acts outside the fixed 360dp
    // card. Padding comes after verticalScroll, so the insets scroll together with the content
    // instead of staying pinned. The rounded background is applied before the padding, so it also
    // fills the padded area.
    Column(
        modifier
            .background(
                resolveColor(DialogSurfaceColor),
                RoundedCornerShape(16.dp),
            )
            .width(360.dp)
            .semantics(mergeDescendants = false, properties = dialogSemantics)
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // SpaceBetween pushes the logo to the start and the privacy link to the end. The 4dp
        // horizontal padding is added on top of the card's 16dp side padding.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp),
        ) {
            // A null contentDescription makes the logo decorative, so accessibility services skip
            // it.
            Image(
                painter = painterResource(R.drawable.ic_logo_n),
                contentDescription = null,
                modifier = Modifier.withTestTag("logo"),
            )

            // Although this link is drawn first, thirdTraversal moves it to the end of the reading
            // order. Its separate semantics, with mergeDescendants false, keep it focusable on its
            // own.
            HawkinsButton(
                text = stringResource(R.string.label_welcome_dialog_privacy_link),
                type = HawkinsButtonType.Tertiary,
                onClick = onPrivacyClick,
                modifier = Modifier
                    .minimumInteractiveComponentSize()
                    .withTestTag("privacy")
                    .semantics(mergeDescendants = false, properties = thirdTraversal),
            )
        }
        Spacer(Modifier.height(20.dp))

        // mergeDescendants = true merges the header and the message into one focusable node, so a
        // screen reader announces them together at traversal index 1.
        Column(
            Modifier.semantics(mergeDescendants = true, properties = firstTraversal),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HawkinsText(
                text = stringResource(R.string.label_welcome_to_netflix_games),
                style = HeaderTypography,
                color = HeaderTextColor,
                textAlign = TextAlign.Center,
                modifier = Modifier.withTestTag("header"),
            )

            Spacer(Modifier.height(24.dp))

            HawkinsText(
                text = stringResource(R.string.label_welcome_signin_message),
                style = BodyTypography,
                color = BodyTextColor,
                textAlign = TextAlign.Center,
            )
        }

        Spacer(Modifier.height(24.dp))

        // The Brand button spans the card's full inner width. Its traversal index 2 places it
        // after the welcome text and before the privacy link.
        HawkinsButton(
            text = stringResource(R.string.button_next),
            onClick = onNextClick,
            type = HawkinsButtonType.Brand,
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag("next_button")
                .semantics(mergeDescendants = false, properties = secondTraversal),
        )
    }
}

/**
 * isTraversalGroup makes the children's traversalIndex values be compared only with each other
 * inside this card. dialog() marks the node as a dialog for accessibility services.
 */
private val dialogSemantics: SemanticsPropertyReceiver.() -> Unit = {
    this.isTraversalGroup = true
    dialog()
}

// Accessibility traversal order: welcome text, then the next button, then the privacy link.
private val firstTraversal: SemanticsPropertyReceiver.() -> Unit = {
    this.traversalIndex = 1f
}

private val secondTraversal: SemanticsPropertyReceiver.() -> Unit = {
    this.traversalIndex = 2f
}

private val thirdTraversal: SemanticsPropertyReceiver.() -> Unit = {
    this.traversalIndex = 3f
}
