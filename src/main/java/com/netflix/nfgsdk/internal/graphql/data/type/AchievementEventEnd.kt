package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AchievementEventEnd {
  companion object Holder {
    /**
     * Uses the same two interfaces, startSession.type and ValidateInput.type, as the other
     * navigate actions here.
     */
    val navigateToHomepageActionType: ObjectType = ObjectType.Builder("PinotMessagingNavigateToHomepageAction")
        .interfaces(listOf(startSession.type, ValidateInput.type)).build()
  }
}
