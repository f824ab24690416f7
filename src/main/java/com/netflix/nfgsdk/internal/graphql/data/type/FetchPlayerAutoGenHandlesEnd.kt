/*
 * Declares a schema ObjectType descriptor with three interfaces, PlayerStateEvent, BaseSection and
 * PinotNestingSectionContainerType, all read when this companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class FetchPlayerAutoGenHandlesEnd {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotNestedCarouselSection").interfaces(listOf(PlayerStateEvent.type, BaseSection.type, PinotNestingSectionContainerType.type)).build()
  }
}
