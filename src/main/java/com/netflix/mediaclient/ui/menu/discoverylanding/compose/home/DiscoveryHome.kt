/*
 * Lays out the discovery menu's home screen in landscape and portrait, using one shared set of
 * flows and LiveData. Each flow is collected only by the composable that draws it. Both layouts
 * reuse HomeActions for the game's buttons and MenuSheet for the profile sheet. Each layout holds
 * its own showMenu flag: the profile button sets it and the sheet's dismiss callback clears it.
 * The sheet is composed after the layout, so it draws on top. Every user action goes out through
 * the handler as an Event.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.TitleTextColor
import com.netflix.hawkins.consumer.tokens.typography.Header4
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.CurrentGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler.Event
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.BottomMenu
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.DiscoveryDeppPage
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.observeAsState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest.MembershipRegisterUpsell
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.StateFlow
import android.icu.text.MessageFormat

/**
 * The discovery menu's home in landscape: the toolbar (logo and profile button) over the game's
 * actions beside the discovery page. The profile button opens the menu sheet.
 */
@Composable
fun DiscoveryHomeLandscape(
    internetState: StateFlow<InternetState>,
    viewState: StateFlow<DiscoveryViewState>,
    currentGame: StateFlow<CurrentGame>,
    logo: StateFlow<String>,
    @StringRes buttonRes: Int,
    isAchievementsEnabled: Boolean,
    currentProfile: StateFlow<UserProfile?>,
    achievementCount: LiveData<AchievementCount>,
    aboutGame: LiveData<MenuAboutGame>,
    handler: DiscoveryMenuFragmentEventHandler,
    socialFeatureFlags: StateFlow<SocialFeatureFlags>,
    allowUpsellToRegisteredGuest: Boolean,
    allowSignUp: Boolean,
    userType: StateFlow<UserType?>,
    invitesCount: StateFlow<Int>,
    availableFriendsCount: StateFlow<Int>,
    onlineVisibility: StateFlow<OnlineVisibilitySettingWrapper?>,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the flag in saved instance state, so an open sheet is shown again
    // after the activity is recreated.
    var showMenu by rememberSaveable { mutableStateOf(false) }
    // A pinned bar never scrolls off screen; its nested scroll connection, attached to the
    // Scaffold below, only tracks how far content has scrolled beneath it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // Collection follows the lifecycle and pauses while it is below STARTED; the page receives the
    // latest DiscoveryViewState as a plain value.
    val state by viewState.collectAsStateWithLifecycle()
    // The transparent container lets whatever sits behind the Scaffold show through.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        containerColor = Color.Transparent,
        topBar = {
            DiscoveryToolbarLandscape(
                currentProfile, userType, logo, scrollBehavior, onlineVisibility,
                onProfileClicked = { showMenu = true },
            )
        },
    ) { padding ->
        Row(modifier = Modifier.padding(padding).fillMaxSize()) {
            // The actions column has a fixed width of 320dp; the page at the next call takes the
            // rest of the row through weight(1f).
            HomeActions(
                currentGame, buttonRes, isAchievementsEnabled, achievementCount, handler,
                socialFeatureFlags, allowUpsellToRegisteredGuest, allowSignUp, userType,
                invitesCount, availableFriendsCount,
                Modifier.width(320.dp).padding(16.dp),
            )
            DiscoveryDeppPage(state, handler, Modifier.weight(1f))
        }
    }
    // The sheet is composed only while the flag is true; dismissing resets the flag and removes
    // the sheet from composition.
    if (showMenu) {
        MenuSheet(internetState, currentProfile, handler, aboutGame, socialFeatureFlags, userType) { showMenu = false }
    }
}

/**
 * The discovery menu's home in portrait: the profile button over the discovery page (under
 * [heroImageGradientOverlay] when given), and the game's actions at the bottom. Scrolling the page
 * up folds the actions into one small continue button; scrolling back down unfolds them.
 */
