/*
 * Declares the GraphQL object type PinotChannelBoxshotEntityTreatment as one ObjectType held in
 * the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ChannelBoxshotEntityTreatmentType() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "PinotChannelBoxshotEntityTreatment").build()
  }
}
