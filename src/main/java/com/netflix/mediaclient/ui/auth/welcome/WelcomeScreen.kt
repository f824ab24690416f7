/*
 * Draws a welcome screen that offers guest play and sign-in over a game preview image, with one
 * layout for wide windows and another for narrow ones. The stateful WelcomeScreen collects three
 * flows from the view model and passes plain values to the stateless overload. That overload picks
 * WelcomeBackground (side by side) or WelcomeForeground (stacked) by window width and can show an
 * error dialog on top. Both layouts share GamePreview, BrandLogo and the same button rules, and
 * every tap becomes a WelcomeUiEvent or BaseUiEvent through the private UiEventHandler extensions
 * at the end.
 */
package com.netflix.mediaclient.ui.auth.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.window.core.layout.WindowSizeClass
import com.netflix.image.AsyncImage
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.common.ErrorDialog as ShowErrorDialog
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsRichText
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.text.TextContent
import com.netflix.hawkins.consumer.tokens.color.HeaderGradientEndColor
import com.netflix.hawkins.consumer.tokens.color.HeaderGradientStartColor
import com.netflix.hawkins.consumer.tokens.color.TextColor
import com.netflix.hawkins.consumer.tokens.color.WideTextColor
import com.netflix.hawkins.consumer.tokens.theme.colorOf
import com.netflix.hawkins.consumer.tokens.typography.DescriptionTypography
import com.netflix.hawkins.consumer.tokens.typography.HeaderTypography
import com.netflix.mediaclient.ui.common.compose.ActionButton
import com.netflix.mediaclient.ui.common.compose.ActionButtonProperties
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.horizontalFadingEdge
import com.netflix.mediaclient.ui.common.compose.impression
import com.netflix.mediaclient.ui.common.compose.verticalFadingEdge
import com.netflix.mediaclient.util.BitmapUtils
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlin.time.Duration.Companion.milliseconds

internal val DELAY_1200_MS = 1200.milliseconds

/**
 * Test tag for the root box. Only the stateful WelcomeScreen adds it, so callers of the stateless
 * overload must tag it themselves.
 */
const val TEST_TAG_WELCOME = "test_tag_welcome"

const val TEST_TAG_WELCOME_PLAY = "test_tag_welcome_play"

const val TEST_TAG_WELCOME_SIGN_IN = "test_tag_welcome_sign_in"

const val TEST_TAG_WELCOME_DESCRIPTION = "description"

const val TEST_TAG_WELCOME_ERROR_DIALOG = "test_tag_welcome_error_dialog"

@Composable
fun WelcomeScreen(
    model: WelcomeViewModel,
    wsc: WindowSizeClass,
    modifier: Modifier = Modifier,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each new
    // value from any of these three flows recomposes the screen.
    val uiModel by model.welcomeUiModel.collectAsStateWithLifecycle()
    val inProgressCreatingGuest by model.inProgressCreatingGuest.collectAsStateWithLifecycle()
    val showError by model.showErrorState.collectAsStateWithLifecycle()
    // showPlayAsGuest and uiEventHandler are read straight off the view model as properties, not
    // collected as flows like the three values above.
    WelcomeScreen(
        model = uiModel,
        inProgress = inProgressCreatingGuest,
        showError = showError,
        showPlayAsGuest = model.showPlayAsGuest,
        handler = model.uiEventHandler,
        modifier = modifier.withTestTag(TEST_TAG_WELCOME),
        wsc = wsc,
    )
}

@Composable
fun WelcomeScreen(
    model: WelcomeUiModel?,
    inProgress: Boolean,
    showError: ShowError,
    showPlayAsGuest: Boolean,
    handler: UiEventHandler,
    wsc: WindowSizeClass,
    modifier: Modifier = Modifier,
) {
    // With a null model no layout is drawn, but the error dialog below is checked on its own, so
    // it can still appear on an otherwise empty screen.
    if (model != null) {
        Box(modifier = modifier.fillMaxSize()) {
            // The breakpoint test is strict about 600, so a 599dp window gets the stacked
            // WelcomeForeground and a 600dp window gets WelcomeBackground.
            when {
                // 600dp and wider uses the side-by-side layout
                wsc.isWidthAtLeastBreakpoint(600) ->
                    WelcomeBackground(
                        model = model,
                        inProgress = inProgress,
                        showPlayAsGuest = showPlayAsGuest,
                        handler = handler,
                    )

                else -> WelcomeForeground(
                    model = model,
                    inProgress = inProgress,
                    showPlayAsGuest = showPlayAsGuest,
                    handler = handler,
                )
            }
        }
    }
    // The dialog is built from the same caller modifier as the box, so it keeps anything the
    // caller put on it, plus its own tag. Dismissing it sends only the error's type back through
    // the handler.
    if (showError.isVisible) {
        ShowErrorDialog(
            onDismiss = { handler.onCloseErrorDialog(showError) },
            modifier = modifier.withTestTag(TEST_TAG_WELCOME_ERROR_DIALOG),
            errorCode = showError.errorCode,
        )
    }
}

