package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AchievementReadReceipt {
  companion object Holder {
    /**
     * Declares the same two action interfaces as the homepage and collection navigate actions.
     */
    val customUrlActionType: ObjectType = ObjectType.Builder("PinotMessagingNavigateToCustomUrlAction")
        .interfaces(listOf(startSession.type, ValidateInput.type)).build()
  }
}
