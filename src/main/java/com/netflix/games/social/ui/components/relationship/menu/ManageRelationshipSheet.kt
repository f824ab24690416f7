/*
 * Renders a compact relationship control that shows one of three things: a spinner while any of
 * the menu's own actions is loading or pending, an animated success badge once an item has been
 * picked and one of those actions has succeeded, and otherwise a more-options icon button that
 * opens a dropdown of menu items. actionStates is always filtered through the actions listed in
 * menuItems before choosing a branch, so states for other actions never decide what is drawn.
 * Picking an item marks showSuccess, may call onAction, and then forwards the item's UI event and
 * optional cl event. The dropdown is shifted upward by the activity's bottom system bar inset.
 */
package com.netflix.games.social.ui.components.relationship.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.ActionState
import com.netflix.games.social.ui.areActionsEnabled
import com.netflix.games.social.ui.areActionsIdle
import com.netflix.games.social.ui.relationship.events.RelationshipClEvent
import com.netflix.games.social.ui.relationship.events.RelationshipUiEvent
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.divider.HawkinsDivider
import com.netflix.hawkins.consumer.component.divider.HawkinsDividerThickness
import com.netflix.hawkins.consumer.component.icon.HawkinsIconImage
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.loader.IndeterminateLoader
import com.netflix.hawkins.consumer.component.loader.IndeterminateLoaderSize
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.MoreOptionsIcon
import com.netflix.hawkins.consumer.tokens.colors.IconButtonBackground
import com.netflix.hawkins.consumer.tokens.colors.MenuBackground
import com.netflix.hawkins.consumer.tokens.colors.MenuBorder
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.ui.common.compose.AnimatedSuccess
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.InsetsUtils
import com.netflix.mediaclient.util.TestTagUtils
import kotlinx.collections.immutable.ImmutableMap

/**
 * label is echoed back in the completion event, and onAction receives either a menu item's
 * actionValue with no confirm event or true with a completion event when the success badge is
 * tapped.
 */
