package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AchievementSelected {
  companion object Holder {
    /**
     * Implements seven interfaces, which include all four declared by
     * PinotTitleCardWithCharacterEntityTreatment in ActionTracked.
     */
    val mobileAppIconBillboardEntityType: ObjectType = ObjectType.Builder("PinotMobileAppIconBillboardEntityTreatment")
        .interfaces(listOf(dumpSession.type, endSession.type,
            flushPriorityEvent.type, addPendingContexts.type,
            PushNotificationPresented.type, PushTokenRequested.type,
            Command.type)).build()
  }
}
