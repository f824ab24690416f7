package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AchievementNotificationShown {
  companion object Holder {
    /**
     * A member of the AlertPresented union, with the same two interfaces as the other messaging
     * sections.
     */
    val heroSectionType: ObjectType = ObjectType.Builder("PinotMessagingHeroSectionTreatment")
        .interfaces(listOf(resetState.type, SocialNotificationPresented.type)).build()
  }
}
