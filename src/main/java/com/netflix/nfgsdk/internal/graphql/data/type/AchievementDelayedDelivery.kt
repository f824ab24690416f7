package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AchievementDelayedDelivery {
  companion object Holder {
    /**
     * Implements resetState.type and SocialNotificationPresented.type, and is a member of the
     * AlertPresented union.
     */
    val defaultButtonSectionType: ObjectType = ObjectType.Builder("PinotMessagingDefaultButtonSectionTreatment")
        .interfaces(listOf(resetState.type, SocialNotificationPresented.type)).build()
  }
}
