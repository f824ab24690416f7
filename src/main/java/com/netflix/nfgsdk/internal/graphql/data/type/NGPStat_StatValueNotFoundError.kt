/*
 * Holds the object type descriptor for typename NGPStat_StatValueNotFoundError, with no interfaces
 * declared.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPStat_StatValueNotFoundError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPStat_StatValueNotFoundError").build()
  }
}
