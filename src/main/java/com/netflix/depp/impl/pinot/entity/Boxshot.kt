/*
 * Composes a box shot card for a standard boxshot entity. The image comes from the entity's
 * artwork and the caption from its box shot header. Clicks go back as a Click UiEvent.
 */
package com.netflix.depp.impl.pinot.entity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.ElementContext
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.components.BoxShotCard
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.mediaclient.util.withTag

@Composable
internal fun Boxshot(
    context: ElementContext,
    data: ServerElementEntityData.StandardBoxshot,
    modifier: Modifier = Modifier
) {
    val entity = data.entity()
    // The image comes from artwork, not boxShot, so the card can still appear when boxShot is
    // null; the title is then empty.
    entity.artwork()?.boxArt()?.image()?.fragment()?.url()?.let { imageUrl ->
        val header = entity.boxShot()?.header()
        // For section id "s1" at position 3, the tag is
        // "PinotStandardBoxshotEntityTreatment:s1_r:3".
        val taggedModifier = modifier.withTag(
            "PinotStandardBoxshotEntityTreatment:${data.section().id()}_r:${data.position()}"
        )
        val title = header?.title()?.text()?.value() ?: ""
        BoxShotCard(
            title,
            imageUrl,
            {
                context.onEvent().invoke(UiEvent(data, UiEvent.Type.Click))
            },
            taggedModifier
        )
    }
}
