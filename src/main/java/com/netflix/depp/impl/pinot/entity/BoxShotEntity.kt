/*
 * Composes a box shot card, using the box shot's box art URL as the image and its header title as
 * the caption. Clicks are sent through the element context as a Click UiEvent that carries the
 * original data.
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
internal fun BoxShotEntity(
    context: ElementContext,
    data: ServerElementEntityData.BoxShot,
    modifier: Modifier = Modifier
) {
    val entity = data.entity()
    val boxShot = entity.boxShot()
    // If any link in this chain is null, no card is drawn.
    boxShot?.boxArt()?.image()?.fragment()?.url()?.let { iconSource ->
        val header = entity.boxShot()?.header()
        // For section id "s1" at position 3, the tag is "PinotBoxShotEntityTreatment:s1_r:3".
        val taggedModifier = modifier.withTag(
            "PinotBoxShotEntityTreatment:${data.section().id()}_r:${data.position()}"
        )
        // A missing title gives an empty caption; the card is not hidden.
        val title = header?.title()?.text()?.value() ?: ""
        BoxShotCard(
            title,
            iconSource,
            {
                context.onEvent().invoke(UiEvent(data, UiEvent.Type.Click))
            },
            taggedModifier
        )
    }
}
