/*
 * Exposes the compiled GraphQL object type PinotMessagingHeroSectionTreatment, recording that it
 * implements the interface held by SocialNotificationPresented.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AchievementNotificationShown {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotMessagingHeroSectionTreatment")
        .interfaces(listOf(SocialNotificationPresented.type)).build()
  }
}