@Composable
fun DiscoveryHomePortrait(
    internetState: StateFlow<InternetState>,
    viewState: StateFlow<DiscoveryViewState>,
    currentGame: StateFlow<CurrentGame>,
    logo: StateFlow<String>,
    @StringRes menuButtonRes: Int,
    @StringRes expandedIconRes: Int,
    isAchievementsEnabled: Boolean,
    achievementCount: LiveData<AchievementCount>,
    currentProfile: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
    aboutGame: LiveData<MenuAboutGame>,
    socialFeatureFlags: StateFlow<SocialFeatureFlags>,
    allowUpsellToRegisteredGuest: Boolean,
    allowSignUp: Boolean,
    userType: StateFlow<UserType?>,
    invitesCount: StateFlow<Int>,
    availableFriendsCount: StateFlow<Int>,
    onlineVisibility: StateFlow<OnlineVisibilitySettingWrapper?>,
    modifier: Modifier = Modifier,
    heroImageGradientOverlay: List<Color>? = null,
) {
    // Starts true, so the full actions show first and collapse only after the first upward drag.
    var showMenu by rememberSaveable { mutableStateOf(false) }
    var expanded by rememberSaveable { mutableStateOf(true) }
    val state by viewState.collectAsStateWithLifecycle()
    // remember keeps one connection object across recompositions; it writes the expanded state
    // captured in its closure.
    val foldOnScroll = remember {
        object : NestedScrollConnection {
            /**
             * The connection sees each scroll delta before the page consumes it. For example, y =
             * -12 collapses the actions, y = 5 expands them, and y = 0 changes nothing.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (available.y < 0) expanded = false else if (available.y > 0) expanded = true
                // Returning Zero consumes nothing, so the page still scrolls by the full amount.
                return Offset.Zero
            }
        }
    }
    // The connection sits on the parent Box, so scrolls inside DiscoveryDeppPage reach it as
    // nested scroll events.
    Box(modifier = modifier.fillMaxSize().nestedScroll(foldOnScroll)) {
        // Without an overlay, the gradient argument is left out, so the page keeps whatever
        // default it declares.
        if (heroImageGradientOverlay != null) {
            DiscoveryDeppPage(state, handler, Modifier.fillMaxSize(), gradient = heroImageGradientOverlay)
        } else {
            DiscoveryDeppPage(state, handler, Modifier.fillMaxSize())
        }
        // Composed after the page, so the profile button draws above it in the top-end corner.
        Row(
            modifier = Modifier.align(Alignment.TopEnd).padding(16.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            ProfileIcon(currentProfile, userType, onlineVisibility, onClick = { showMenu = true })
        }
        // This block and the next take opposite values of expanded, so only one stays shown once
        // their enter and exit animations finish.
        AnimatedVisibility(visible = expanded, modifier = Modifier.align(Alignment.BottomCenter)) {
            HomeActions(
                currentGame, menuButtonRes, isAchievementsEnabled, achievementCount, handler,
                socialFeatureFlags, allowUpsellToRegisteredGuest, allowSignUp, userType,
                invitesCount, availableFriendsCount,
                Modifier.fillMaxWidth().padding(16.dp),
            )
        }
        AnimatedVisibility(visible = !expanded, modifier = Modifier.align(Alignment.BottomEnd)) {
            ContinuePlayingCollapsed(expandedIconRes, handler, Modifier.height(56.dp).padding(16.dp))
        }
    }
    if (showMenu) {
        MenuSheet(internetState, currentProfile, handler, aboutGame, socialFeatureFlags, userType) { showMenu = false }
    }
}

/**
 * The game's title and its actions: continue playing ([buttonRes] names it), the achievements
 * count, the friends counts, and for a guest the upsell to register (or, for a registered guest,
 * to sign up) when the game allows it.
 */
@Composable
private fun HomeActions(
    currentGame: StateFlow<CurrentGame>,
    @StringRes buttonRes: Int,
    isAchievementsEnabled: Boolean,
    achievementCount: LiveData<AchievementCount>,
    handler: DiscoveryMenuFragmentEventHandler,
    socialFeatureFlags: StateFlow<SocialFeatureFlags>,
    allowUpsellToRegisteredGuest: Boolean,
    allowSignUp: Boolean,
    userType: StateFlow<UserType?>,
    invitesCount: StateFlow<Int>,
    availableFriendsCount: StateFlow<Int>,
    modifier: Modifier = Modifier,
) {
    // Each source is collected here as a value, so HomeActions recomposes when any of them
    // changes.
    val game by currentGame.collectAsStateWithLifecycle()
    val flags by socialFeatureFlags.collectAsStateWithLifecycle()
    val type by userType.collectAsStateWithLifecycle()
    val invites by invitesCount.collectAsStateWithLifecycle()
    val available by availableFriendsCount.collectAsStateWithLifecycle()
    val count by achievementCount.observeAsState()
    val resources = LocalResources.current
    // Keyed on Unit, the impression is sent each time HomeActions enters composition. In portrait
    // that includes every unfold, because AnimatedVisibility drops the content once it is hidden.
    LaunchedEffect(Unit) { handler.handleEvent(Event.OpenContinueToPlayImpression) }
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // An empty title removes the header line instead of drawing a blank one.
        if (game.title.isNotEmpty()) {
            HawkinsText(text = game.title, color = TitleTextColor, style = Header4, maxLines = 2)
        }
        BillboardActionButton(
            label = stringResource(buttonRes),
            testTag = "ContinuePlayingExpanded",
            onClick = { handler.handleEvent(Event.OpenContinueToPlay(true)) },
        )
        if (isAchievementsEnabled) {
            BillboardActionButton(
                label = stringResource(R.string.social_menu_achievements_cta_button),
                testTag = "ContinuePlayingExpanded_achievements",
                onClick = { handler.handleEvent(Event.OpenAchievements) },
            ) {
                // The keys fill the named arguments of the ICU pattern: unlocked 3 and total 10
                // give the pattern's unlocked and total slots 3 and 10. A null count leaves both
                // texts null.
                val counts = count?.let { mapOf("unlocked" to it.unlocked, "total" to it.total) }
                // The first text is the visible label; the second is the accessibility version
                // built from the same counts.
                AchievementsExtraInfo(
                    counts?.let { MessageFormat.format(resources.getString(R.string.achievement_count_unlock_over_total), it) },
                    counts?.let { MessageFormat.format(resources.getString(R.string.achievement_count_unlock_over_total_a11y), it) },
                )
            }
        }
        // The friends button and its counts follow only the friends switch.
        if (flags.friends.enabled) {
            BillboardActionButton(
                label = stringResource(R.string.social_menu_friends_button),
                testTag = "ContinuePlayingExpanded_friends",
                onClick = { handler.handleEvent(Event.OpenFriends) },
            ) {
                FriendsExtraInfo(invites, available)
            }
        }
        // GUEST needs allowUpsellToRegisteredGuest, and REGISTERED_GUEST needs allowSignUp. Any
        // other type, or a null type, never shows the upsell; for example, REGISTERED_GUEST with
        // allowSignUp false hides it.
        if ((type == UserType.GUEST && allowUpsellToRegisteredGuest) || (type == UserType.REGISTERED_GUEST && allowSignUp)) {
            MembershipRegisterUpsell(handler, Modifier.fillMaxWidth())
        }
    }
}

/**
 * The menu sheet the profile button opens; [onDismiss] closes it.
 */
@Composable
internal fun MenuSheet(
    internetState: StateFlow<InternetState>,
    currentProfile: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
    aboutGame: LiveData<MenuAboutGame>,
    socialFeatureFlags: StateFlow<SocialFeatureFlags>,
    userType: StateFlow<UserType?>,
    onDismiss: () -> Unit,
) {
    // The flags and type are collected here, so BottomMenu receives plain values rather than
    // flows.
    val flags by socialFeatureFlags.collectAsStateWithLifecycle()
    val type by userType.collectAsStateWithLifecycle()
    // The cast only widens the LiveData's type argument to nullable. Generics are erased at
    // runtime, so nothing is checked.
    @Suppress("UNCHECKED_CAST")
    BottomMenu(
        internetState, currentProfile, handler, aboutGame as LiveData<MenuAboutGame?>, flags, type,
        onDismissRequest = onDismiss,
    )
}
