/*
 * Shows the profile settings menu as a Material 3 modal bottom sheet that opens fully expanded.
 * ProfileSettingsSheet builds the sheet, picks the game handle label and sets the system bar
 * icons. SheetLayout then picks one of two column composables, and both lay out the same rows and
 * the AboutGame footer. The flags passed in at the top reach ProfileSettingsButtons unchanged, and
 * it decides which rows appear. Each row tap sends one MenuUiEvent to the UiEventHandler and then
 * hides the sheet through hideSheet; the close button hides the sheet without sending an event.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import com.netflix.games.social.ui.components.sheet.hide
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.AccountIcon
import com.netflix.hawkins.consumer.icons.BlockedPlayersIcon
import com.netflix.hawkins.consumer.icons.CloseIcon
import com.netflix.hawkins.consumer.icons.CommunityGuidelinesIcon
import com.netflix.hawkins.consumer.icons.GameHandleIcon
import com.netflix.hawkins.consumer.icons.HelpIcon
import com.netflix.hawkins.consumer.icons.LicenseIcon as LicensesIcon
import com.netflix.hawkins.consumer.icons.OnlineVisibilityIcon
import com.netflix.hawkins.consumer.icons.SignOutIcon
import com.netflix.hawkins.consumer.icons.SwitchProfileIcon
import com.netflix.hawkins.consumer.tokens.color.SheetSurfaceColor as SheetBackgroundColor
import com.netflix.hawkins.consumer.tokens.color.TitleTextColor
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.TitleTypography
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overHeightThreshold
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.AboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ButtonFullForSheet
import androidx.compose.ui.platform.testTag
import com.netflix.nfgsdk.R
import kotlinx.coroutines.CoroutineScope

/**
 * Tags let UI tests find nodes. The sheet tag is appended to the ModalBottomSheet modifier, and
 * the about-game tag goes on AboutGame in both column variants.
 */
const val TEST_TAG_PROFILE_SETTINGS_SHEET = "test_tag_profile_settings_sheet"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_ABOUT_GAME = "test_tag_profile_settings_sheet_about_game"

// Title testTags
const val TEST_TAG_PROFILE_SETTINGS_SHEET_TITLE = "test_tag_profile_settings_sheet_title"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_SUPPORT_TITLE = "test_tag_profile_settings_sheet_support_title"

// Online visibility button testTag
const val TEST_TAG_PROFILE_SETTINGS_SHEET_ONLINE_VISIBILITY_BUTTON =
    "test_tag_profile_settings_sheet_online_visibility_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_GAME_HANDLE_BUTTON =
    "test_tag_profile_settings_sheet_game_handle_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_BLOCKED_PLAYERS_BUTTON =
    "test_tag_profile_settings_sheet_blocked_players_button"

// Support
const val TEST_TAG_PROFILE_SETTINGS_SHEET_ACCOUNT_BUTTON =
    "test_tag_profile_settings_sheet_account_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_COMMUNITY_GUIDELINES_BUTTON =
    "test_tag_profile_settings_sheet_community_guidelines_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_HELP_BUTTON = "test_tag_profile_settings_sheet_help_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_SIGN_OUT_BUTTON = "test_tag_profile_settings_sheet_sign_out_button"

// Close and Switch Profile buttons
const val TEST_TAG_PROFILE_SETTINGS_SHEET_CLOSE_BUTTON = "test_tag_profile_settings_sheet_close_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_SWITCH_PROFILE_BUTTON = "test_tag_profile_settings_sheet_switch_profile_button"

