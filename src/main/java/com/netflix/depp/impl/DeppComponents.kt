/*
 * Maps each kind of server-driven entity data to a composable. Registry holds two drawing lambdas,
 * and Entity picks one by the data's subtype, reading the image URL and title from the entity's
 * nullable treatment. registry() builds the standard Registry; because the constructor is
 * internal, code outside the module gets a Registry only through registry(). Both box-shot kinds
 * share one lambda, so they draw the same way.
 */
package com.netflix.depp.impl

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.BodyTextColor
import com.netflix.hawkins.consumer.tokens.typography.BodySmallStyle
import com.netflix.image.NetflixImage

/**
 * The components a server-driven page draws its entities with, one per entity kind.
 */
object DeppComponents {

    /**
     * Draws each entity with the component of its kind.
     */
    class Registry internal constructor(
        private val appIcon: @Composable (ServerElementEntityData.AppIcon, Modifier) -> Unit,
        private val boxShot: @Composable (String?, String?, Modifier) -> Unit,
    ) {
        /**
         * Draws one entity, passing the caller's modifier through to the chosen lambda unchanged.
         */
        @Composable
        fun Entity(data: ServerElementEntityData, modifier: Modifier) {
            // Dispatches on the runtime subtype of data. App icons receive the whole data object,
            // while box shots receive only the url and title extracted here.
            when (data) {
                is ServerElementEntityData.AppIcon -> appIcon(data, modifier)
                is ServerElementEntityData.BoxShot -> {
                    // Each step of the safe-call chain may be null. A missing step yields a null
                    // url or title instead of an exception, and the box shot is still drawn with
                    // those nulls.
                    val treatment = data.entity.pinotBoxShotEntityTreatment
                    boxShot(
                        treatment?.contextualArtwork?.verticalArtwork?.basicImage?.url,
                        treatment?.unifiedEntity?.movieOrShowEntity?.videoSummaryData?.title,
                        modifier,
                    )
                }
                is ServerElementEntityData.StandardBoxshot -> {
                    // Uses the same extraction path as BoxShot, but reads from the
                    // standard-boxshot treatment field.
                    val treatment = data.entity.pinotStandardBoxshotEntityTreatment
                    boxShot(
                        treatment?.contextualArtwork?.verticalArtwork?.basicImage?.url,
                        treatment?.unifiedEntity?.movieOrShowEntity?.videoSummaryData?.title,
                        modifier,
                    )
                }
            }
        }
    }

    /**
     * The standard components: a game's rounded app icon over its title, a show's or film's box
     * shot (its title is read out, not shown).
     */
    fun registry(): Registry = Registry(
        appIcon = { data, modifier ->
            val treatment = data.entity.pinotAppIconEntityTreatment
            val title = treatment?.unifiedEntity?.onGame?.title
            Column(modifier = modifier.width(88.dp)) {
                // The icon is an 88dp square, cropped to fill and clipped to 16dp corners. The
                // title doubles as its content description, so a null title passes null there.
                NetflixImage(
                    url = treatment?.contextualArtwork?.icon?.basicImage?.url,
                    contentDescription = title,
                    modifier = Modifier.size(88.dp).clip(RoundedCornerShape(16.dp)),
                    contentScale = ContentScale.Crop,
                )
                // With no title, the column holds only the icon. A title wraps within the column's
                // 88dp width and is capped at two lines, ending in an ellipsis when it overflows.
                if (title != null) {
                    // The 4dp top padding separates the text from the icon above it.
                    HawkinsText(
                        text = title,
                        color = BodyTextColor,
                        style = BodySmallStyle,
                        modifier = Modifier.padding(top = 4.dp),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        },
        boxShot = { url, title, modifier ->
            NetflixImage(
                url = url,
                contentDescription = title,
                modifier = modifier.size(width = 110.dp, height = 156.dp).clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop,
            )
        },
    )
}
