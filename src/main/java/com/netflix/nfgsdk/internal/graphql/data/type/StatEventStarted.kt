/*
 * Supplies a static Apollo object type descriptor that declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class StatEventStarted {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "PinotSectionLoggingData").build()
  }
}