/**
 * The Material 3 bottom sheet APIs are marked experimental, which is why the opt-in is needed.
 * profile is read only for its fullHandle, so a null profile is treated like one with no handle.
 * modifier applies to the sheet itself, with the sheet test tag appended after it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileSettingsSheet(
    profile: UserProfile?,
    game: MenuAboutGame?,
    eventHandler: UiEventHandler,
    onDismiss: () -> Unit,
    showOnlineVisibility: Boolean,
    showBlockedPlayers: Boolean,
    hideAccount: Boolean,
    hideSwitchProfile: Boolean,
    modifier: Modifier = Modifier,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
    // half-height stop. Every close path later uses this same state object to animate the sheet
    // shut.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // onDismissRequest fires when the user dismisses the sheet directly, for example by tapping
    // the scrim or swiping down. Setting dragHandle = null removes the default handle bar, which
    // leaves the close button as the visible way to shut the sheet.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = modifier.testTag(TEST_TAG_PROFILE_SETTINGS_SHEET),
        sheetState = sheetState,
        dragHandle = null
    ) {
        // isNullOrEmpty covers a null profile as well as a null or empty handle. For example,
        // profile = null or fullHandle = "" gives the create label, while any non-empty handle
        // gives the manage label.
        val gameHandleText = if (profile?.fullHandle.isNullOrEmpty()) stringResource(R.string.menu_create_game_handle_button) else stringResource(R.string.menu_manage_game_handle_button)
        val view = LocalView.current
        // The sheet content lives in its own window. When the view's parent exposes that window,
        // its bar icon colours can be set. If the cast fails, dialogWindow is null and the bars
        // are left unchanged.
        val dialogWindow = (view.parent as? DialogWindowProvider)?.window
        if (dialogWindow != null) {
            // Light system bar icons over the dark sheet
            SideEffect {
                // SideEffect runs after every successful composition, so both flags are applied
                // again on each recomposition, not just once.
                WindowCompat.getInsetsController(dialogWindow, view).isAppearanceLightStatusBars = false
                WindowCompat.getInsetsController(dialogWindow, view).isAppearanceLightNavigationBars = false
            }
        }

        // The arguments are positional, so their order must match SheetLayout's parameter list.
        // There, hideAccount and hideSwitchProfile come before the two show flags; swapping them
        // would silently change which rows appear.
        SheetLayout(
            eventHandler,
            gameHandleText,
            game,
            sheetState,
            onDismiss,
            hideAccount,
            hideSwitchProfile,
            showOnlineVisibility,
            showBlockedPlayers
        )
    }
}

/**
 * Owns the coroutine scope used for the hide animation and chooses a column variant from
 * overHeightThreshold(). The background colour is set on the box, so it fills the full sheet width
 * behind either variant.
 */
@Composable
private fun SheetLayout(
    handler: UiEventHandler,
    gameHandleText: String,
    game: MenuAboutGame?,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    hideAccount: Boolean,
    hideSwitchProfile: Boolean,
    showOnlineVisibility: Boolean,
    showBlockedPlayers: Boolean,
) {
    // This scope is tied to SheetLayout's place in the composition, so a hide started from it is
    // cancelled if SheetLayout leaves the composition.
    val scope = rememberCoroutineScope()
    BoxWithConstraints(modifier = Modifier
        .background(resolveColor(SheetBackgroundColor))
        .fillMaxWidth()) {
        // Both height variants render the same content
        if (overHeightThreshold()) {
            ProfileSettingsColumn(sheetState, scope, onDismiss, handler, gameHandleText, game, hideAccount, hideSwitchProfile, showOnlineVisibility, showBlockedPlayers)
        } else {
            CompactSettingsColumn(sheetState, scope, onDismiss, handler, gameHandleText, game, hideAccount, hideSwitchProfile, showOnlineVisibility, showBlockedPlayers)
        }
    }
}

/**
 * Emits the rows straight into the caller's Column, which is why it has a ColumnScope receiver.
 * Online visibility and blocked players need their show flags. Switch profile needs both hide
 * flags to be false. Account and sign out need hideAccount to be false. Game handle, guidelines,
 * licenses and help always appear. For example, hideAccount = false, hideSwitchProfile = true and
 * both show flags true give online visibility, game handle and blocked players, then account,
 * guidelines, licenses, help and sign out.
 */
