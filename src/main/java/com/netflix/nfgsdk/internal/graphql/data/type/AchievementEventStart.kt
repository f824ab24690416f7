/*
 * Exposes the compiled GraphQL object type PinotMessagingSubjectLineSectionTreatment, recording
 * that it implements the interface held by SocialNotificationPresented.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AchievementEventStart {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotMessagingSubjectLineSectionTreatment")
        .interfaces(listOf(SocialNotificationPresented.type)).build()
  }
}
