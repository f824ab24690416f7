package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ActionWithStructuredTracked {
  companion object Holder {
    /**
     * A single-interface section treatment that is included in the AlertPresented union through
     * this property.
     */
    val textButtonWithChevronSectionType: ObjectType = ObjectType.Builder("PinotTextButtonWithChevronSectionTreatment")
        .interfaces(listOf(resetState.type)).build()
  }
}
