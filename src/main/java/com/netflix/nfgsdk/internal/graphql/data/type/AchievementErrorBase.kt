package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AchievementErrorBase {
  companion object Holder {
    /**
     * Declares no interfaces and is not listed among the AlertPresented union members.
     */
    val countdownHawkinsButtonType: ObjectType = ObjectType.Builder("PinotCountdownHawkinsButton").build()
  }
}
