/*
 * Routes server entity data to the composable for its subtype: app icon, box shot or standard
 * boxshot. The element context and modifier are passed through unchanged.
 */
package com.netflix.depp.impl.pinot.entity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.ElementContext
import com.netflix.depp.api.ElementRenderer
import com.netflix.depp.api.ElementScope
import com.netflix.depp.impl.pinot.model.ServerElementEntityData

internal class PinotEntityRenderer : ElementRenderer<ServerElementEntityData> {
    @Composable
    override fun Render(
        imageSource: ElementScope,
        context: ElementContext,
        spacesData: ServerElementEntityData,
        modifier: Modifier
    ) {
        // Each branch smart-casts the data to its subtype. Each composable then decides for itself
        // whether to draw anything when fields are missing.
        when (spacesData) {
            is ServerElementEntityData.AppIcon -> AppIconEntity(context, spacesData, modifier)
            is ServerElementEntityData.BoxShot -> BoxShotEntity(context, spacesData, modifier)
            is ServerElementEntityData.StandardBoxshot -> Boxshot(context, spacesData, modifier)
        }
    }
}
