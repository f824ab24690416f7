/*
 * Builds a settings bottom sheet for the discovery menu: a profile-settings section and a support
 * section of full-width buttons, followed by an about-game block. BottomMenu reads the selected
 * profile to pick the game-handle label and reads the social feature flags once per composition.
 * It then wraps BottomMenuContent in a BottomSheetDialog that opens expanded. BottomMenuContent
 * collects connectivity, hides or disables rows by user type and online state, and sends every row
 * click to the event handler before calling onDismissRequest. The close button in the top corner
 * calls onDismissRequest alone and sends no event.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.icons.AccountIcon
import com.netflix.hawkins.consumer.icons.BlockedPlayersIcon
import com.netflix.hawkins.consumer.icons.CloseIcon
import com.netflix.hawkins.consumer.icons.CommunityGuidelinesIcon
import com.netflix.hawkins.consumer.icons.GameHandleIcon
import com.netflix.hawkins.consumer.icons.HelpIcon
import com.netflix.hawkins.consumer.icons.LicenseIcon
import com.netflix.hawkins.consumer.icons.OnlineVisibilityIcon
import com.netflix.hawkins.consumer.icons.SignOutIcon
import com.netflix.hawkins.consumer.icons.SwitchProfileIcon
import com.netflix.hawkins.consumer.tokens.color.SectionTitleColor
import com.netflix.hawkins.consumer.tokens.color.SheetNavigationBarColor
import com.netflix.hawkins.consumer.tokens.color.SheetSurfaceColor
import com.netflix.hawkins.consumer.tokens.compose.tokenColor
import com.netflix.hawkins.consumer.tokens.typography.SectionTitleTypography
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import androidx.compose.ui.platform.testTag
import com.netflix.nfgsdk.R

import kotlinx.coroutines.flow.StateFlow

/**
 * The caller supplies the state flows, LiveData and flags. onDismissRequest is called by the
 * dialog itself, by the close button and after any row click. The modifier is applied to the inner
 * Card, not to the dialog.
 */
@Composable
fun BottomMenu(
    internetStateState: StateFlow<InternetState>,
    selectedUserProfileState: StateFlow<UserProfile?>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    aboutGameLiveData: LiveData<MenuAboutGame?>,
    socialFeatureFlags: SocialFeatureFlags,
    currentUserType: UserType?,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collected with lifecycle awareness, so the label below follows profile changes while the
    // lifecycle owner is at least started.
    val selectedUserProfile by selectedUserProfileState.collectAsStateWithLifecycle()
    val navigationBarColor = tokenColor(SheetNavigationBarColor)
    // A null profile and a null or empty fullHandle both give the create label. For example, a
    // profile whose fullHandle is empty shows create, and one with a non-empty handle shows
    // manage.
    val gameHandleString = if (selectedUserProfile?.fullHandle.isNullOrEmpty()) {
        stringResource(R.string.menu_create_game_handle_button)
    } else {
        stringResource(R.string.menu_manage_game_handle_button)
    }

    BottomSheetDialog(
        onDismissRequest = { onDismissRequest() },
        properties =
            remember {
                // Built once inside remember with no keys, so the navigation bar color captured on
                // first composition is kept even if the token color changes later. The sheet
                // starts in the Expanded state.
                BottomSheetDialogProperties(
                    navigationBarProperties = NavigationBarProperties(containerColor = navigationBarColor),
                    sheetBehaviorProperties =
                        BottomSheetBehaviorProperties(
                            initialState = BottomSheetBehaviorProperties.State.Expanded,
                        ),
                )
            },
    ) {
        // The flags are read on each recomposition of BottomMenu and passed down as plain
        // booleans, so BottomMenuContent never touches SocialFeatureFlags.
        BottomMenuContent(
            internetState = internetStateState,
            gameHandleString = gameHandleString,
            eventHandler = eventHandler,
            currentUserType = currentUserType,
            onDismissRequest = onDismissRequest,
            aboutGameLiveData = aboutGameLiveData,
            isOpenOnlineVisibilityFlag = socialFeatureFlags.openOnlineVisibilityFlag().isEnabled(),
            isOpenBlockedPlayersFlag = socialFeatureFlags.openBlockedPlayersFlag().isEnabled(),
            modifier = modifier,
        )
    }
}

/**
 * Lays out the sheet body; it holds no state besides the collected connectivity and the column's
 * scroll position.
 */
