/*
 * Exposes the compiled GraphQL object type PinotMessagingTitleRowSectionTreatment, recording that
 * it implements the interface held by SocialNotificationPresented.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AchievementShowNotification {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotMessagingTitleRowSectionTreatment")
        .interfaces(listOf(SocialNotificationPresented.type)).build()
  }
}
