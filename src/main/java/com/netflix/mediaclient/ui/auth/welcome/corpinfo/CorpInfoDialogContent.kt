/*
 * Builds an animated info dialog from a CorpInfoUiModel, plus a separate dimming scrim, both shown
 * and hidden by a visible flag. CorpInfoDialogContent wraps a rounded card in AnimatedVisibility
 * and lays out a top bar, a centered title, body text and one text button per link inside a
 * scrolling column. Help and link taps go out as CorpInfoUiEvent values through the
 * UiEventHandler, while the back button calls the onBackClick lambda directly. DialogScrim and the
 * dialog exit use the same 200 ms constant, so if both get the same flag they finish fading out
 * together.
 */
package com.netflix.mediaclient.ui.auth.welcome.corpinfo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.text.HawkinsBodyText
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.textbutton.HawkinsTextButton
import com.netflix.hawkins.consumer.icons.BackIcon
import com.netflix.hawkins.consumer.tokens.color.ScrimColor
import com.netflix.hawkins.consumer.tokens.color.SecondaryTextColor
import com.netflix.hawkins.consumer.tokens.color.SurfaceColor
import com.netflix.hawkins.consumer.tokens.compose.ThemeDefaults
import com.netflix.hawkins.consumer.tokens.compose.colorOf
import com.netflix.hawkins.consumer.tokens.compose.colors
import com.netflix.hawkins.consumer.tokens.typography.TitleTypography
import com.netflix.mediaclient.ui.auth.welcome.kids.minimumInteractiveComponentSize
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.nfgsdk.R

/**
 * Exit duration in milliseconds. It is shared by the dialog's fade and scale-out and by the
 * scrim's fade-out, so changing it changes both.
 */
