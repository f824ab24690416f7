/*
 * Provides only a static ObjectType descriptor for this type name, listing
 * PushNotificationPresented as its only interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardContinueGameplayEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotStandardContinueGameplayEntityTreatment").interfaces(listOf(PushNotificationPresented.type)).
build()
  }
}
