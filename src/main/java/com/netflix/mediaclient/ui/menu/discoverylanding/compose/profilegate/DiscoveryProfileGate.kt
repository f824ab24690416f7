/*
 * Lays out the profile gate shown before play, with the profile to confirm placed beside or above
 * the discovery page. Only the portrait layout watches the connection state. It also hosts the
 * profile settings link and its own showMenu flag, which brings up the MenuSheet from the home
 * package. Taps on the profile and page go out through the handler.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.MenuSheet
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.TextLinkForegroundPrimary
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.nfgsdk.R
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.DiscoveryDeppPage
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import kotlinx.coroutines.flow.StateFlow

/**
 * The profile gate before play, in landscape: the profile to confirm (tapping it plays) beside
 * the discovery page.
 */
@Composable
fun DiscoveryProfileGateLandscape(
    viewState: StateFlow<DiscoveryViewState>,
    currentProfile: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    // The view state is collected here and handed to the page as a plain value.
    val state by viewState.collectAsStateWithLifecycle()
    Row(modifier = modifier.fillMaxSize()) {
        // The gate column is a fixed 320dp wide with its content centered; the page fills the
        // remaining width.
        Box(modifier = Modifier.width(320.dp).padding(16.dp), contentAlignment = Alignment.Center) {
            ConfirmProfile(currentProfile, handler, Modifier.fillMaxWidth())
        }
        DiscoveryDeppPage(state, handler, Modifier.weight(1f))
    }
}

/**
 * The profile gate before play, in portrait: the app icon, the profile to confirm and the switch
 * profile link over the discovery page, with a profile settings link at the end that opens the
 * menu sheet (its entries follow the social switches and the user's type). Without a connection
 * the page is left out and only the gate shows.
 */
@Composable
fun DiscoveryProfileGatePortrait(
    internetState: StateFlow<InternetState>,
    viewState: StateFlow<DiscoveryViewState>,
    currentProfile: StateFlow<UserProfile?>,
    aboutGame: LiveData<MenuAboutGame>,
    handler: DiscoveryMenuFragmentEventHandler,
    socialFeatureFlags: StateFlow<SocialFeatureFlags>,
    userType: StateFlow<UserType?>,
    modifier: Modifier = Modifier,
) {
    val state by viewState.collectAsStateWithLifecycle()
    // The connection state is read here only to decide whether the page is drawn; MenuSheet still
    // receives the raw flow.
    val internet by internetState.collectAsStateWithLifecycle()
    // Saved with the instance state, so an open sheet survives the activity being recreated.
    var showMenu by rememberSaveable { mutableStateOf(false) }
    Column(modifier = modifier.fillMaxSize()) {
        // Only vertical padding is added; the gate spans the full width.
        ProfileGateExpanded(
            currentProfile, handler, Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(vertical = 16.dp),
        )
        // When online, the weighted page pushes the settings link to the bottom. When offline, the
        // Column just stacks the link directly under the gate.
        if (internet.isOnline()) {
            DiscoveryDeppPage(state, handler, Modifier.weight(1f))
        }
        // clickable comes before padding, so the 16dp padding around the text also takes the tap.
        HawkinsText(
            text = stringResource(R.string.g2g_discovery_profile_settings_section_title),
            color = TextLinkForegroundPrimary,
            style = BodyTypography,
            modifier = Modifier.clickable { showMenu = true }.padding(16.dp),
        )
    }
    // Composed after the Column so it draws on top; dismissing clears the flag and removes it.
    if (showMenu) {
        MenuSheet(internetState, currentProfile, handler, aboutGame, socialFeatureFlags, userType) { showMenu = false }
    }
}
