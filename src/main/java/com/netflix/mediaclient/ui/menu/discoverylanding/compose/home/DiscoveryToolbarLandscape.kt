/*
 * Builds the landscape top app bar for the discovery home screen, with a profile button at the
 * leading edge and a remotely loaded brand logo at the trailing edge, over a flat background. Only
 * the logo flow is collected here. The profile, user type and online-visibility flows pass
 * unchanged through ProfileButton to ProfileIcon.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.image.RemoteImage
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.hawkins.consumer.tokens.color.BgLevelFlat
import com.netflix.hawkins.consumer.tokens.theme.colorOf
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

import kotlinx.coroutines.flow.StateFlow

/**
 * Clicks are reported only through onProfileClicked, and modifier styles the bar itself rather
 * than its slots.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiscoveryToolbarLandscape(
    userProfileState: StateFlow<UserProfile?>,
    userTypeState: StateFlow<UserType?>,
    logoState: StateFlow<String>,
    scrollBehavior: TopAppBarScrollBehavior,
    onlineVisibilitySettingState: StateFlow<OnlineVisibilitySettingWrapper?>,
    onProfileClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collection pauses while the lifecycle is below STARTED. The State is handed to Logo as a
    // lambda, so its value is read inside Logo rather than in this function's body.
    val logo = logoState.collectAsStateWithLifecycle()
    // The title slot stays empty, and both container colors use the same token, so scrolling
    // content under the bar does not change its color.
    TopAppBar(
        title = {},
        modifier = modifier.padding(horizontal = 0.dp),
        navigationIcon = {
            ProfileButton(
                userProfileState = userProfileState,
                userTypeState = userTypeState,
                onlineVisibilityState = onlineVisibilitySettingState,
                onClick = onProfileClicked,
            )
        },
        actions = {
            Logo(logo = { logo.value })
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorOf(BgLevelFlat),
            scrolledContainerColor = colorOf(BgLevelFlat),
        ),
        scrollBehavior = scrollBehavior
    )
}

/**
 * Draws the logo from whatever URL the lambda returns when Logo composes.
 */
@Composable
private fun Logo(logo: () -> String) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The full-size Box lets CenterEnd pin the image to the trailing edge. The fixed 70 by 30
        // dp size with ContentScale.Fit keeps the whole logo visible at its own aspect ratio.
        RemoteImage(
            url = logo(),
            contentDescription = stringResource(id = R.string.netflix_games_brand_logo_a11y),
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .align(Alignment.CenterEnd)
                .size(width = 70.dp, height = 30.dp)
                .withTestTag("DiscoveryToolbarLandscape_games_logo"),
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * Forwards its three flows to ProfileIcon unchanged and wraps onClick in a new lambda, adding only
 * a test tag.
 */
@Composable
private fun ProfileButton(
    userProfileState: StateFlow<UserProfile?>,
    userTypeState: StateFlow<UserType?>,
    onlineVisibilityState: StateFlow<OnlineVisibilitySettingWrapper?>,
    onClick: () -> Unit
) {
    ProfileIcon(
        profile = userProfileState,
        userType = userTypeState,
        onlineVisibility = onlineVisibilityState,
        modifier = Modifier.withTestTag("DiscoveryToolbarLandscape_profile_button"),
        onClick = { onClick() },
    )
}
