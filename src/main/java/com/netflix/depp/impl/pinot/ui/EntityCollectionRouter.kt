/*
 * Renders server-driven entity collection sections by choosing a composable from the concrete kind
 * of section data. Content draws a section directly. addItems instead fills a lazy list: list and
 * grid kinds go to their own item builders, and the other three kinds become a single lazy item
 * drawn through the same private Route. Row, list and grid sections draw nothing when their entity
 * list is empty.
 */
package com.netflix.depp.impl.pinot.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.LazySectionResult
import com.netflix.depp.api.SectionContext
import com.netflix.depp.api.SectionData
import com.netflix.depp.api.SectionEnvironment
import com.netflix.depp.api.SectionRenderer
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

internal class EntityCollectionRouter(
) : SectionRenderer {
    @Composable
    override fun Content(
        context: SectionContext,
        environment: SectionEnvironment,
        section: SectionData,
        modifier: Modifier,
    ) {
        // The cast throws if the section is not server element section data, so this renderer may
        // only receive that kind of data.
        Route(
            context = context,
            environment = environment,
            data = section as ServerElementSectionData,
            modifier = modifier
        )
    }

    override fun addItems(
        context: SectionContext,
        environment: SectionEnvironment,
        section: SectionData,
        scope: LazyListScope,
        modifier: Modifier,
    ): LazySectionResult {
        val data = section as ServerElementSectionData
        // The list and grid branches hand the scope to their own item builders and return those
        // builders' result unchanged.
        when (data) {
            is ServerElementSectionData.ListSectionData -> {
                return listSectionItems(
                    scope,
                    context,
                    environment,
                    data
                )
            }

            is ServerElementSectionData.GridSectionData -> {
                return gridSectionItems(
                    scope,
                    context,
                    environment,
                    data
                )
            }

            // These kinds are rendered inline as a single lazy item.
            is ServerElementSectionData.RowSectionData,
            is ServerElementSectionData.CollectionSectionData,
            is ServerElementSectionData.SingleItemSectionData -> {
                // Adds one lazy item per section, tagged with a fixed content type so the lazy
                // list can reuse item compositions across these sections. An empty row still adds
                // this item, and Route then draws nothing inside it.
                scope.item(contentType = "PinotEntityCollectionSectionRouter") {
                    Route(
                        context = context,
                        environment = environment,
                        data = data,
                        modifier = Modifier
                    )
                }
                // Reports the section as handled because the single item above covers all of it.
                return LazySectionResult.Handled
            }
        }
    }

    @Composable
    private fun Route(
        context: SectionContext,
        environment: SectionEnvironment,
        data: ServerElementSectionData,
        modifier: Modifier,
    ) {
        // Content also reaches this method, so list and grid sections drawn directly go through
        // the non-lazy composables here.
        when (data) {
            is ServerElementSectionData.RowSectionData -> {
                // Row, list and grid sections with no entities skip drawing. Single item and
                // collection sections have no such check.
                if (data.entities.isNotEmpty()) {
                    RowSection(
                        context,
                        environment,
                        data,
                    )
                }
            }

            is ServerElementSectionData.ListSectionData -> {
                if (data.entities.isNotEmpty()) {
                    ListSection(
                        context,
                        environment,
                        data,
                    )
                }
            }

            is ServerElementSectionData.GridSectionData -> {
                if (data.entities.isNotEmpty()) {
                    GridSection(
                        context,
                        environment,
                        data,
                    )
                }
            }

            is ServerElementSectionData.SingleItemSectionData -> {
                SingleItemSection(
                    context = context,
                    environment = environment,
                    data = data,
                )
            }

            is ServerElementSectionData.CollectionSectionData -> {
                CollectionSection(
                    context = context,
                    environment = environment,
                    data = data
                )
            }
        }
    }
}
