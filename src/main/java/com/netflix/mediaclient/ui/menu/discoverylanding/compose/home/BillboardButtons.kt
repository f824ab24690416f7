/*
 * Builds the row-shaped billboard buttons for the discovery landing menu in Jetpack Compose.
 * BillboardActionButton lays a text-less secondary HawkinsButton under a row holding an icon, a
 * one-line label and optional trailing content, so the row's content appears over the button's
 * background. The outer Box merges the row's semantics and takes the click. AchievementsExtraInfo
 * and FriendsExtraInfo are RowScope extensions that fit that trailing slot: weighted spacers push
 * their pieces toward the row's end, and AnimatedVisibility shows or hides each piece with the
 * shared spring-driven scale-and-fade transitions.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import android.icu.text.MessageFormat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.HawkinsIconView
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.DefaultHawkinsIcon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.color.FtlTargetColor
import com.netflix.hawkins.consumer.tokens.color.NetworkErrorColor
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.DefaultTextToken
import com.netflix.hawkins.consumer.tokens.d.FunctionalSmallText
import com.netflix.mediaclient.ui.common.compose.Circle
import com.netflix.mediaclient.ui.menu.menu2.MenuStatusCounts
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * A damping ratio of 0.2 is far below 1, so the spring overshoots its target and oscillates before
 * settling.
 */
private val buttonSpring = spring<Float>(dampingRatio = 0.2f, stiffness = 400f)

/**
 * Grows from 75% toward full size on the bouncy spring, so the scale briefly passes 100%, while
 * fading in with the default fade spec.
 */
private val enterTransition =
    scaleIn(
        animationSpec = buttonSpring,
        initialScale = 0.75f,
    ) + fadeIn()

/**
 * Shrinks toward 75% on the same spring while fading out.
 */
private val exitTransition =
    scaleOut(
        animationSpec = buttonSpring,
        targetScale = 0.75f,
    ) + fadeOut()

@Composable
internal fun RowScope.AchievementsExtraInfo(text: String?, contentDescription: String?) {
    // The weight takes all free width, so the text ends up at the row's end. The 12dp minimum
    // keeps a gap after the label even when space is tight.
    Spacer(
        modifier = Modifier
            .weight(1F)
            .widthIn(min = 12.dp),
    )
    // Null or empty text hides the block, and the exit transition plays as it goes.
    AnimatedVisibility(
        visible = !text.isNullOrEmpty(),
        enter = enterTransition,
        exit = exitTransition,
    ) {
        // The content lambda can still recompose while the exit animation runs after text turns
        // null, so null falls back to an empty string.
        HawkinsText(
            text = text ?: "",
            style = DefaultTextToken,
            modifier = Modifier
                .withTestTag("ContinuePlayingExpanded_achievements_text")
                .semantics(mergeDescendants = false) {
                    // With no description supplied, no override is set, and the text itself is
                    // what gets announced.
                    contentDescription?.let {
                        this.contentDescription = it
                    }
                },
            maxLines = 1,
        )
    }
}

@Composable
internal fun BillboardActionButton(
    label: String,
    testTag: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: HawkinsIcon = DefaultHawkinsIcon,
    content: @Composable (RowScope.() -> Unit)? = null,
) {
    // Merging descendants makes the icon, label and trailing content one accessibility node, and
    // the clickable Box lets a tap anywhere on it call onClick.
    Box(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .clickable(
                onClick = onClick,
            ),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Because its text is empty, the button only provides the background, size and test tag.
        // Clearing its semantics keeps it from being announced as a second, unlabeled button.
        HawkinsButton(
            text = "",
            type = HawkinsButtonType.Secondary,
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .clearAndSetSemantics { }
                .withTestTag(testTag),
            size = HawkinsButtonSize.Large,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null description marks the icon as decorative, so only the label is read.
            HawkinsIconView(
                icon = icon,
                contentDescription = null,
                size = HawkinsIconSize.Standard,
                tint = resolveColor(NetworkErrorColor),
            )
            Spacer(modifier = Modifier.size(12.dp))
            HawkinsText(
                text = label,
                style = FunctionalSmallText,
                color = NetworkErrorColor,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 1,
            )
            // Invoking content with this Row's scope is what lets the ExtraInfo functions use
            // weight modifiers.
            content?.invoke(this)
        }
    }
}

@Composable
internal fun RowScope.FriendsExtraInfo(watching: Int, available: Int) {
    // Only a positive watching count is shown. Zero or a negative value hides it.
    AnimatedVisibility(
        visible = watching > 0,
        enter = enterTransition,
        exit = exitTransition,
    ) {
        MenuStatusCounts(
            watching = watching,
            modifier = Modifier.padding(start = 12.dp),
        )
    }

    // This weighted spacer separates the watching count from the available count, pushing the
    // latter to the end.
    Spacer(modifier = Modifier.weight(1F))

    val resources = LocalResources.current
    // Keyed on available, so the string is reformatted only when the count changes. The map fills
    // the pattern's named availableCount argument, for example with 3.
    val availableContentDescription = remember(available) {
        MessageFormat.format(
            resources.getString(R.string.menu_screen_friend_available_number_label),
            mapOf("availableCount" to available),
        )
    }
    // Like watching, the count appears only when it is above zero.
    AnimatedVisibility(
        visible = available > 0,
        enter = enterTransition,
        exit = exitTransition,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
        ) {
            Circle(
                modifier = Modifier.size(10.dp),
                color = resolveColor(FtlTargetColor),
            )

            HawkinsText(
                text = available.toString(),
                style = DefaultTextToken,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .semantics(mergeDescendants = false) {
                        // Replaces the bare number, such as "3", with the formatted description
                        // when it is read aloud.
                        contentDescription = availableContentDescription
                    },
            )
        }
    }
}