const val AnimationDurationExit: Int = 200
@Composable
fun CorpInfoDialogContent(
    visible: Boolean,
    model: CorpInfoUiModel,
    handler: UiEventHandler,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Entrance and exit timings are in milliseconds. Entrance uses 300 ms for the fade and 400 ms
    // for the slide and scale, and exit uses 200 ms for everything.
    val entranceAlpha: Float = 0f
    val entranceSlide: Int = 400
    // Each vertical offset is the content height divided by this value. For content 800 px tall,
    // the dialog slides in from 200 px below and slides out to 200 px below.
    val slideDivisor: Int = 4
    val DialogCornerRadius: Dp = 16.dp
    val dialogMarginBottom: Dp = 24.dp
    val dialogMarginEnd: Dp = 16.dp
    val dialogMarginStart: Dp = 16.dp
    val dialogMarginTop: Dp = 20.dp
    val dialogPadding: Dp = 12.dp
    val contentSpacing: Dp = 32.dp
    val exitSlide: Int = 200
    val linkSpacing: Dp = 16.dp
    // The card grows from 92% to full size on entrance and shrinks back to 92% on exit, together
    // with the fade and slide.
    val dialogScale: Float = 0.92f
    val itemSpacing: Dp = 16.dp
    val entranceFade: Int = 300
    AnimatedVisibility(
        visible = visible,
        enter =
            fadeIn(
                animationSpec = tween(entranceFade, easing = FastOutSlowInEasing),
                initialAlpha = entranceAlpha,
            ) +
                slideInVertically(
                    animationSpec = tween(entranceSlide, easing = FastOutSlowInEasing),
                    initialOffsetY = { it / slideDivisor },
                ) +
                scaleIn(
                    animationSpec = tween(entranceSlide, easing = FastOutSlowInEasing),
                    initialScale = dialogScale,
                ),
        exit =
            fadeOut(animationSpec = tween(AnimationDurationExit)) +
                slideOutVertically(
                    animationSpec = tween(exitSlide),
                    targetOffsetY = { it / slideDivisor },
                ) +
                scaleOut(
                    animationSpec = tween(AnimationDurationExit),
                    targetScale = dialogScale,
                ),
    ) {
        // Modifier order matters here. The outer 12 dp padding and the inset paddings are applied
        // before background, so the rounded surface stays clear of system bars and cutouts. The
        // inner padding is applied after it, so content sits inside the card. Compose inset
        // modifiers consume what they apply, so the later ones add only what the earlier ones left
        // uncovered.
        Box(
            modifier
                .fillMaxWidth()
                .padding(dialogPadding)
                .systemBarsPadding()
                .displayCutoutPadding()
                .navigationBarsPadding()
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .background(
                    color = colorOf(SurfaceColor),
                    shape = RoundedCornerShape(DialogCornerRadius),
                )
                .padding(
                    start = dialogMarginStart,
                    end = dialogMarginEnd,
                    top = dialogMarginTop,
                    bottom = dialogMarginBottom,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The column scrolls vertically, so long body text or many links stay reachable when
            // the card is shorter than its content.
            Column(
                modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TopBar(handler, onBackClick)
                Spacer(modifier = Modifier.size(contentSpacing))
                // Only the title is centered. Every other child follows the column's start
                // alignment.
                HawkinsText(
                    text = model.title,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = TitleTypography,
                )
                Spacer(modifier = Modifier.size(itemSpacing))
                HawkinsBodyText(
                    text = model.content,
                    color = colorOf(SecondaryTextColor),
                )
                Spacer(modifier = Modifier.size(itemSpacing))
                // The links get their own column so the 16 dp gap goes only between links. An
                // empty links list emits nothing but still leaves the spacer above it.
                Column(verticalArrangement = Arrangement.spacedBy(linkSpacing)) {
                    // Each button sends the URL of its own link, captured per iteration, through
                    // the handler rather than opening it here.
                    model.links.forEach { link ->
                        HawkinsTextButton(
                            text = link.label,
                            onClick = { handler.onUiEvent(CorpInfoUiEvent.OnLinkClicked(link.url)) },
                        )
                    }
                }
            }
        }
    }
}
/**
 * Draws a full-size scrim that fades in from fully transparent over 300 ms and fades out over the
 * shared 200 ms exit duration.
 */
@Composable
fun DialogScrim(visible: Boolean, modifier: Modifier = Modifier) {
    val scrimFadeIn: Int = 300
    val dimAlpha: Float = 0f
    val DialogScrimOpacity: Float = 0.32f
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(tween(scrimFadeIn, easing = FastOutSlowInEasing), dimAlpha),
        exit = fadeOut(tween(AnimationDurationExit))
    ) {
        // copy sets the scrim color's alpha to 0.32 rather than scaling its existing alpha.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(colorOf(ScrimColor).copy(alpha = DialogScrimOpacity))
        )
    }
}
/**
 * Places three children in one full-width Box. Back is aligned start, the logo is centered on the
 * full bar width, and help is aligned end, so the logo stays centered whatever the button widths
 * are.
 */
@Composable
private fun TopBar(handler: UiEventHandler, onBackClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // Back is not routed through the handler. It invokes the caller's onBackClick lambda.
        HawkinsIconButton(
            type = HawkinsButtonType.Tertiary,
            onClick = onBackClick,
            icon = BackIcon,
            contentDescription = stringResource(R.string.back_arrow_content_description),
            modifier = Modifier.align(Alignment.CenterStart),
        )

        Image(
            painter = painterResource(R.drawable.ic_logo_n),
            contentDescription = stringResource(R.string.accessibility_menu_netflix_header_logo),
            modifier = Modifier.align(Alignment.Center),
        )

        // Help is reported as CorpInfoUiEvent.OnHelpClicked through the same handler the links
        // use.
        HawkinsButton(
            type = HawkinsButtonType.Tertiary,
            text = stringResource(R.string.menu_help_action),
            onClick = { handler.onUiEvent(CorpInfoUiEvent.OnHelpClicked) },
            // The help action is drawn in the secondary text color
            buttonTheme = ThemeDefaults.theme(
                colors = ThemeDefaults.colors(textPrimary = colorOf(SecondaryTextColor)),
            ),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .minimumInteractiveComponentSize(),
        )
    }
}
