/*
 * Draws a collection section by passing its data to the shared section content composable along
 * with an empty slot lambda.
 */
package com.netflix.depp.impl.pinot.ui

import androidx.compose.runtime.Composable
import com.netflix.depp.api.SectionContext
import com.netflix.depp.api.SectionEnvironment
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.ui.section.SectionContent

@Composable
internal fun CollectionSection(
    context: SectionContext,
    environment: SectionEnvironment,
    data: ServerElementSectionData.CollectionSectionData,
) {
    // The fourth argument is a composable that draws nothing when it is invoked.
    SectionContent(
        context,
        environment,
        data,
        EmptyContent.content
    )
}
