/*
 * Renders a vertical sheet with a header row, a body that cross-fades between loading, empty,
 * content and error states, and an optional action below. SocialsBottomSheet builds the padded,
 * scrollable column and passes the current SocialsContent into AnimatedContent. AnimatedContent
 * decides when to animate by comparing keys from contentKey, then hands each state to
 * SocialsContentSwitch. SocialsContentSwitch picks the matching caller slot. SocialsSheetHeaderRow
 * draws the logo, the optional title and either a close button or a fixed-width placeholder.
 */
package com.netflix.games.social.ui.components.sheet.bottomsheet

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.netflix.games.social.ui.SocialsContent
import com.netflix.games.social.ui.models.SocialsModel
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.sheet.HawkinsSheet.SheetAlignment
import com.netflix.hawkins.consumer.component.sheet.HawkinsSheet.SheetHeader
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.icons.CloseIcon
import com.netflix.hawkins.consumer.tokens.color.HeaderTextColor
import com.netflix.hawkins.consumer.tokens.typography.HeaderTypography
import com.netflix.nfgsdk.R

/**
 * The modelContent slot is called only for the Content state, with that state's model. The other
 * three states use their own slots, which default to the default*Content builders. A close button
 * appears only when onClose is non-null and showClose is true.
 */
@Composable
fun SocialsBottomSheet(
    content: SocialsContent<SocialsModel>,
    modelContent: @Composable BoxWithConstraintsScope.(SocialsModel) -> Unit,
    modifier: Modifier = Modifier,
    header: SheetHeader? = null,
    action: SheetAction? = null,
    onClose: (() -> Unit)? = null,
    showClose: Boolean = true,
    loadingContent: @Composable BoxWithConstraintsScope.() -> Unit = defaultLoadingContent(),
    emptyContent: @Composable BoxWithConstraintsScope.() -> Unit = defaultEmptyContent(),
    errorContent: @Composable BoxWithConstraintsScope.() -> Unit = defaultErrorContent()
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        // weight(1f, fill = false) lets this column be as short as its children but never taller
        // than the space left in the outer column. Scrolling therefore starts only when the
        // content overflows that space.
        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .verticalScroll(rememberScrollState())
                .weight(1f, fill = false),
        ) {
            SocialsSheetHeaderRow(header = header, onClose = onClose, showClose = showClose)
            // The old state fades out in 90 ms and the new one fades in over 220 ms after a 90 ms
            // delay, so the two barely overlap. SizeTransform(clip = false) animates the size
            // change without clipping the children. Because contentKey drives the comparison, a
            // new Content with the same model key recomposes in place instead of cross-fading.
            AnimatedContent(
                targetState = content,
                transitionSpec = {
                    (fadeIn(animationSpec = tween(220, delayMillis = 90)) togetherWith
                        fadeOut(animationSpec = tween(90))).using(SizeTransform(clip = false))
                },
                contentKey = { it.contentKey() },
                label = "content",
            ) { target ->
                SocialsContentSwitch(
                    content = target,
                    loadingContent = loadingContent,
                    contentSlot = modelContent,
                    emptyContent = emptyContent,
                    errorContent = errorContent,
                )
            }
            AnimatedVisibility(
                visible = action != null,
                enter = fadeIn(),
            ) {
                // This block can still compose while the visibility is animating out and action is
                // already null, so the let keeps SheetActionView from receiving null.
                action?.let {
                    SheetActionView(
                        action = it,
                        modifier = Modifier.padding(top = 10.dp),
                    )
                }
            }
        }
    }
}

@Composable
private fun SocialsContentSwitch(
    content: SocialsContent<SocialsModel>,
    loadingContent: @Composable BoxWithConstraintsScope.() -> Unit,
    contentSlot: @Composable BoxWithConstraintsScope.(SocialsModel) -> Unit,
    emptyContent: @Composable BoxWithConstraintsScope.() -> Unit,
    errorContent: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    // BoxWithConstraints supplies the receiver scope each slot expects, letting slots read the
    // measured maxWidth and maxHeight.
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // The when is exhaustive. Loading and Content are matched by type, and Empty and Error by
        // identity.
        when (content) {
            is SocialsContent.Loading -> loadingContent()
            SocialsContent.Empty -> emptyContent()
            is SocialsContent.Content -> contentSlot(content.model)
            SocialsContent.Error -> errorContent()
        }
    }
}

@Composable
private fun SocialsSheetHeaderRow(
    header: SheetHeader?,
    onClose: (() -> Unit)?,
    modifier: Modifier = Modifier,
    showClose: Boolean = true,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The logo is decorative, so it has no content description. FillHeight fixes it at 28 dp
        // high with a width that follows the image's aspect ratio.
        Image(
            painter = painterResource(R.drawable.netflix_logo),
            contentDescription = null,
            modifier = Modifier
                .padding(4.dp)
                .height(28.dp),
            contentScale = ContentScale.FillHeight,
        )
        // The title takes all the width left between the logo and the close area. The heading
        // semantics let accessibility services announce it as a heading.
        if (header != null) {
            Text(
                text = header.title,
                modifier = Modifier
                    .semantics { heading() }
                    .weight(1f)
                    .padding(horizontal = IconSpacing)
                    .testTag("test_tag_socials_bottom_sheet_header"),
                typography = HeaderTypography,
                color = HeaderTextColor,
                textAlign = when (header.alignment) {
                    SheetAlignment.Start -> TextAlign.Start
                    SheetAlignment.Center -> TextAlign.Center
                },
                maxLines = 2,
            )
        } else {
            // With no title, this weighted spacer still pushes the close button or its placeholder
            // to the row's end.
            Spacer(Modifier.weight(1f))
        }
        if (onClose != null && showClose) {
            // The button is shown when onClose is set and showClose is true.
            HawkinsButton(
                type = HawkinsButtonType.Tertiary,
                onClick = onClose,
                icon = CloseIcon,
                contentDescription = stringResource(R.string.accessibility_close_button_description),
                modifier = Modifier.align(Alignment.Top),
                size = HawkinsButtonSize.Small,
                enabled = showClose,
            )
        } else {
            // Reserves 32 dp where the close button would be, so the title's available width does
            // not depend on whether the button shows.
            Spacer(Modifier.width(CloseButtonSpacerWidth))
        }
    }
}

private val IconSpacing = 8.dp
private val CloseButtonSpacerWidth = 32.dp

/**
 * All Loading values share one key (their class), and so do Empty and Error. For example, Loading
 * to Loading does not animate, while Loading to Content, or one Content to another with a
 * different model.key(), triggers the fade.
 */
private fun SocialsContent<SocialsModel>.contentKey(): Any = when (this) {
    is SocialsContent.Loading -> javaClass
    SocialsContent.Empty -> javaClass
    SocialsContent.Error -> javaClass
    is SocialsContent.Content -> model.key()
}
