/*
 * Holds a single schema object type descriptor, created when the companion object first
 * initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.InterfaceType


class PerformanceTraceReported {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotCharacterAppIconWithTrailerEntityTreatment").build()
  }
}
