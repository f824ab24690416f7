/*
 * Describes the object type PinotStandardEducationEntityTreatment, which implements only the
 * interface held by PushTokenRequested.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SessionCanceled {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotStandardEducationEntityTreatment").interfaces(listOf(PushTokenRequested.type)).build()
  }
}
