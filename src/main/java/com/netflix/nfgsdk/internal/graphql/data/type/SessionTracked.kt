/*
 * Describes the object type PinotTallPanelEntityTreatment and declares no interfaces for it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SessionTracked {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotTallPanelEntityTreatment").build()
  }
}
