/*
 * Builds the Apollo ObjectType PinotEmphasizedDestinationEntityTreatment with
 * PushTokenRequested.type as its only interface, so that companion initializes first.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GetPlayerAuthCode {
  public companion object {
    val type: ObjectType = ObjectType.Builder("PinotEmphasizedDestinationEntityTreatment")
        .interfaces(listOf(PushTokenRequested.type)).build()
  }
}
