/*
 * Builds rounded, full-width menu rows for a social menu, each with a leading icon, a one-line
 * label and optional trailing content. The achievements and friends rows wrap MenuItem and add a
 * test tag and their own trailing counts. The trailing content runs inside the row's RowScope, so
 * it can use weight spacers to push counts to the right end. The friends counts share one pair of
 * spring-based scale-and-fade transitions, so they pop in and out as the counts cross zero.
 */
package com.netflix.mediaclient.ui.menu.menu2

import android.icu.text.MessageFormat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.Trophy as AchievementsIcon
import com.netflix.hawkins.consumer.icons.UsersThree as FriendsIcon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.request.BackgroundColor
import com.netflix.hawkins.consumer.tokens.request.ContentColor
import com.netflix.hawkins.consumer.tokens.palette.GreenAccentColor as IndicatorColor
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.DescriptionTypography as CountTypography
import com.netflix.hawkins.consumer.tokens.typography.LabelTypography
import com.netflix.mediaclient.ui.common.compose.Circle
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * One spring drives both the scale-in and the scale-out; the high-bounce damping makes the scale
 * overshoot before it settles.
 */
private val springSpec = spring<Float>(
    dampingRatio = Spring.DampingRatioHighBouncy,
    stiffness = Spring.StiffnessMediumLow,
)

/**
 * Scales from 75% to full size on the spring while fading in from fully transparent; the fade
 * keeps its default timing.
 */
private val enterTransition: EnterTransition = scaleIn(
    animationSpec = springSpec,
    initialScale = .75f,
) + fadeIn(
    initialAlpha = 0f,
)

/**
 * The reverse of enterTransition: it shrinks toward 75% on the same spring while fading to
 * transparent.
 */
private val exitTransition: ExitTransition = scaleOut(
    animationSpec = springSpec,
    targetScale = .75f,
) + fadeOut(targetAlpha = 0f)

@Composable
fun MenuItem(
    icon: HawkinsIcon,
    label: String,
    modifier: Modifier = Modifier,
    rhsComposable: (@Composable RowScope.() -> Unit)? = null,
) {
    // Clip comes before background so the fill takes the rounded corners; padding comes after it
    // so the spacing sits inside the filled area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(color = resolveColor(BackgroundColor))
            .padding(horizontal = 12.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No content description is given; the label text next to the icon is what gets read.
        Icon(
            icon = icon,
            contentDescription = null,
            size = HawkinsIconSize.Standard,
            tint = resolveColor(ContentColor),
        )
        Spacer(modifier = Modifier.size(12.dp))
        HawkinsText(
            text = label,
            color = ContentColor,
            type = LabelTypography,
            singleLine = true,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // The trailing content is invoked with this row as its receiver, so it can call
        // Modifier.weight against the row's remaining width.
        rhsComposable?.invoke(this)
    }
}

@Composable
fun MenuItemAchievements(count: AchievementCount, modifier: Modifier = Modifier) {
    MenuItem(
        icon = AchievementsIcon,
        label = stringResource(R.string.social_menu_achievements_cta_button),
        modifier = modifier.withTestTag(TEST_TAG_MENU_ITEM_ACHIEVEMENTS),
        rhsComposable = { AchievementCountContent(count) }
    )
}

@Composable
fun MenuItemFriends(count: Int, profileCount: Int, modifier: Modifier = Modifier) {
    // Passes count as the recommended value and profileCount as the profiles value to
    // FriendCounts.
    MenuItem(
        icon = FriendsIcon,
        label = stringResource(R.string.social_menu_friends_button),
        modifier = modifier.withTestTag(TEST_TAG_MENU_ITEM_FRIENDS),
        rhsComposable = { FriendCounts(count, profileCount) }
    )
}

@Composable
private fun RowScope.FriendCounts(recommended: Int, profiles: Int) {

    // Only a positive recommended count is shown; at zero or below it animates out.
    AnimatedVisibility(
        visible = recommended > 0,
        enter = enterTransition,
        exit = exitTransition,
    ) {
        MenuStatusCounts(recommended, Modifier.padding(start = 12.dp))
    }

    // Takes all leftover width, so the profiles indicator sits at the row's end; the spacer stays
    // even when both counts are hidden.
    Spacer(Modifier.weight(1f))

    // Only a positive profile count is shown, as a green dot followed by the number; for example,
    // profiles = 3 shows the dot and "3".
    AnimatedVisibility(
        visible = profiles > 0,
        enter = enterTransition,
        exit = exitTransition,
    ) {
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Circle(
                color = resolveColor(IndicatorColor),
                modifier = Modifier.size(10.dp),
            )

            HawkinsText(
                modifier = Modifier.padding(start = 6.dp),
                text = profiles.toString(),
                type = CountTypography,
            )
        }
    }
}

// The unlocked/total count is only shown when there is at least one achievement.
@Composable
private fun RowScope.AchievementCountContent(count: AchievementCount) = count.takeIf { it.total > 0 }?.let {
    // Both numbers are turned into strings once and reused for the visible text and the spoken
    // description, so the two always agree. For example, unlocked 3 and total 10 pass "3" and
    // "10". When total is 0, takeIf yields null and nothing is drawn, not even the spacer.
    val unlockedCount = count.unlocked.toString()
    val totalCount = count.total.toString()
    // The ICU MessageFormat fills named placeholders, so the map keys must match the argument
    // names in the string resource.
    val countText = MessageFormat.format(
        stringResource(R.string.achievement_count_unlock_over_total),
        mapOf("unlocked" to unlockedCount, "total" to totalCount)
    )
    // The weight pushes the count to the row's end, and the 12dp minimum keeps a gap after the
    // label.
    Spacer(Modifier.weight(1f).widthIn(min = 12.dp))
    val countDescription = MessageFormat.format(
        stringResource(R.string.unlocked_count_content_description),
        mapOf(
            "unlocked" to unlockedCount,
            "total" to totalCount
        )
    )
    // The semantics block replaces what accessibility services read with the separate description
    // string, rather than the short displayed text.
    HawkinsText(
        text = countText,
        modifier = Modifier.withTestTag(TEST_TAG_MENU_ITEM_ACHIEVEMENTS_COUNT)
            .semantics {
                contentDescription = countDescription
            },
        type = CountTypography,
        maxLines = 1
    )
}

/**
 * These tags are applied through withTestTag to the achievements row, its count text and the
 * friends row.
 */
const val TEST_TAG_MENU_ITEM_ACHIEVEMENTS = "test_tag_menu_item_achievements"
const val TEST_TAG_MENU_ITEM_ACHIEVEMENTS_COUNT = "test_tag_menu_item_achievements_count"
const val TEST_TAG_MENU_ITEM_FRIENDS = "test_tag_menu_item_friends"
