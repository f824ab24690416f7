package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Action {
  companion object Holder {
    /**
     * Its only interface is resetState.type, whereas the messaging sections also add
     * SocialNotificationPresented.type.
     */
    val suggestionsSectionType: ObjectType = ObjectType.Builder("PinotSuggestionsSectionTreatment")
        .interfaces(listOf(resetState.type)).build()
  }
}