@Composable
fun ManageRelationshipSheet(
    label: String,
    actionStates: ImmutableMap<SocialAction, ActionState<Unit>>?,
    menuItems: List<RelationshipMenuItem>,
    uiHandler: UiEventHandler,
    clHandler: ClEventHandler,
    view: AppView,
    modifier: Modifier = Modifier,
    onAction: (isActive: Boolean, confirmUiEvent: UiEvent?) -> Unit,
) {
    // Remembered across recompositions and only ever set to true here, so after the first pick any
    // later Success state for a listed action shows the badge instead of the button.
    var showSuccess by remember { mutableStateOf(false) }

    // Keeps menuItems order, so currentAction below resolves to the earliest listed item whose
    // state is Success.
    val actions = menuItems.map { it.action }
    // A null map yields false; Loading is matched by equality while Pending below is matched by
    // type, so any Pending instance counts as in flight.
    val hasLoading = actionStates?.filterKeys { actions.contains(it) }?.any { it.value == ActionState.Loading } ?: false
    val hasInFlight = actionStates?.filterKeys { actions.contains(it) }?.any { it.value is ActionState.Pending } ?: false
    // For items [A, B] with states {B: Success}, currentAction is B; with no Success entry, or a
    // null map, it is null.
    val currentAction = actions.firstOrNull { actionStates?.get(it) is ActionState.Success }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Scoped inside the Box and reset to false by both dismissal and item clicks.
        var showMenu by remember { mutableStateOf(false) }
        when {
            // Checked first, so a spinner wins over success: with A Pending and B Success the
            // loader is shown.
            hasLoading || hasInFlight -> {
                val loadingModifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(resolveColor(IconButtonBackground))
                    .padding(6.dp)
                IndeterminateLoader(
                    modifier = loadingModifier,
                    size = IndeterminateLoaderSize.Standard,
                    strokeWidth = 2.dp,
                )
            }
            // Both conditions are needed; a Success state alone, before any pick here, falls
            // through to the options button.
            currentAction != null && showSuccess -> {
                val successModifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(resolveColor(IconButtonBackground))
                    .padding(6.dp)

                AnimatedSuccess(
                    true,
                    successModifier,
                    HawkinsIconSize.Small,
                    onClick = { onAction(true, RelationshipUiEvent.ActionCompleted(label, currentAction)) },
                )
            }
            else -> {
                // Enablement uses the whole actionStates map, not the filtered one, so actions
                // outside this menu can also disable the button.
                HawkinsIconButton(
                    hierarchy = HawkinsButtonType.Secondary,
                    icon = MoreOptionsIcon,
                    onClick = {
                        showMenu = true

                        clHandler.onClEvent(
                            RelationshipClEvent.ButtonClicked(
                                view,
                                AppView.socialConnectionSettingsIconButton,
                            ),
                        )
                    },
                    iconDescription = "More options",
                    modifier = TestTagUtils.withTestTag(Modifier, "test_tag_manage_relationship_bottom_sheet_open"),
                    size = HawkinsButtonSize.Small,
                    isEnabled = areActionsIdle(actionStates) && areActionsEnabled(
                        actionStates,
                    ),
                )

                // Overrides the extraSmall shape only inside this block so the dropdown container
                // gets 8dp corners matching menuShape below.
                MaterialTheme(
                    shapes = MaterialTheme.shapes.copy(extraSmall = RoundedCornerShape(8.dp)),
                ) {

                    var dismiss = { showMenu = false }
                    // Order matters: showSuccess is set before onAction so the badge can appear as
                    // soon as the action reports Success, and items without an action still emit
                    // their UI and cl events before the menu closes.
                    var onClick = { item: RelationshipMenuItem ->
                        showSuccess = true
                        if (item.hasAction) {
                            onAction(item.actionValue, null)
                        }
                        uiHandler.onUiEvent(item.uiEvent())
                        item.clEvent()?.let { clHandler.onClEvent(it) }
                        showMenu = false
                    }

                    // Dropdown menu shape, background and border
                    val menuShape = RoundedCornerShape(8.dp)
                    // Clip comes before background and border so the fill and the 1dp outline
                    // follow the rounded shape.
                    val menuModifier = Modifier
                        .clip(menuShape)
                        .background(resolveColor(MenuBackground))
                        .border(
                            1.dp,
                            resolveColor(MenuBorder),
                            menuShape,
                        )

                    // Shift the menu up by the activity's bottom inset
                    val density = LocalDensity.current
                    // Falls back to no shift when no activity is found or it reports no insets.
                    val activity = InsetsUtils.findActivity(LocalContext.current)
                    val bottomInset = if (activity != null) {
                        val insets = InsetsUtils.getSystemBarInsets(activity)
                        // Insets are in pixels and converted with the current density; a 48px
                        // bottom inset at density 2.0 becomes 24dp, giving a y offset of -24dp.
                        if (insets != null) with(density) { insets.bottom.toDp() } else 0.dp
                    } else {
                        0.dp
                    }

                    DropdownMenu(
                        expanded = showMenu,
                        onDismissRequest = { dismiss() },
                        modifier = menuModifier,
                        offset = DpOffset(0.dp, -bottomInset),
                    ) {
                        // A divider goes before every item except the first, so n items get n - 1
                        // dividers.
                        menuItems.forEachIndexed { index, item ->
                            if (index > 0) {
                                HawkinsDivider(
                                    modifier = Modifier.padding(vertical = 8.dp),
                                    thickness = HawkinsDividerThickness.Low,
                                )
                            }

                            val menuItemModifier = Modifier.padding(horizontal = 8.dp)
                            DropdownMenuItem(
                                modifier = TestTagUtils.withTestTag(
                                    menuItemModifier,
                                    when (index) {
                                        // Test tags follow position; an index of 3 or more throws,
                                        // so at most three menu items can be shown while the menu
                                        // is expanded.
                                        0 -> "test_tag_manage_relationship_bottom_sheet_dropdown_item1"
                                        1 -> "test_tag_manage_relationship_bottom_sheet_dropdown_item2"
                                        2 -> "test_tag_manage_relationship_bottom_sheet_dropdown_item3"
                                        else -> throw IllegalArgumentException("Invalid index: 3")
                                    },
                                ),
                                text = { HawkinsText(stringResource(item.textRes)) },
                                trailingIcon = {
                                    HawkinsIconImage(
                                        icon = item.icon,
                                        contentDescription = null,
                                        size = HawkinsIconSize.Small,
                                    )
                                },
                                onClick = {
                                    onClick(item)
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}
