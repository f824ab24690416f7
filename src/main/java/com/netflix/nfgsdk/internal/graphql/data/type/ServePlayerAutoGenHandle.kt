/*
 * Describes the object type PinotRankedAppIconEntityTreatment and declares no interfaces for it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ServePlayerAutoGenHandle {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotRankedAppIconEntityTreatment").build()
  }
}
