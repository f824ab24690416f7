/*
 * Exposes the schema object type NGPStat_StatValueSuccess as one shared ObjectType that declares
 * no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type object NGPStat_StatValueSuccess
 */
class ComposeViewOverlayManager {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPStat_StatValueSuccess").build()
  }
}
