/*
 * Composes the landscape billboard for a game detail screen inside a ConstraintLayout scope that
 * the caller supplies. The constructor holds every input, and calling the instance like a
 * composable function renders it. It places a close button at the top end, a background image over
 * the right 60% drawn behind everything else, and a details column with the header, call-to-action
 * buttons, synopsis and modes. Before any child is emitted, it marks the reference state as
 * changed and settles the composition source. It then resets the scope and creates three
 * references. After the children, it registers a remembered ConstraintLayoutSideEffect, built from
 * the scope, both metrics states and the channel.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.CLOSE
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.textPrimary
import com.netflix.hawkins.consumer.tokens.color.textSecondary
import com.netflix.hawkins.consumer.tokens.typography.body
import com.netflix.hawkins.consumer.tokens.typography.caption
import com.netflix.hawkins.consumer.tokens.typography.headline
import com.netflix.image.HawkinsAsyncImage
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryProvider
import kotlinx.coroutines.channels.Channel

/**
 * Content of the landscape game billboard's ConstraintLayout: a close button,
 * the background art and the column with the game's details.
 */
class GameMotionBillboardLandscapeConstraintLayoutContent(
    private val refChanged: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val layoutScope: ConstraintLayoutScope,
    private val metricsChannel: Channel<*>,
    private val currentMetrics: MutableState<*>,
    private val constraintLayoutContentMetrics: MutableState<*>,
    private val onCloseClick: () -> Unit,
    private val backgroundUrl: String,
    private val showCallToActions: Boolean,
    private val onPlayClick: () -> Unit,
    private val onInfoClick: () -> Unit,
    private val synopsis: String,
    private val synopsisExtra: String,
    private val modes: List<*>,
    private val imageUrl: String,
    private val title: String,
    private val subtitle: String?,
    private val secondaryText: String?,
    private val ratingAdvisory: ContentAdvisory,
    private val ratingLabel: String?,
) {

    /**
     * Being an operator invoke, an instance is called as content() from a composable, so this body
     * recomposes under the caller's composition.
     */
    @Composable
    operator fun invoke() {
        // Layout bookkeeping that ConstraintLayout does before composing its content
        refChanged.value = Unit
        // Only the Unknown source is switched to Content. A source that is already set is left as
        // it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        with(layoutScope) {
            // Clears the scope's state from the previous pass before createRefs runs, so each
            // invocation builds its references and constraints from a clean start.
            reset()
            // Three references are created, one for each constrained child below: close button,
            // background, and details column.
            val (closeButton, boxBackground, boxContent) = createRefs()

            HawkinsIconButton(
                buttonType = HawkinsButtonType.Secondary,
                onClick = onCloseClick,
                iconId = HawkinsIcon.CLOSE,
                contentDescription = stringResource(com.netflix.nfgsdk.R.string.accessibility_close_button),
                modifier = Modifier
                    .statusBarsPadding()
                    .constrainAs(closeButton) {
                        // The button is pinned to the parent's top end; its statusBarsPadding
                        // keeps the icon below the status bar.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
            )

            // The 0.6 fraction is taken of the width offered by the parent, so an 800dp-wide
            // layout gets a 480dp-wide image. Its zIndex of -1 draws it beneath the button and
            // column, which keep the default 0.
            HawkinsAsyncImage(
                url = backgroundUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .constrainAs(boxBackground) {
                        // Pinned to the same top end as the close button, so the button sits over
                        // the image's corner.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .zIndex(-1f)
                    .drawWithCache {
                        // Only drawContent is called here, so the image is drawn as is with no
                        // overlay added.
                        onDrawWithContent {
                            drawContent()
                        }
                    },
                placeholder = {},
                contentScale = ContentScale.Crop,
            )

            // The column takes 70% of the offered width, for example 560dp of 800dp. Its vertical
            // padding of 12dp sits inside the constrained bounds.
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .padding(horizontal = 0.dp, vertical = 12.dp)
                    .constrainAs(boxContent) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)

                        // Linking an anchor again replaces the earlier link. With both start and
                        // end tied to the parent and the default bias of 0.5, a 560dp column in
                        // 800dp is centered, leaving 120dp on each side.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)

                        // With top and bottom linked, fillToConstraints makes the column exactly
                        // as tall as the parent. Arrangement.Top then stacks its children from the
                        // top within that height.
                        height = Dimension.fillToConstraints
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {


                // Header row: a 96dp rounded square of art, with a 96dp-high text column beside it
                // whose centered arrangement balances the title block against the art.
                Row(
                    modifier = Modifier
                        .statusBarsPadding()
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    content = {
                        HawkinsAsyncImage(
                            url = imageUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .size(96.dp)
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(16.dp)),
                            placeholder = {},
                            contentScale = ContentScale.Crop,
                        )

                        Column(
                            modifier = Modifier
                                .padding(start = 12.dp)
                                .height(96.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start,
                            content = {
                                HawkinsText(
                                    text = title,
                                    color = Token.Color.textPrimary,
                                    hawkinsStyle = Token.Typography.headline,
                                )
                                if (!subtitle.isNullOrBlank()) {
                                    // isNullOrBlank smart-casts subtitle to String here. A null,
                                    // empty or whitespace-only subtitle emits nothing.
                                    HawkinsText(
                                        text = subtitle,
                                        color = Token.Color.textPrimary,
                                        hawkinsStyle = Token.Typography.body,
                                        textAlign = TextAlign.Center,
                                    )
                                }

                                Row(
                                    modifier = Modifier.padding(top = 8.dp),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically,
                                    content = {
                                        secondaryText?.let {
                                            // Secondary text and its 12dp gap appear only when
                                            // secondaryText is not null; otherwise the rating
                                            // starts at the row's start.
                                            HawkinsText(
                                                text = it,
                                                color = Token.Color.textSecondary,
                                                hawkinsStyle = Token.Typography.caption,
                                            )
                                            // A square spacer in a Row adds 12dp of horizontal gap
                                            // before the rating.
                                            Spacer(modifier = Modifier.size(12.dp))
                                        }

                                        val context = LocalContext.current
                                        val ratingData = remember(ratingAdvisory) {
                                            // The icon lookup reruns only when ratingAdvisory
                                            // changes. The context is read at first computation
                                            // and is not a key, so a new context alone does not
                                            // trigger a new lookup.
                                            val provider =
                                                ContentAdvisoryProvider.getProvider(ratingAdvisory.advisoryBoard)
                                            // The result is used below through ?.let, so it is
                                            // handled as possibly null, with no icon drawn in that
                                            // case.
                                            provider.getRatingIconResource(
                                                context = context,
                                                ratingDetails = ratingAdvisory,
                                                showAgeRating = true
                                            )
                                        }

                                        Row(
                                            modifier = Modifier,
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.CenterVertically,
                                            content = {
                                                ratingLabel?.let { label ->
                                                    ratingData?.let {
                                                        // The icon needs both a non-null ratingLabel and a
                                                        // non-null resource, while the label text below
                                                        // shows whenever ratingLabel is not null, even
                                                        // without an icon.
                                                        Image(
                                                            painter = painterResource(id = it),
                                                            contentDescription = "",
                                                            modifier = Modifier.padding(end = 4.dp),
                                                        )
                                                    }
                                                    // softWrap false with Visible overflow keeps the
                                                    // label on one line, letting it draw past its bounds
                                                    // instead of wrapping or being cut.
                                                    HawkinsText(
                                                        text = label,
                                                        color = Token.Color.textPrimary,
                                                        hawkinsStyle = Token.Typography.body,
                                                        overflow = TextOverflow.Visible,
                                                        softWrap = false,
                                                    )
                                                    // Inside a Row, this spacer takes no width and gives
                                                    // the row a height of at least 16dp.
                                                    Spacer(modifier = Modifier.height(16.dp))
                                                }
                                            }
                                        )
                                    }
                                )
                            },
                        )
                    },
                )

                // Width is 70% of the column, which is itself 70% of the parent, so 800dp gives
                // 560dp and then 392dp for the buttons.
                CallToActions(
                    showCallToActions = showCallToActions,
                    onPlayClick = onPlayClick,
                    onInfoClick = onInfoClick,
                    modifier = Modifier.fillMaxWidth(0.7f),
                )

                // Synopsis and Modes stack under the buttons in this order, inside the column's
                // fixed height.
                Synopsis(synopsis, synopsisExtra)

                Modes(modes)
            }
        }

        // The side-effect object is rebuilt only when the scope or channel changes. New metrics
        // state instances alone keep the earlier object.
        val sideEffect = remember(layoutScope, metricsChannel) {
            ConstraintLayoutSideEffect(
                layoutScope,
                currentMetrics,
                constraintLayoutContentMetrics,
                metricsChannel
            )
        }
        // SideEffect runs the remembered object after each successful composition of this body,
        // once the constrained content above has been emitted.
        SideEffect(effect = sideEffect)
    }
}
