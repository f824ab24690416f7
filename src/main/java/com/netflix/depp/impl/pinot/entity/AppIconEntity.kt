/*
 * Composes an app icon card from server entity data. It reads the label text, network value, first
 * detail entry and artwork URL out of nullable nested fields, and reports clicks back through the
 * element context as a Click UiEvent that carries the original data.
 */
package com.netflix.depp.impl.pinot.entity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.ElementContext
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.components.AppIconCard
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.mediaclient.util.withTag

/**
 * Renders an app icon entity; nothing is shown when the entity has no icon.
 */
@Composable
internal fun AppIconEntity(
    context: ElementContext,
    data: ServerElementEntityData.AppIcon,
    modifier: Modifier = Modifier,
) {
    // Stays empty when the icon details have no text, so the card always gets a non-null string.
    var imageSource = ""
    val entity = data.entity()
    val appIcon = entity.appIcon()
    // If the entity has no icon, nothing is composed, even when artwork is present.
    appIcon?.icon()?.let { icon ->
        val taggedModifier = modifier.withTag(
            "PinotAppIconEntityTreatment_s:${data.section().id()}_r:${data.position()}"
        )
        icon.details()?.text()?.let { imageSource = it }
        val networkValue = icon.network()?.node()?.value()
        val firstEntryValue = icon.details()?.entries()?.firstOrNull()?.value()
        // This is read from the entity again rather than reused from appIcon, and it can be null
        // while the icon exists.
        val artworkUrl = entity.appIcon()?.artwork()?.image()?.fragment()?.url()
        AppIconCard(
            imageSource,
            networkValue,
            artworkUrl,
            firstEntryValue,
            { context.onEvent().invoke(UiEvent(data, UiEvent.Type.Click)) },
            taggedModifier
        )
    }
}
