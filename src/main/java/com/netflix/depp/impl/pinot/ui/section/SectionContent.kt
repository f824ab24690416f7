package com.netflix.depp.impl.pinot.ui.section

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.netflix.depp.api.SectionContext
import com.netflix.depp.api.SectionEnvironment
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.render.PinotPageRenderer

private val renderer = PinotPageRenderer()

/**
 * Draws [data] as the page draws a section (its header and its entities, with the page's events
 * going to [context]'s handlers), followed by [slot].
 */
@Composable
internal fun SectionContent(
    context: SectionContext,
    environment: SectionEnvironment,
    data: ServerElementSectionData,
    slot: @Composable () -> Unit,
) {
    Column {
        renderer.SectionContent(environment, context, data)
        slot()
    }
}
