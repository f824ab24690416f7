package com.netflix.depp.impl.e

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.platform.LocalInspectionMode

import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.EventContext
import com.netflix.depp.api.DataNode
import com.netflix.depp.impl.pinot.paging.SectionPaging
import com.netflix.nfgsdk.internal.graphql.data.fragment.PagedSectionFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionFragment

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/**
 * Finds a section in [data] that has more items than it has loaded, looking into nested sections
 * first.
 *
 * Returns the first such section, or null if there is none.
 */
fun findSectionData(data: Fragment.Data?): Fragment.Data? {
  // Null input means no section, so a missing nested node stops recursion there.
  if (data === null) return null

  when (data) {
    is SectionFragment -> {
      when (data.typename()) {
        "PinotCarouselSection" -> {
          val shows = data.carouselSection()?.items()
          // Carousel items are not searched for nested sections; only the paging state of the
          // carousel itself decides.
          return if (SectionPaging.hasMoreItems(shows)) data else null
        }

        "PinotGallerySection" -> {
          val tiles = data.gallerySection()?.content()?.entities()?.edges()

          // Nested sections are checked before this one, so the deepest match in the first
          // matching tile wins.
          tiles?.forEach {
            val sectionData = findSectionData(it.node()?.data())
            if (sectionData != null) return sectionData
          }

          // A missing count counts as 0. For example, 20 loaded edges with a totalCount of 50
          // returns this section, while 50 of 50 returns null.
          return if ((tiles?.size
              ?: 0) < (data.gallerySection()?.content()?.entities()?.totalCount()
              ?: 0)
          ) {
            data
          } else {
            null
          }
        }

        "PinotListSection" -> {
          val tiles =
            data.listSection()?.content()?.entities()?.edges()

          tiles?.forEach {
            val sectionData = findSectionData(it.node()?.data())
            if (sectionData != null) return sectionData
          }

          return if ((tiles?.size
              ?: 0) < (data.listSection()?.content()?.entities()?.totalCount() ?: 0)
          ) {
            data
          } else {
            null
          }
        }

        else -> return null
      }
    }

    is PagedSectionFragment -> {
      data.items()?.edges()?.forEach {
        val sectionData = findSectionData(it.node().entity()?.data())
        if (sectionData != null) return sectionData
      }

      // Paged sections decide by hasNextPage, not by counts.
      return if (data.items()?.pageInfo()?.hasNextPage() == true) {
        data
      } else {
        null
      }
    }

    else -> return null
  }
}

/**
 * Returns the total item count once the last visible item lies within the last [visibleCount]
 * items of the list, or null otherwise.
 */
private fun overflowCount(state: LazyListState, visibleCount: Int): Int? {
  val lastVisibleItemIndex =
    state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -visibleCount
  val availableCount = state.layoutInfo.totalItemsCount
  // With 10 items and visibleCount 2, last index 9 returns 10 and index 8 returns null.
  return if (availableCount <= 0 || lastVisibleItemIndex <= availableCount - visibleCount) {
    null
  } else {
    // Returning the count rather than a flag gives a new value when the list grows while its end
    // is still shown, so distinctUntilChanged passes it on.
    availableCount
  }
}

/**
 * Sends a [UiEvent.Type.ScrollToEnd][com.netflix.depp.api.UiEvent] event for [node] each time the
 * list comes near its end, as long as the data of [node] holds a section with more items to load.
 *
 * The first value is skipped, so nothing is sent on first composition. Does nothing in inspection
 * mode.
 */
@Composable
fun ScrollToEndEffect(
  metrics: EventContext,
  node: DataNode<Fragment.Data>,
  state: LazyListState,
  visibleCount: Int = 2,
) {
  if (LocalInspectionMode.current) return

  // Keyed on node, so a new node rebuilds the state and restarts the effect.
  val overflowState = remember(node) { derivedStateOf { overflowCount(state, visibleCount) } }

  LaunchedEffect(overflowState) {
    snapshotFlow { overflowState.value }
      .drop(1)
      .distinctUntilChanged()
      .collect(
        ScrollToEndCollector(
          node = node,
          metrics = metrics
        )
      )
  }
}
