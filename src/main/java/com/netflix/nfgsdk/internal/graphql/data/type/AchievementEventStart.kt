package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AchievementEventStart {
  companion object Holder {
    /**
     * Uses the same two interfaces as the other messaging section treatments and is listed in
     * AlertPresented.
     */
    val subjectLineSectionType: ObjectType = ObjectType.Builder("PinotMessagingSubjectLineSectionTreatment")
        .interfaces(listOf(resetState.type, SocialNotificationPresented.type)).build()
  }
}