@Composable
private fun ColumnScope.ProfileSettingsButtons(
    sheetState: SheetState,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    handler: UiEventHandler,
    gameHandleText: String,
    hideAccount: Boolean, hideSwitchProfile: Boolean,
    showOnlineVisibility: Boolean, showBlockedPlayers: Boolean,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the row width the close button does not use, which pushes
        // the button to the end of the row.
        SheetTitle(
            stringResource(R.string.g2g_discovery_profile_settings_section_title),
            modifier = Modifier
                .testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_TITLE)
                .weight(1f)
        )

        // This button only hides the sheet; unlike every row below, it sends no UiEvent.
        HawkinsIconButton(
            type = HawkinsButtonType.Secondary,
            onClick = { hideSheet(sheetState, scope, onDismiss) },
            icon = CloseIcon,
            contentDescription = stringResource(R.string.accessibility_close_button_description),
            modifier = Modifier
                .padding(16.dp)
                .testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_CLOSE_BUTTON),
            size = HawkinsButtonSize.Small
        )
    }
    // ==== Online visibility ====
    if (showOnlineVisibility) {
        // The trailing lambda is the tap action. Each row's lambda calls one on...Click helper,
        // which sends the event and then hides the sheet.
        ButtonFullForSheet(
            text = stringResource(R.string.g2g_discovery_online_visibility),
            img = OnlineVisibilityIcon,
            modifier = Modifier.testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_ONLINE_VISIBILITY_BUTTON),
        ) {
            onOnlineVisibilityClick(sheetState, scope, onDismiss, handler)
        }
    }

    // ==== Game handle ====
    ButtonFullForSheet(
        text = gameHandleText,
        img = GameHandleIcon,
        modifier = Modifier.testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_GAME_HANDLE_BUTTON),
    ) {
        onGameHandleClick(sheetState, scope, onDismiss, handler)
    }

    // ==== Switch Profile ====
    if (!hideAccount && !hideSwitchProfile) {
        ButtonFullForSheet(
            text = stringResource(R.string.g2g_discovery_switch_profile),
            img = SwitchProfileIcon,
            modifier = Modifier.testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_SWITCH_PROFILE_BUTTON),
        ) {
            onSwitchProfileClick(sheetState, scope, onDismiss, handler)
        }
    }

    // ==== Blocked Players ====
    if (showBlockedPlayers) {
        ButtonFullForSheet(
            text = stringResource(R.string.g2g_discovery_blocked_players),
            img = BlockedPlayersIcon,
            modifier = Modifier.testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_BLOCKED_PLAYERS_BUTTON),
        ) {
            onBlockedPlayersClick(sheetState, scope, onDismiss, handler)
        }
    }

    // ==== Support ====
    Spacer(modifier = Modifier.size(30.dp))
    // The support title has no close button beside it, so it is emitted directly into the column
    // rather than inside a Row.
    SheetTitle(
        stringResource(R.string.g2g_discovery_support_section_title),
        modifier = Modifier.testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_SUPPORT_TITLE)
    )
    // Account and sign out share this hideAccount condition, so they appear or disappear together.
    if (!hideAccount) {
        ButtonFullForSheet(
            text = stringResource(R.string.g2g_discovery_account),
            img = AccountIcon,
            modifier = Modifier.testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_ACCOUNT_BUTTON),
        ) {
            onAccountClick(sheetState, scope, onDismiss, handler)
        }
    }
    ButtonFullForSheet(
        text = stringResource(R.string.g2g_discovery_game_community_guidelines),
        img = CommunityGuidelinesIcon,
        modifier = Modifier.testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_COMMUNITY_GUIDELINES_BUTTON),
    ) {
        onCommunityGuidelinesClick(sheetState, scope, onDismiss, handler)
    }

    ButtonFullForSheet(
        text = stringResource(R.string.open_source_licenses_title),
        img = LicensesIcon,
    ) {
        onLicenseClick(sheetState, scope, onDismiss, handler)
    }

    ButtonFullForSheet(
        text = stringResource(R.string.g2g_discovery_help),
        img = HelpIcon,
        modifier = Modifier.testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_HELP_BUTTON)
    ) {
        onHelpClick(sheetState, scope, onDismiss, handler)
    }

    if (!hideAccount) {
        ButtonFullForSheet(
            text = stringResource(R.string.g2g_discovery_sign_out),
            img = SignOutIcon,
            modifier = Modifier.testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_SIGN_OUT_BUTTON),
        ) {
            onSignOutClick(sheetState, scope, onDismiss, handler)
        }
    }
}

/**
 * Section header. heading() marks it for accessibility services that move between headings.
 * Because semantics comes before padding, the semantics node covers the padded area too.
 */
@Composable
private fun SheetTitle(text: String, modifier: Modifier = Modifier) {
    HawkinsText(
        text = text,
        color = resolveColor(TitleTextColor),
        modifier = modifier
            .semantics {
                heading()
            }
            .padding(16.dp),
        style = TitleTypography
    )
}

/**
 * Column used when overHeightThreshold() is true. Its body matches CompactSettingsColumn line for
 * line, so an edit to one must be copied to the other to keep both heights alike.
 */
@Composable
private fun ProfileSettingsColumn(sheetState: SheetState, scope: CoroutineScope, onDismiss: () -> Unit, handler: UiEventHandler, gameHandleText: String, game: MenuAboutGame?, hideAccount: Boolean, hideSwitchProfile: Boolean, showOnlineVisibility: Boolean, showBlockedPlayers: Boolean) {
    // verticalScroll lets the rows scroll when they are taller than the space the sheet gives
    // them. Otherwise, wrapContentHeight keeps the column at its content height.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProfileSettingsButtons(sheetState, scope, onDismiss, handler, gameHandleText, hideAccount, hideSwitchProfile, showOnlineVisibility, showBlockedPlayers)
        // game may be null and is passed through as is. The bottom navigation bar inset comes
        // before the 8 dp padding, so the padding sits inside the inset area.
        AboutGame(
            game = game,
            // Keeps the content above the navigation bar
            modifier = Modifier
                .windowInsetsPadding(
                    WindowInsets.navigationBars.only(
                        WindowInsetsSides.Bottom
                    )
                )
                .padding(8.dp)
                .testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_ABOUT_GAME)
        )
    }
}