@Composable
private fun BottomMenuContent(
    internetState: StateFlow<InternetState>,
    gameHandleString: String,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    currentUserType: UserType?,
    onDismissRequest: () -> Unit,
    aboutGameLiveData: LiveData<MenuAboutGame?>,
    isOpenOnlineVisibilityFlag: Boolean,
    isOpenBlockedPlayersFlag: Boolean,
    modifier: Modifier = Modifier,
) {
    // Drives the enabled state of the switch-profile and sign-out rows; while offline these rows
    // stay visible but cannot be pressed.
    val currentInternetState by internetState.collectAsStateWithLifecycle()
    // Only the top corners are rounded; the bottom edge stays square.
    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

    // The Card and the Box both use SheetSurfaceColor, so the Box background matches the card
    // surface behind the content.
    Card(
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = tokenColor(SheetSurfaceColor)),
    ) {
        // The Box stacks the scrolling column and the close button. The button is declared second,
        // so it draws over the column's top-end corner instead of taking a row of its own.
        Box(
            modifier = Modifier
                .background(tokenColor(SheetSurfaceColor))
                .fillMaxWidth(),
        ) {
            // Vertical scroll lets the whole list be reached when it is taller than the sheet. The
            // 16dp padding keeps the first title clear of the sheet edges.
            Column(
                modifier =
                    Modifier
                        .verticalScroll(rememberScrollState())
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                        .testTag("BottomMenu"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // heading() marks both section titles so accessibility services can jump between
                // sections.
                Text(
                    text = stringResource(R.string.g2g_discovery_profile_settings_section_title),
                    color = SectionTitleColor,
                    typography = SectionTitleTypography,
                    modifier =
                        Modifier
                            .semantics { heading() }
                            .padding(bottom = 16.dp)
                            .testTag("BottomMenu-title"),
                )
                // Shown only when the online-visibility flag is on. Like every row here, it sends
                // its event and then dismisses the sheet.
                if (isOpenOnlineVisibilityFlag) {
                    ButtonFullForSheet(
                        text = stringResource(R.string.g2g_discovery_online_visibility),
                        icon = OnlineVisibilityIcon,
                        modifier = Modifier.testTag("BottomMenu-online-visibility-button"),
                        onClick = {
                            eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenOnlineVisibility)
                            onDismissRequest()
                        },
                    )
                }
                // Always shown; its label is the create or manage text chosen in BottomMenu.
                ButtonFullForSheet(
                    text = gameHandleString,
                    icon = GameHandleIcon,
                    modifier = Modifier.testTag("BottomMenu-game-handle-button"),
                    onClick = {
                        eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenGameHandle)
                        onDismissRequest()
                    },
                )
                // Hidden for both guest kinds and, when shown, enabled only while online. For
                // example, a registered guest does not see this row but does see the account and
                // sign-out rows below, which check isGuest alone.
                if (!UserType.isGuest(currentUserType) && !UserType.isRegisteredGuest(currentUserType)) {
                    ButtonFullForSheet(
                        text = stringResource(R.string.g2g_discovery_switch_profile),
                        icon = SwitchProfileIcon,
                        modifier = Modifier.testTag("BottomMenu-switch-profile-button"),
                        enabled = currentInternetState.isOnline(),
                        onClick = {
                            eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenProfileSelector)
                            onDismissRequest()
                        },
                    )
                }
                // Shown only when the blocked-players flag is on.
                if (isOpenBlockedPlayersFlag) {
                    ButtonFullForSheet(
                        text = stringResource(R.string.g2g_discovery_blocked_players),
                        icon = BlockedPlayersIcon,
                        modifier = Modifier.testTag("BottomMenu-blocked-players-button"),
                        onClick = {
                            eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenBlockedPlayers)
                            onDismissRequest()
                        },
                    )
                }

                // Unlike the first title's bottom-only padding, the vertical padding here
                // separates the support section from the rows above.
                Text(
                    text = stringResource(R.string.g2g_discovery_support_section_title),
                    color = SectionTitleColor,
                    typography = SectionTitleTypography,
                    modifier =
                        Modifier
                            .semantics { heading() }
                            .padding(vertical = 16.dp)
                            .testTag("BottomMenu-support-title"),
                )
                // Guests do not get the account row; registered guests and all other user types
                // do.
                if (!UserType.isGuest(currentUserType)) {
                    ButtonFullForSheet(
                        text = stringResource(R.string.g2g_discovery_account),
                        icon = AccountIcon,
                        modifier = Modifier.testTag("BottomMenu-account-button"),
                        onClick = {
                            eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenAccountSetting)
                            onDismissRequest()
                        },
                    )
                }
                // The community guidelines, help and licenses rows have no user-type or
                // connectivity conditions.
                ButtonFullForSheet(
                    text = stringResource(R.string.g2g_discovery_game_community_guidelines),
                    icon = CommunityGuidelinesIcon,
                    modifier = Modifier.testTag("BottomMenu-community-guidelines-button"),
                    onClick = {
                        eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenCommunityGuidelines)
                        onDismissRequest()
                    },
                )
                ButtonFullForSheet(
                    text = stringResource(R.string.g2g_discovery_help),
                    icon = HelpIcon,
                    modifier = Modifier.testTag("BottomMenu-help-button"),
                    onClick = {
                        eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenHelp)
                        onDismissRequest()
                    },
                )
                ButtonFullForSheet(
                    text = stringResource(R.string.open_source_licenses_title),
                    icon = LicenseIcon,
                    modifier = Modifier.testTag("BottomMenu-license-button"),
                    onClick = {
                        eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenLicense)
                        onDismissRequest()
                    },
                )
                // Uses the same visibility rule as the account row plus the online check used for
                // switch profile, so a non-guest user who is offline sees a disabled sign-out row.
                if (!UserType.isGuest(currentUserType)) {
                    ButtonFullForSheet(
                        text = stringResource(R.string.g2g_discovery_sign_out),
                        icon = SignOutIcon,
                        modifier = Modifier.testTag("BottomMenu-sign-out-button"),
                        enabled = currentInternetState.isOnline(),
                        onClick = {
                            eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenSignOut)
                            onDismissRequest()
                        },
                    )
                }
                // Separates the last row from the about-game block, which receives the LiveData
                // unchanged.
                Spacer(modifier = Modifier.height(16.dp))
                AboutGame(
                    data = aboutGameLiveData,
                    modifier = Modifier.testTag("BottomMenu_about_game"),
                )
                // Its height equals the navigation bar inset, so the end of the scrolled content
                // can move above the system navigation bar.
                Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
            }
            // Only dismisses the sheet; unlike the rows, it sends no event to the handler.
            HawkinsIconButton(
                type = HawkinsButtonType.Secondary,
                size = HawkinsButtonSize.Small,
                icon = CloseIcon,
                contentDescription = stringResource(R.string.accessibility_close_button_description),
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(16.dp)
                        .testTag("BottomMenu-close-button"),
                onClick = {
                    onDismissRequest()
                },
            )
        }
    }
}
