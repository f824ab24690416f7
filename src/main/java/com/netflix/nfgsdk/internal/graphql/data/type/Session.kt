/*
 * Describes the object type PinotStandardDestinationEntityTreatment as implementing the single
 * interface from PushTokenRequested.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Session {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotStandardDestinationEntityTreatment").interfaces(listOf(PushTokenRequested.type)).build()
  }
}
