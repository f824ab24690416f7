/*
 * Collects ready-made composable lambdas: three identical back-arrow icons, a fixed-height logo
 * image, and private fixtures that build the social toggle header, pager, top bar and header from
 * constant inputs. The icons and logo take no arguments, while every private fixture takes a
 * ThemeTokens argument and must be invoked with one. Each fixture uses the hard-coded "Friends"
 * title and empty selection callbacks. Each one builds an EmptyUiEventHandler for every component
 * that takes an event handler. The two pager fixtures pair a two-page pager state with a two-entry
 * page list, so the counts stay aligned.
 */
package com.netflix.games.social.ui.components.friends

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.tokens.ThemeTokens
import com.netflix.mediaclient.ui.common.compose.EmptyUiEventHandler
import com.netflix.nfgsdk.R

/**
 * List of Friends previews and components.
 */
object FriendsComponents {
    /**
     * Back arrow icon
     */
    val backArrow = @Composable {
        // The content description comes from a string resource, so accessibility services read it
        // in the current locale.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(id = R.string.back_arrow_content_description),
        )
    }

    /**
     * Back arrow icon
     */
    val backArrowIcon = @Composable {
        // This shows the same icon and description as backArrow, so the two can be swapped with no
        // visual change.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(id = R.string.back_arrow_content_description),
        )
    }

    /**
     * Games logo. Vector asset
     */
    val logo = @Composable {
        // A null content description marks the logo as decorative. FillHeight scales the vector to
        // the 31dp height and keeps its aspect ratio.
        Image(
            imageVector = ImageVector.vectorResource(
                id = R.drawable.ic_logo_netflix_games,
            ),
            contentDescription = null,
            modifier = Modifier.height(31.dp),
            contentScale = ContentScale.FillHeight,
        )
    }

    /**
     * Back arrow icon
     */
    val backNavigationIcon = @Composable {
        // This is a third copy of the same icon, so editing one of the three leaves the others
        // unchanged.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(id = R.string.back_arrow_content_description),
        )
    }

    /**
     * Toggle header with the toggle disabled
     */
    private val toggleHeaderDisabled = @Composable { tokens: ThemeTokens ->
        SocialToggleHeader(
            isToggleEnabled = false,
            uiEventHandler = EmptyUiEventHandler(),
            title = "Friends",
            onToggleSelected = {},
        )
    }

    /**
     * Toggle header with the toggle enabled
     */
    private val toggleHeaderEnabled = @Composable { tokens: ThemeTokens ->
        SocialToggleHeader(
            isToggleEnabled = true,
            uiEventHandler = EmptyUiEventHandler(),
            title = "Friends",
            onToggleSelected = {},
        )
    }

    /**
     * Friends List Pager
     */
    private val pagerToggleDisabled = @Composable { tokens: ThemeTokens ->
        val title = "Friends"
        // The handler is created inside the composable lambda and not remembered, so every
        // recomposition builds a new one.
        val uiEventHandler = EmptyUiEventHandler()
        // The pageCount lambda returns 2 to match the two entries in pages. rememberPagerState
        // starts at page 0 and keeps the current page across recompositions.
        SocialPager(
            isToggleEnabled = false,
            uiEventHandler = uiEventHandler,
            pagerState = rememberPagerState(pageCount = { 2 }),
            pages = listOf("Friends List", "Friends List2"),
            title = title,
            onPageSelected = {},
        )

    }

    /**
     * Friends List Pager with the toggle enabled
     */
    private val pagerToggleEnabled = @Composable { tokens: ThemeTokens ->
        val uiEventHandler = EmptyUiEventHandler()
        // This differs from pagerToggleDisabled only in isToggleEnabled being true and in passing
        // the title inline.
        SocialPager(
            isToggleEnabled = true,
            uiEventHandler = uiEventHandler,
            pagerState = rememberPagerState(pageCount = { 2 }),
            pages = listOf("Friends List", "Friends List2"),
            title = "Friends",
            onPageSelected = {},
        )

    }

    /**
     * This renders the top bar alone with the toggle enabled. The same call also appears nested
     * inside headerWithTopBar.
     */
    private val topBar =
        @Composable { tokens: ThemeTokens ->
            SocialTopBar(
                title = "Friends",
                uiEventHandler = EmptyUiEventHandler(),
                isToggleEnabled = true,
            )
        }

    /**
     * The top bar is passed to SocialHeader as a trailing composable lambda. The header itself
     * gets the toggle flag and a no-op selection callback but no event handler.
     */
    private val headerWithTopBar = @Composable { tokens: ThemeTokens ->
        SocialHeader(
            isToggleEnabled = true,
            onToggleSelected = {},
        ) {
            // The arguments match topBar's, so both fixtures show the same bar.
            SocialTopBar(
                title = "Friends",
                uiEventHandler = EmptyUiEventHandler(),
                isToggleEnabled = true,
            )
        }
    }
}
