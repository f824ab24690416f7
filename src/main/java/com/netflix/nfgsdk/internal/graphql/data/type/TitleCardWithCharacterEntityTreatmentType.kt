package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class TitleCardWithCharacterEntityTreatmentType() {
  /**
   * Built once when the companion first loads; lists all four implemented interfaces explicitly.
   */
  companion object {
    private val objectType: ObjectType =
        ObjectType.Builder(name = "IrmaTitleCardWithCharacterEntityTreatment").interfaces(interfaces
        = listOf(TitleCardInterface.type(), CharacterEntityInterface.type(),
        SharedContentInterface.type(), EntityTreatmentInterface.type())).build()

    fun type(): ObjectType = objectType
  }
}
