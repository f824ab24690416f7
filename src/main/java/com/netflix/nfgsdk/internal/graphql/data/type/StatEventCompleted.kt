/*
 * Provides an Apollo object type descriptor created once from its name alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class StatEventCompleted {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "PinotSectionEdge").build()
  }
}
