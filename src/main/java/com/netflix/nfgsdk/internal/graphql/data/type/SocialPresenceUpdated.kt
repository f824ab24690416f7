/*
 * Declares an Apollo GraphQL object type descriptor that implements both BaseSectionTreatment.type
 * and SocialNotificationPresented.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialPresenceUpdated {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "PinotMessagingCustomUrlButtonSectionTreatment").interfaces(listOf(BaseSectionTreatment.type, SocialNotificationPresented.type)).build()
  }
}
