/*
 * Holds object type PinotAppIconBillboardEntityTreatment, whose builder lists
 * PushTokenRequested.type as its only implemented interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotAppIconBillboardEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "PinotAppIconBillboardEntityTreatment"
    ).interfaces(listOf(PushTokenRequested.type)).build()
  }
}
