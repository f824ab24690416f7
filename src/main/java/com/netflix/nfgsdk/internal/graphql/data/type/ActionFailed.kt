package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ActionFailed {
  companion object Holder {
    /**
     * Implements resetState.type alone, and the AlertPresented union refers to this exact
     * property.
     */
    val tallPanelSectionType: ObjectType = ObjectType.Builder("PinotTallPanelSectionTreatment")
        .interfaces(listOf(resetState.type)).build()
  }
}
