/*
 * Holds the composable lambdas that fill the blocked-players screen's slots: a centred subtitle
 * header and a centred empty-state message, plus two preview renderings of
 * BlockedPlayersScreenContent. The header and empty-state lambdas are created once as private vals
 * and handed out through the two public accessor functions, so every caller receives the same
 * lambda instance. The preview lambdas run in ThemeScope and drive the content with fixed inputs:
 * constant flags, ShowError(false), idle request states, an empty relationship map and sample
 * player lists.
 */
package com.netflix.games.social.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.RequestState
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.hawkins.consumer.component.text.NflxText
import com.netflix.hawkins.consumer.tokens.ThemeScope
import com.netflix.hawkins.consumer.tokens.color.resolveColor
import com.netflix.hawkins.consumer.tokens.definitions.ColorToken
import com.netflix.hawkins.consumer.tokens.definitions.TypographyToken
import com.netflix.hawkins.consumer.tokens.typography.bold
import com.netflix.hawkins.consumer.tokens.typography.medium
import com.netflix.mediaclient.ui.common.compose.EmptyClEventHandler
import com.netflix.mediaclient.ui.common.compose.EmptyUiEventHandler
import com.netflix.mediaclient.util.testKey
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.persistentMapOf

// Composable slots used by the blocked players screen and its previews.
object BlockedPlayersScreenSlots {

    /**
     * Returns the shared emptyState lambda. Its BoxScope receiver lets it centre itself with
     * align, and the caller supplies the base modifier it builds on.
     */
    fun emptyContent(): @Composable BoxScope.(modifier: Modifier) -> Unit = emptyState

    /**
     * Returns the shared header lambda, which runs in BoxWithConstraintsScope so it can align
     * itself inside the header box.
     */
    fun headerContent(): @Composable BoxWithConstraintsScope.() -> Unit = header

    /**
     * The subtitle is clamped to three lines and carries the screen's test key. The 12.dp spacer
     * after it keeps a gap between the header and whatever follows.
     */
    private val header: @Composable BoxWithConstraintsScope.() -> Unit = {
        NflxText(
            text = stringResource(R.string.social_blocked_list_subtitle),
            modifier = Modifier
                .padding(vertical = 10.dp)
                .align(Alignment.Center)
                .wrapContentHeight()
                .fillMaxWidth()
                .testKey("test_tag_blocked_players_screen"),
            fontColor = resolveColor(ColorToken.SubtitleText),
            textStyle = bold(TypographyToken.Body),
            textAlign = TextAlign.Center,
            lineClamp = 3,
        )

        Spacer(modifier = Modifier.size(12.dp))
    }

    /**
     * The caller's modifier comes first, so its settings wrap the centring, 12.dp padding and full
     * width added here. The message is clamped to two lines and tagged for tests.
     */
    private val emptyState: @Composable BoxScope.(modifier: Modifier) -> Unit = { modifier ->
        NflxText(
            text = stringResource(R.string.social_blocked_list_empty_message),
            modifier = modifier
                .align(Alignment.Center)
                .padding(12.dp)
                .fillMaxWidth()
                .testKey("test_tag_empty_blocked_players"),
            textStyle = medium(TypographyToken.Body),
            textAlign = TextAlign.Center,
            lineClamp = 2,
        )
    }

    /**
     * Previews the screen with previewPlayerList(). Both action states pair AppView.UNKNOWN with
     * RequestState.Idle, the relationship map is empty, and the content fills the available size.
     */
    private val previewContent: @Composable ThemeScope.() -> Unit = {
        BlockedPlayersScreenContent(
            false,
            false,
            true,
            ShowError(false),
            previewPlayerList(),
            EmptyUiEventHandler(),
            EmptyClEventHandler(),
            AppView.gameSocialInGamePlayerCard,
            RequestState.Idle,
            Pair(AppView.UNKNOWN, RequestState.Idle),
            Pair(AppView.UNKNOWN, RequestState.Idle),
            persistentMapOf(),
            Modifier.fillMaxSize(),
        )
    }

    /**
     * Passes the same arguments as previewContent except the player list, which comes from
     * previewPlayerListVariant(), so the two previews differ only in their data.
     */
    private val previewContentVariant: @Composable ThemeScope.() -> Unit = {
        BlockedPlayersScreenContent(
            false,
            false,
            true,
            ShowError(false),
            previewPlayerListVariant(),
            EmptyUiEventHandler(),
            EmptyClEventHandler(),
            AppView.gameSocialInGamePlayerCard,
            RequestState.Idle,
            Pair(AppView.UNKNOWN, RequestState.Idle),
            Pair(AppView.UNKNOWN, RequestState.Idle),
            persistentMapOf(),
            Modifier.fillMaxSize(),
        )
    }
}
