/*
 * Renders a server-driven section made of an optional icon-and-headline row and an optional
 * subheadline, in a layout chosen by the device orientation. The public composable reads the
 * current orientation and places either the portrait or the landscape variant in a full-width
 * column, followed by the caller's trailing content. Each variant takes the treatment fragment
 * from the section data and draws nothing if it is absent. It then finds the metadata entry for
 * its own orientation to decide whether a background layer goes beneath the text column.
 */
package com.netflix.depp.impl.pinot.treatments.multiheadline

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.netflix.depp.impl.DeppComponents.Registry as SectionConfig
import com.netflix.depp.api.RendererContext as SectionContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.hawkins.consumer.component.text.HawkinsText as TokenText
import com.netflix.hawkins.consumer.tokens.color.BodyTextColor
import com.netflix.hawkins.consumer.tokens.color.PanelBasePageContent as SectionBackgroundColor
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.hawkins.consumer.tokens.typography.HeadingTypography as HeadlineTypography
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotMultiHeadlineSectionTreatment as MultiHeadlineSectionFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionData
import com.netflix.nfgsdk.internal.graphql.data.type.FetchPlayerAutoGenHandlesError as SectionOrientation

// Sample data for this treatment; it is built once and not used further.
private val sampleDiffs =
    listOf(MultiHeadlineSectionFragment.OrientationMetadatum(SectionOrientation.PORTRAIT, true),
        MultiHeadlineSectionFragment.OrientationMetadatum(SectionOrientation.LANDSCAPE, true))

private val sampleMetrics = MultiHeadlineSectionFragment.Banner(MultiHeadlineSectionFragment.Artwork("url"))

private val sampleLevel = MultiHeadlineSectionFragment(
    "1",
    "A tail of cat",
    "A dog will flatter you, but you have to flatter the cat.",
    sampleDiffs,
    sampleMetrics
)

private val sampleInvoke = PinotSectionData.SectionTreatment("PinotMultiHeadlineSectionTreatment", null, sampleLevel, null)

/**
 * Renders the section in portrait orientation.
 */
@Composable
private fun portraitSection(data: ServerElementSectionData) {
    // A null at any step of this chain ends the composable without emitting anything, so the
    // section takes no space and only the trailing content appears.
    val level = data.data?.sectionTreatment?.pinotMultiHeadlineSectionTreatment ?: return
    // Takes the first entry whose orientation is PORTRAIT and skips null entries; later duplicates
    // are ignored. For example, [LANDSCAPE(true), PORTRAIT(false)] yields the PORTRAIT entry, so
    // no background is drawn.
    val behavior = level.orientationMetadata?.firstOrNull { it?.orientation == SectionOrientation.PORTRAIT }
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Comparing with true makes a missing entry and a null flag both skip the background.
        if (behavior?.showGradient == true) {
            backgroundImage()
        }
        // The width is the screen width in dp rather than the parent's width, so a 411dp-wide
        // screen gives a 411dp column even inside a padded parent. The tag carries the section
        // index so each instance can be told apart in tests.
        metricColumn(
            metrics = level,
            modifier = Modifier
                .width(LocalConfiguration.current.screenWidthDp.dp)
                .withTestTag("PinotMultiHeadlineSectionTreatment_s:${data.index}")
        )
    }
}

/**
 * Renders the section in landscape orientation.
 */
@Composable
private fun landscapeSection(data: ServerElementSectionData) {
    // This mirrors the portrait variant but matches LANDSCAPE entries, so a section whose metadata
    // lists only PORTRAIT gets no background here.
    val level = data.data?.sectionTreatment?.pinotMultiHeadlineSectionTreatment ?: return
    val behavior = level.orientationMetadata?.firstOrNull { it?.orientation == SectionOrientation.LANDSCAPE }
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        if (behavior?.showGradient == true) {
            backgroundImage()
        }
        metricColumn(
            metrics = level,
            modifier = Modifier
                .width(LocalConfiguration.current.screenWidthDp.dp)
                .withTestTag("PinotMultiHeadlineSectionTreatment_s:${data.index}")
        )
    }
}

/**
 * Draws two layers inside the caller's Box. It has to be called before the text column so that
 * both layers sit beneath the text.
 */
@Composable
private fun BoxScope.backgroundImage() {
    // matchParentSize makes this fill take the Box's size without affecting how large the Box
    // measures.
    Box(
        modifier = Modifier
            .matchParentSize()
            .background(
                color = resolveColor(SectionBackgroundColor)
            )
    )
    // The image spans the full width and is capped at 76dp tall, anchored at the top start. It has
    // no content description because it is only decorative.
    Image(
        painter = painterResource(id = R.drawable.discovery_home_content_background),
        contentDescription = null,
        contentScale = ContentScale.FillWidth,
        modifier = Modifier
            .align(Alignment.TopStart)
            .heightIn(max = 76.dp)
            .fillMaxWidth()
    )
}

/**
 * The column is laid out from the fragment's headline and subheadline, and each part is omitted
 * when its field is null. If both are null, the column is empty and carries only the modifier's
 * width and tag.
 */
@Composable
private fun metricColumn(
    metrics: MultiHeadlineSectionFragment,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The icon and the headline text are both centered vertically in the row. The 4dp bottom
        // padding, together with the subheadline's 0dp top padding, keeps the two texts close
        // together.
        metrics.headline?.let {
            Row(
                modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.game_controller_small),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                TokenText(
                    text = it,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically),
                    style = HeadlineTypography
                )
            }
        }

        // Unlike the headline, this text is given an explicit body color.
        metrics.subHeadline?.let {
            TokenText(
                text = it,
                modifier = Modifier
                    .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 12.dp)
                    .fillMaxWidth(),
                color = BodyTextColor,
                style = BodyTypography
            )
        }
    }
}

/**
 * Renders the multi-headline section in the layout for the current orientation, followed by [function].
 *
 * @param modifier the Modifier to be applied to the section
 */
@Composable
fun PinotMultiHeadlineSectionTreatment(
    metric: SectionContext,
    metrics: SectionConfig,
    data: ServerElementSectionData,
    function: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // Every orientation value other than portrait, including undefined ones, takes the landscape
    // branch.
    when (LocalConfiguration.current.orientation) {
        Configuration.ORIENTATION_PORTRAIT -> Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            portraitSection(data)
            // The trailing content runs right after the section in the same column, and still runs
            // when the section itself renders nothing.
            function()
        }
        else -> Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            landscapeSection(data)
            function()
        }
    }
}
