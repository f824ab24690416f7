/*
 * Lays out a primary action button and an optional secondary button from a SocialMetric, arranged
 * according to the available width. CompositeMetrics measures its space with BoxWithConstraints
 * and passes the scope to ResponsiveMetrics, which picks a two-row overlay for wide space or a
 * vertical column otherwise. metric.snapshot drives every animation: it shows or hides the
 * secondary button and, in the wide layout, moves the primary button between full width and the
 * right half. Both layouts draw their buttons through the same two ActionButton wrappers.
 */
package com.netflix.games.social.ui.components.e.d

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.action.MetricsSet
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.mediaclient.ui.common.compose.ActionButton
import com.netflix.mediaclient.ui.common.compose.ActionButtonProperties
import com.netflix.mediaclient.ui.common.compose.overBottomSheetWidthThreshold

@Composable
fun CompositeMetrics(metric: SocialMetric, modifier: Modifier = Modifier) {
    // Nothing is drawn when there is no primary item, even if a secondary set exists.
    if (metric.item != null) {
        BoxWithConstraints(modifier = modifier) {
            ResponsiveMetrics(metric, this)
        }
    }
}

@Composable
private fun ResponsiveMetrics(metric: SocialMetric, scope: BoxWithConstraintsScope) {
    if (scope.overBottomSheetWidthThreshold()) {
        scope.MetricsRow(metric)
    } else {
        MetricsColumn(metric)
    }
}

@Composable
private fun BoxWithConstraintsScope.MetricsRow(metric: SocialMetric) {
    // Goes from 0 to 1 over 300 ms when snapshot turns on, while the fixed spacer width below
    // follows over 1,000 ms, so the gap keeps opening after the weight has settled.
    val secondaryWeight by animateFloatAsState(
        targetValue = if (metric.snapshot) 1f else 0f,
        animationSpec = tween(300),
        label = "secondaryWeight"
    )

    val spacerWidth by animateDpAsState(
        targetValue = if (metric.snapshot) 8.dp else 0.dp,
        animationSpec = tween(1_000),
        label = "spacerWidth"
    )

    // Both rows are children of the same BoxWithConstraints, so they stack at its top-start
    // corner. This row puts the secondary button in the left half, and the empty weighted spacer
    // keeps the right half free for the primary button drawn by the next row.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        MetricsVisibility(metric, Modifier.weight(1f))
        Spacer(modifier = Modifier.weight(1f))
    }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (metric.metrics != null) {
            // The spacers are left out at weight 0 because Compose rejects a weight of zero, which
            // lets the primary button fill the row. Midway, at weight 0.5, the width left after
            // the fixed spacer splits 0.5 to 1, so the primary button takes two thirds of it.
            if (secondaryWeight > 0f) {
                Spacer(Modifier.weight(secondaryWeight))
                Spacer(Modifier.size(spacerWidth))
            }
        }
        PrimaryActionButton(metric, Modifier.weight(1f))
    }
}

@Composable
private fun MetricsColumn(metric: SocialMetric, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        PrimaryActionButton(metric, Modifier.fillMaxWidth())
        MetricsSizedBox(metric, Modifier.fillMaxWidth())
    }
}

@Composable
private fun MetricsVisibility(metric: SocialMetric, modifier: Modifier = Modifier) {
    // Draws nothing when there is no secondary set. On hide the button fades out over 100 ms, and
    // entry uses the default transition.
    metric.metrics?.let { metricsSet ->
        AnimatedVisibility(
            visible = metric.snapshot,
            modifier = modifier,
            exit = fadeOut(animationSpec = tween(100), targetAlpha = 0f),
        ) {
            SecondaryActionButton(metricsSet, metric)
        }
    }
}

@Composable
private fun MetricsSizedBox(metric: SocialMetric, modifier: Modifier = Modifier) {
    val metrics = metric.metrics
    // Holds the pixel size last reported by MetricMeasurePolicy. It starts at zero, so the
    // placeholder takes no space until the button has been measured once.
    val sizeState = remember { mutableStateOf(IntSize.Zero) }

    if (metrics != null) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Keeps the space of the last measured button while it animates out
            val density = Resources.getSystem().displayMetrics.density
            // Converts the stored pixels with the system density, so 300 by 120 px at density 3
            // gives a 100 by 40 dp placeholder, which sits under the button in the Box.
            Spacer(
                Modifier.size(
                    width = (sizeState.value.width / density).dp,
                    height = (sizeState.value.height / density).dp,
                )
            )

            AnimatedVisibility(visible = metric.snapshot) {
                MeasuredSecondaryButton(metrics, metric, sizeState)
            }
        }
    }
}

@Composable
private fun MeasuredSecondaryButton(
    set: MetricsSet,
    metric: SocialMetric,
    state: MutableState<IntSize>
) {
    // The policy is remembered without keys, so it keeps the state object it was first given,
    // which matches because sizeState is itself remembered by the caller.
    Layout(
        content = {
            SecondaryActionButton(set, metric)
        },
        measurePolicy = remember { MetricMeasurePolicy(state) }
    )
}

@Composable
private fun SecondaryActionButton(set: MetricsSet, metric: SocialMetric) {
    ActionButton(
        buttonName = set.label,
        subtitle = set.onClick,
        modifier = Modifier.fillMaxSize(),
        type = HawkinsButtonType.Secondary,
        isValidated = metric.isSecondaryValidated,
        isEnabled = metric.isSecondaryEnabled,
        isValidThumb = metric.isSecondaryValid,
        properties = ActionButtonProperties(
            isMagnifierEnabled = true,
            isHitAreaEnabled = true
        ),
        testTag = "test_tag_socials_bottom_sheet_secondary",
        onClick = metric.onSecondaryClick
    )
}

@Composable
private fun PrimaryActionButton(
    metric: SocialMetric,
    modifier: Modifier = Modifier
) {
    // Returns without drawing if item is null. animateContentSize smooths width changes such as
    // the shift caused by the second row's animated weight.
    metric.item?.let { item ->
        ActionButton(
            buttonName = item.label,
            subtitle = item.onClick,
            modifier = modifier.animateContentSize(),
            type = HawkinsButtonType.Primary,
            isValidated = metric.isPrimaryValid,
            isEnabled = metric.isPrimaryEnabled,
            isValidThumb = metric.isPrimaryHighlighted,
            properties = ActionButtonProperties(
                isMagnifierEnabled = true,
                isHitAreaEnabled = true
            ),
            testTag = "test_tag_socials_bottom_sheet_primary",
            onClick = metric.onPrimaryClick
        )
    }
}