/**
 * Wide layout: a cropped gradient fills the whole box, and above it a row holds the game preview
 * on one side and the scrollable welcome content on the other.
 */
@Composable
private fun BoxScope.WelcomeBackground(
    model: WelcomeUiModel,
    inProgress: Boolean,
    showPlayAsGuest: Boolean,
    handler: UiEventHandler,
) {
    Image(
        modifier = Modifier.fillMaxSize(),
        painter = painterResource(R.drawable.welcome_gradient),
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
    Row(
        modifier = Modifier
            .fillMaxSize(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Gives fade ratios of start 0 and end 0.3 left to right, and the swapped pair right to
        // left. Row mirrors its children in RTL, which puts the preview on the right.
        val (horizontalFadeStart, horizontalFadeEnd) =
            when (LocalLayoutDirection.current) {
                LayoutDirection.Rtl -> 0.3f to 0f
                else -> 0f to 0.3f
            }
        // The preview and the content both have weight 1f, so the row splits its width evenly
        // between them.
        GamePreview(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .horizontalFadingEdge(
                    startRatio = horizontalFadeStart,
                    endRatio = horizontalFadeEnd,
                )
                .background(Color.Transparent)
                .impression {},
            url = model.gamePreviewImageUrl,
            fallbackDrawable = model.gamePreviewImageId,
            scale = ContentScale.Crop,
        )
        ResponsiveWelcomeContent(
            model = model,
            inProgress = inProgress,
            showPlayAsGuest = showPlayAsGuest,
            handler = handler,
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .sizeIn(maxWidth = 600.dp),
        )
    }
}

/**
 * Narrow layout: a gradient bitmap stretched to fill the screen, a preview area that takes all
 * leftover height, and WelcomeCard at the bottom.
 */
@Composable
private fun BoxScope.WelcomeForeground(
    model: WelcomeUiModel,
    inProgress: Boolean,
    showPlayAsGuest: Boolean,
    handler: UiEventHandler,
) {
    val bitmap = ImageBitmap.imageResource(R.drawable.welcome_gradient)
    // Keyed on the bitmap, so the BitmapUtils transformation runs again only when imageResource
    // returns a different bitmap, not on every recomposition.
    val scaledBitmap = remember(bitmap) {
        BitmapUtils.transformBitmap(bitmap.asAndroidBitmap()).asImageBitmap()
    }
    Image(
        modifier = Modifier.fillMaxSize(),
        bitmap = scaledBitmap,
        contentDescription = null,
        contentScale = ContentScale.FillBounds,
    )
    // Column measures its weighted children after the others. WelcomeCard is sized first, and the
    // preview box gets all the height that remains.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.BottomCenter,
        ) {
            GamePreview(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalFadingEdge(topRatio = 0f, bottomRatio = 0.4f)
                    .impression {},
                url = model.gamePreviewImageUrl,
                fallbackDrawable = model.gamePreviewImageId,
                scale = ContentScale.Crop,
            )
            // Aligned to the top of the preview box, a full-width strip with a top-to-bottom
            // gradient from the header start colour to the end colour. It holds the corp-info and
            // privacy links.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        brush = Brush.verticalGradient(
                            0f to colorOf(HeaderGradientStartColor),
                            1f to colorOf(HeaderGradientEndColor),
                        ),
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                HeaderActions(
                    handler = handler,
                    labelCorpButton = model.corpInfoButtonText,
                    modifier = Modifier
                        .align(Alignment.TopEnd),
                )
            }
            // No align of its own, so the Box's BottomCenter puts the 54dp-high logo over the
            // bottom of the preview, where the 0.4 bottom fade applies.
            BrandLogo(
                modifier = Modifier
                    .height(54.dp),
                url = model.netflixGamesLogoUrl,
                scale = ContentScale.FillHeight,
            )
        }
        WelcomeCard(
            model = model,
            inProgress = inProgress,
            showPlayAsGuest = showPlayAsGuest,
            handler = handler,
        )
    }
}