/**
 * Column used when overHeightThreshold() is false; it has the same rows, modifiers and footer as
 * ProfileSettingsColumn.
 */
@Composable
private fun CompactSettingsColumn(sheetState: SheetState, scope: CoroutineScope, onDismiss: () -> Unit, handler: UiEventHandler, gameHandleText: String, game: MenuAboutGame?, hideAccount: Boolean, hideSwitchProfile: Boolean, showOnlineVisibility: Boolean, showBlockedPlayers: Boolean) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProfileSettingsButtons(sheetState, scope, onDismiss, handler, gameHandleText, hideAccount, hideSwitchProfile, showOnlineVisibility, showBlockedPlayers)
        AboutGame(
            game = game,
            // Keeps the content above the navigation bar
            modifier = Modifier
                .windowInsetsPadding(
                    WindowInsets.navigationBars.only(
                        WindowInsetsSides.Bottom
                    )
                )
                .padding(8.dp)
                .testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_ABOUT_GAME)
        )
    }
}

/**
 * Every close path goes through here, including the close button and all row taps. onDismiss is
 * passed to the hide extension as a callback rather than called here, so when it runs is decided
 * by that extension.
 */
private fun hideSheet(sheetState: SheetState, scope: CoroutineScope, onDismiss: () -> Unit) {
    sheetState.hide(scope) { onDismiss() }
}

/**
 * Every click helper follows this order: it sends the event synchronously first, then starts
 * hiding. This way the handler has the event before any dismissal work begins, whether or not the
 * hide finishes.
 */
private fun onOnlineVisibilityClick(sheetState: SheetState, scope: CoroutineScope, onDismiss: () -> Unit, handler: UiEventHandler) {
    handler.onUiEvent(MenuUiEvent.OpenOnlineVisibility)
    hideSheet(sheetState, scope, onDismiss)
}

private fun onGameHandleClick(sheetState: SheetState, scope: CoroutineScope, onDismiss: () -> Unit, handler: UiEventHandler) {
    handler.onUiEvent(MenuUiEvent.OpenGameHandle)
    hideSheet(sheetState, scope, onDismiss)
}

private fun onBlockedPlayersClick(sheetState: SheetState, scope: CoroutineScope, onDismiss: () -> Unit, handler: UiEventHandler) {
    handler.onUiEvent(MenuUiEvent.OpenBlockedPlayers)
    hideSheet(sheetState, scope, onDismiss)
}

private fun onSwitchProfileClick(sheetState: SheetState, scope: CoroutineScope, onDismiss: () -> Unit, handler: UiEventHandler) {
    // The switch profile row maps to the OpenProfileSelector event, not a profile-specific one.
    handler.onUiEvent(MenuUiEvent.OpenProfileSelector)
    hideSheet(sheetState, scope, onDismiss)
}

private fun onAccountClick(sheetState: SheetState, scope: CoroutineScope, onDismiss: () -> Unit, handler: UiEventHandler) {
    handler.onUiEvent(MenuUiEvent.OpenAccountSettings)
    hideSheet(sheetState, scope, onDismiss)
}

private fun onHelpClick(sheetState: SheetState, scope: CoroutineScope, onDismiss: () -> Unit, handler: UiEventHandler) {
    handler.onUiEvent(MenuUiEvent.OpenHelp)
    hideSheet(sheetState, scope, onDismiss)
}

private fun onLicenseClick(sheetState: SheetState, scope: CoroutineScope, onDismiss: () -> Unit, handler: UiEventHandler) {
    // The licenses row sends OpenLicense; the row itself carries no test tag, unlike the other
    // support rows.
    handler.onUiEvent(MenuUiEvent.OpenLicense)
    hideSheet(sheetState, scope, onDismiss)
}

private fun onCommunityGuidelinesClick(sheetState: SheetState, scope: CoroutineScope, onDismiss: () -> Unit, handler: UiEventHandler) {
    handler.onUiEvent(MenuUiEvent.OpenCommunityGuidelines)
    hideSheet(sheetState, scope, onDismiss)
}

private fun onSignOutClick(sheetState: SheetState, scope: CoroutineScope, onDismiss: () -> Unit, handler: UiEventHandler) {
    // Sign out ends the same way as the other rows; this helper does not wait for the handler to
    // finish before hiding the sheet.
    handler.onUiEvent(MenuUiEvent.SignOut)
    hideSheet(sheetState, scope, onDismiss)
}
