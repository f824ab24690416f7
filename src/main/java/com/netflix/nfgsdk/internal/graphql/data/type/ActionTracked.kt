package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ActionTracked {
  companion object Holder {
    /**
     * All four of these interfaces also appear on PinotMobileAppIconBillboardEntityTreatment in
     * AchievementSelected.
     */
    val titleCardWithCharacterEntityType: ObjectType = ObjectType.Builder("PinotTitleCardWithCharacterEntityTreatment")
        .interfaces(listOf(endSession.type, addPendingContexts.type,
            PushNotificationPresented.type, Command.type)).build()
  }
}