/**
 * The card is capped at 520dp wide and 236dp high inside its 20dp side and 48dp bottom padding.
 * The description has weight(1f, fill = false), so it only gets the height left after the spacers
 * and buttons. The spacers alone take 36dp, or 52dp with the guest button, and the text can shrink
 * below its natural height to fit.
 */
@Composable
private fun WelcomeCard(
    model: WelcomeUiModel,
    inProgress: Boolean,
    showPlayAsGuest: Boolean,
    handler: UiEventHandler,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .padding(bottom = 48.dp)
            .sizeIn(maxWidth = 520.dp, maxHeight = 236.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        HawkinsRichText(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .withTestTag(TEST_TAG_WELCOME_DESCRIPTION),
            text = TextContent.MarkdownText(model.descriptionMarkdown),
            color = TextColor,
            typography = DescriptionTypography,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // When guest play is offered, the brand-styled play button shows a loading state while
        // inProgress, and sign-in below it becomes Secondary. Otherwise sign-in is the only button
        // and takes the Brand style.
        if (showPlayAsGuest) {
            ActionButton(
                text = model.playButtonText,
                onClick = handler::onPlayAsClicked,
                type = HawkinsButtonType.Brand,
                loading = inProgress,
                properties = ActionButtonProperties(),
                modifier = Modifier.fillMaxWidth(),
                testTag = TEST_TAG_WELCOME_PLAY,
            )
            Spacer(Modifier.height(16.dp))
        }
        // inProgress comes from the view model's guest-creation flow. While it is true, sign-in is
        // disabled and only the play button reacts, by showing its loading state.
        HawkinsButton(
            enabled = !inProgress,
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag(TEST_TAG_WELCOME_SIGN_IN),
            text = model.signInButtonText,
            type = if (showPlayAsGuest) HawkinsButtonType.Secondary else HawkinsButtonType.Brand,
            onClick = handler::onSignInClicked,
        )
    }
}

/**
 * The content column for the wide layout. Its parameters are ordered differently from
 * WelcomeCard's, but every caller passes them by name.
 */
@Composable
private fun ResponsiveWelcomeContent(
    model: WelcomeUiModel,
    inProgress: Boolean,
    handler: UiEventHandler,
    showPlayAsGuest: Boolean,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()
    // BoxWithConstraints exposes maxWidth so the side padding can scale with the space this half
    // of the row actually gets.
    BoxWithConstraints(
        modifier = modifier,
    ) {
        // The padding comes after verticalScroll, so it scrolls with the content. Each side gets
        // 10% of maxWidth: a 600dp box gives 60dp each side, and widthIn then caps the column at
        // 450dp.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(horizontal = maxWidth * 0.1f, vertical = 32.dp)
                .align(Alignment.Center)
                .widthIn(max = 450.dp)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BrandLogo(
                modifier = Modifier.width(130.dp),
                url = model.netflixGamesLogoUrl,
                scale = ContentScale.FillWidth,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Unlike WelcomeCard, the text here has no weight and never shrinks. If the content is
            // taller than the box, the column scrolls instead.
            HawkinsRichText(
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag(TEST_TAG_WELCOME_DESCRIPTION),
                text = TextContent.MarkdownText(model.descriptionMarkdown),
                color = WideTextColor,
                typography = DescriptionTypography,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Same button rules as in WelcomeCard: the play button only when guest play is
            // offered, and sign-in switches between Secondary and Brand. This layout has no
            // HeaderActions row.
            if (showPlayAsGuest) {
                ActionButton(
                    text = model.playButtonText,
                    onClick = handler::onPlayAsClicked,
                    type = HawkinsButtonType.Brand,
                    loading = inProgress,
                    properties = ActionButtonProperties(),
                    modifier = Modifier.fillMaxWidth(),
                    testTag = TEST_TAG_WELCOME_PLAY,
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
            HawkinsButton(
                enabled = !inProgress,
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag(TEST_TAG_WELCOME_SIGN_IN),
                text = model.signInButtonText,
                type = if (showPlayAsGuest) HawkinsButtonType.Secondary else HawkinsButtonType.Brand,
                onClick = handler::onSignInClicked,
            )
        }
    }
}

/**
 * Header row with an optional corp-info link and an always-present privacy link, right-aligned by
 * its callers.
 */
@Composable
fun HeaderActions(
    handler: UiEventHandler,
    labelCorpButton: String?,
    modifier: Modifier = Modifier,
) {
    // Only the display cutout's top inset is read, not the status bar's. It is zero on devices
    // with no cutout at the top.
    val topInset = WindowInsets.displayCutout
        .asPaddingValues()
        .calculateTopPadding()
    Row(
        modifier = modifier
            .padding(end = 20.dp, start = 0.dp, top = if (topInset == 0.dp) 20.dp else topInset, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A null label hides the corp-info link entirely. The privacy link's text comes from a
        // string resource and always shows.
        if (labelCorpButton != null) {
            HawkinsText(
                modifier = Modifier
                    .clickable(onClick = handler::onCorpInfoClicked),
                text = labelCorpButton,
                color = TextColor,
                style = HeaderTypography,
            )
        }
        HawkinsText(
            modifier = Modifier.clickable(onClick = handler::onPrivacyClicked),
            text = stringResource(R.string.label_welcome_dialog_privacy_link),
            color = TextColor,
            style = HeaderTypography,
        )
    }
}

/**
 * Shows the remote preview image when there is a URL, and the bundled drawable when the URL is
 * null or loading has failed. fallbackDrawable is a drawable resource id.
 */
@Composable
private fun GamePreview(
    url: String?,
    fallbackDrawable: Int,
    scale: ContentScale,
    modifier: Modifier = Modifier,
) {
    // remember has no key, so once the error callback sets this to true it stays true for this
    // call site, even if a later recomposition passes a different URL.
    val fallbackNeeded = remember {
        mutableStateOf(false)
    }
    // Falls back to the bundled drawable once loading the remote image has failed
    if (url != null && !fallbackNeeded.value) {
        AsyncImage(
            modifier = modifier,
            model = url,
            contentDescription = null,
            contentScale = scale,
            error = { fallbackNeeded.value = true },
        )
    } else {
        Image(
            modifier = modifier,
            painter = painterResource(fallbackDrawable),
            contentDescription = null,
            contentScale = scale,
        )
    }
}

/**
 * Unlike GamePreview, a failed remote load has no fallback here. Only a null URL switches to the
 * bundled logo. Both branches use the same accessibility description, while the preview images are
 * decorative.
 */
@Composable
private fun BrandLogo(
    url: String?,
    scale: ContentScale,
    modifier: Modifier = Modifier,
) {
    if (url != null) {
        AsyncImage(
            modifier = modifier,
            model = url,
            contentDescription = stringResource(R.string.netflix_games_brand_logo_a11y),
            contentScale = scale,
        )
    } else {
        Image(
            modifier = modifier,
            painter = painterResource(R.drawable.ic_logo_netflix_games),
            contentDescription = stringResource(R.string.netflix_games_brand_logo_a11y),
            contentScale = scale,
        )
    }
}

/**
 * These extensions are passed as method references to onClick. Each one sends exactly one event to
 * the handler.
 */
private fun UiEventHandler.onPlayAsClicked() {
    onUiEvent(WelcomeUiEvent.OnPlayAsClicked)
}

private fun UiEventHandler.onCorpInfoClicked() {
    onUiEvent(WelcomeUiEvent.OnCorpInfoClicked)
}

private fun UiEventHandler.onPrivacyClicked() {
    onUiEvent(WelcomeUiEvent.OnPrivacyClicked)
}

/**
 * Only the error's type is forwarded, which the handler uses to close the matching dialog.
 */
private fun UiEventHandler.onCloseErrorDialog(error: ShowError) {
    onUiEvent(BaseUiEvent.CloseErrorDialog(error.errorType))
}

private fun UiEventHandler.onSignInClicked() {
    onUiEvent(WelcomeUiEvent.OnSignInClicked)
}
