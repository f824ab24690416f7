/*
 * Declares the compiled GraphQL object type PinotMessagingDefaultButtonSectionTreatment, recording
 * the interface types taken from BaseSectionTreatment and SocialNotificationPresented.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AchievementDelayedDelivery {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotMessagingDefaultButtonSectionTreatment")
        .interfaces(listOf(BaseSectionTreatment.type, SocialNotificationPresented.type)).build()
  }
}
