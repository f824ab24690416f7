/*
 * Provides only a static ObjectType descriptor for this type name, listing PlayerStateEvent as its
 * interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEntityNameListSection {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotEntityNameListSection").interfaces(listOf(PlayerStateEvent.type)).
build()
  }
}
