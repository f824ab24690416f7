/*
 * Receives the near-end item counts from ScrollToEndEffect's flow and, for each one, reports a
 * scroll-to-end event when the node's data still holds a section with more items.
 */
package com.netflix.depp.impl.e

import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.EventContext
import com.netflix.depp.api.UiEvent
import com.netflix.depp.api.DataNode

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollToEndCollector(
  private val node: DataNode<Fragment.Data>,
  private val metrics: EventContext,
) : FlowCollector<Int?> {
  override suspend fun emit(value: Int?) {
    // The emitted count itself is unused; only the node's current data decides whether to report.
    val sectionData = findSectionData(node.data())

    if (sectionData !== null) {
      metrics.onEvent().invoke(
        UiEvent(
          node,
          UiEvent.Type.ScrollToEnd
        )
      )
    }
  }
}
