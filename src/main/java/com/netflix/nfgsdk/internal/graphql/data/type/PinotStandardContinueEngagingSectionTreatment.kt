/*
 * Provides only a static ObjectType descriptor for this type name, declaring no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardContinueEngagingSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotStandardContinueEngagingSectionTreatment").
build()
  }
}
