/*
 * Draws placeholder UI for server elements by walking the page, section and entity tree. A page
 * renders only its last section. A row section shows its last entity six times in a horizontally
 * scrolling row, and the other section kinds draw a section placeholder. Entities become tiles or
 * cards, with banners using the card. Render calls itself once per level, and any other element
 * type draws nothing.
 */
package com.netflix.depp.impl

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.ServerElement
import com.netflix.depp.impl.entity.EntityCard
import com.netflix.depp.impl.entity.EntityTile
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

internal class MetricsSection : ServerElementRenderer {

    @Composable
    private fun ColumnScope.metricRow(data: ServerElementEntityData, modifier: Modifier) {
        // rememberScrollState keeps the scroll offset across recompositions. The caller's modifier
        // goes to each item rather than to the row.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A 12 dp lead is followed by 8 dp gaps between the six copies, which makes five gaps
            // in all.
            Spacer(Modifier.size(12.dp))
            // Every slot renders the same entity, so all six copies show identical content.
            Render(element = data, modifier = modifier)
            Spacer(Modifier.size(8.dp))
            Render(element = data, modifier = modifier)
            Spacer(Modifier.size(8.dp))
            Render(element = data, modifier = modifier)
            Spacer(Modifier.size(8.dp))
            Render(element = data, modifier = modifier)
            Spacer(Modifier.size(8.dp))
            Render(element = data, modifier = modifier)
            Spacer(Modifier.size(8.dp))
            Render(element = data, modifier = modifier)
        }
    }

    @Composable
    override fun <T : Fragment.Data> Render(element: ServerElement<T>?, modifier: Modifier) {
        // An empty page passes null down here, which reaches the else branch and draws nothing.
        when (element) {
            is ServerElementPageData -> when (element) {
                is ServerElementPageData.PageData -> Render(
                    element = element.sections().lastOrNull(),
                    modifier = modifier,
                )
            }

            is ServerElementSectionData -> when (element) {
                is ServerElementSectionData.ListSectionData,
                is ServerElementSectionData.GridSectionData,
                is ServerElementSectionData.CarouselSectionData,
                is ServerElementSectionData.SingleItemSectionData,
                    -> SectionPlaceholder()

                is ServerElementSectionData.RowSectionData -> {
                    // Only the last entity is shown, and an empty row composes nothing.
                    element.entities().lastOrNull()?.let { data ->
                        SectionColumn(modifier = Modifier.padding(start = 12.dp)) {
                            // metricRow is a ColumnScope extension, so it can be called only
                            // inside SectionColumn's content lambda, which supplies that scope.
                            metricRow(data, modifier)
                        }
                    }
                }
            }

            is ServerElementEntityData -> when (element) {
                is ServerElementEntityData.TileEntityData -> EntityTile(modifier = modifier)
                is ServerElementEntityData.CardEntityData -> EntityCard(modifier = modifier)
                is ServerElementEntityData.BannerEntityData -> EntityCard(modifier = modifier)
            }

            else -> Unit
        }
    }
}
