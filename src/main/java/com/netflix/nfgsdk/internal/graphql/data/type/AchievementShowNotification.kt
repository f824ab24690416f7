package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AchievementShowNotification {
  companion object Holder {
    /**
     * A messaging section treatment with two interfaces, referenced by property name from the
     * AlertPresented union.
     */
    val titleRowSectionType: ObjectType = ObjectType.Builder("PinotMessagingTitleRowSectionTreatment")
        .interfaces(listOf(resetState.type, SocialNotificationPresented.type)).build()
  }
}
