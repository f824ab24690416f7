/*
 * Declares the GraphQL object type NGPStat_SubmitStatValueAsIntSuccess, with no interfaces
 * declared for it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SubmitStatValueAsIntSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPStat_SubmitStatValueAsIntSuccess").build()
  }
}
