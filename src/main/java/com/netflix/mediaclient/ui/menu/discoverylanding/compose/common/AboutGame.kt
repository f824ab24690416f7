/*
 * Shows game and SDK diagnostic details as centered text, and draws nothing while the game is
 * null. The LiveData overload reads the current value and hands it to the overload that takes a
 * plain value, which renders the layout. That layout starts collapsed, showing two lines: the SDK
 * version and the game version. A long press switches it to an expanded, selectable view of five
 * entries and copies those same five entries to the clipboard as newline-joined text. The two
 * previews feed sample data through a LiveData builder.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.tokens.color.TextColor
import com.netflix.hawkins.consumer.tokens.typography.TextTypography
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * The observed value is null until the LiveData first emits, so nothing is drawn before then.
 */
@Composable
fun AboutGame(
    data: LiveData<MenuAboutGame?>,
    modifier: Modifier = Modifier,
) {
    AboutGame(
        game = data.observeAsState().value,
        modifier = modifier,
    )
}

@Composable
fun AboutGame(
    game: MenuAboutGame?,
    modifier: Modifier = Modifier,
) {
    // The flag is remembered without a key, so it survives recompositions and changes of game. It
    // is only flipped from the collapsed branch's long press; the expanded branch has no gesture
    // handler.
    var isExpanded by remember { mutableStateOf(false) }
    // The resources and clipboard are read here because the long-press lambda runs outside
    // composition, where stringResource cannot be called.
    val resources = LocalResources.current
    val clipboard = LocalClipboardManager.current
    // A null game renders no layout at all, not even empty padding.
    if (game != null) {
        if (isExpanded) {
            // The selection container lets the user select and copy individual entries by hand
            // once the details are expanded.
            SelectionContainer(modifier = modifier) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp).withTestTag("AboutGame_expanded"),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The entries are in the same order as the clipboard text built in the
                    // long-press handler: SDK, game version, build, esn, messaging info.
                    Text(
                        modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally).withTestTag("AboutGame_ngp_version"),
                        text = stringResource(R.string.label_help_sdk_version, game.sdkVersion),
                        typography = TextTypography,
                        color = TextColor,
                    )
                    Text(
                        modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally).withTestTag("AboutGame_app_version"),
                        text = stringResource(R.string.label_help_game_app_version, game.gameVersion),
                        typography = TextTypography,
                        color = TextColor,
                    )
                    // A missing build version is formatted as an empty string, so the label still
                    // appears with nothing after it.
                    Text(
                        modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally).withTestTag("AboutGame_app_build_number"),
                        text = stringResource(R.string.label_help_game_build_version, game.gameBuildVersion ?: ""),
                        typography = TextTypography,
                        color = TextColor,
                    )
                    Text(
                        modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally).withTestTag("AboutGame_esn"),
                        text = stringResource(R.string.label_help_esn, game.esn),
                        typography = TextTypography,
                        color = TextColor,
                    )
                    // This entry is shown as is, with no string resource wrapped around it,
                    // matching the last line of the clipboard text.
                    Text(
                        modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally).withTestTag("AboutGame_messaging_info"),
                        text = game.messagingOnboardingInfo,
                        typography = TextTypography,
                        color = TextColor,
                    )
                }
            }
        } else {
            // The pointerInput block is keyed on game, so the gesture detector restarts when the
            // game changes and the lambda uses the current game's values.
            Column(
                modifier = modifier
                    .pointerInput(game) {
                        detectTapGestures(
                            // Long press expands the details and copies them to the clipboard
                            onLongPress = {
                                isExpanded = !isExpanded
                                val text = resources.getString(R.string.label_help_sdk_version, game.sdkVersion) + "\n" +
                                        resources.getString(R.string.label_help_game_app_version, game.gameVersion) + "\n" +
                                        resources.getString(R.string.label_help_game_build_version, game.gameBuildVersion ?: "") + "\n" +
                                        resources.getString(R.string.label_help_esn, game.esn) + "\n" +
                                        game.messagingOnboardingInfo
                                clipboard.setText(AnnotatedString(text))
                            },
                            onTap = {},
                        )
                    }
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The collapsed lines are limited to one line each; long values such as those in
                // the long preview are cut off here. The expanded view has no line limit and wraps
                // them.
                Text(
                    modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally).withTestTag("AboutGame_ngp_version"),
                    text = stringResource(R.string.label_help_sdk_version, game.sdkVersion),
                    typography = TextTypography,
                    color = TextColor,
                    maxLines = 1,
                )
                // The 4 dp gap exists only in the collapsed view; the expanded entries sit
                // directly one under another.
                Spacer(Modifier.size(4.dp))
                Text(
                    modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally).withTestTag("AboutGame_app_version"),
                    text = stringResource(R.string.label_help_game_app_version, game.gameVersion),
                    typography = TextTypography,
                    color = TextColor,
                    maxLines = 1,
                )
            }
        }
    }
}

@Preview
@Composable
private fun AboutGamePreview() {
    // The liveData builder emits a single value, so the preview shows the collapsed state with
    // ordinary-length values.
    AboutGame(
        liveData {
            val game = MenuAboutGame(
                esn = "123456789",
                sdkVersion = "123456789",
                gameVersion = "ngp-8.0.0.1.1234.main.debug",
                gameBuildVersion = "3200",
                messagingOnboardingInfo = "messaging_easy_mode:true"
            )
            emit(game)
        })
}

@Preview
@Composable
private fun AboutGameLongPreview() {
    AboutGame(
        liveData {
            // The very long values check how the collapsed single-line texts and the expanded
            // wrapped texts handle overflow.
            val game = MenuAboutGame(
                esn = "123456789",
                sdkVersion = "ngp-8.0.0.1.1234.main.debugngp-8.0.0.1.1234.main.debugngp-8.0.0.1.1234.main.debug",
                gameVersion = "ngp-8.0.0.1.1234.main.debugngp-8.0.0.1.1234.main.debugngp-8.0.0.1.1234.main.debug",
                gameBuildVersion = "32003200 3200 3200320032003200320032003200320032003200320032003200320032003200",
                messagingOnboardingInfo = "messaging_easy_mode:true"
            )
            emit(game)
        })
}
