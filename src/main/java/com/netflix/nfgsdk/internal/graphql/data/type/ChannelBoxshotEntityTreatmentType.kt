package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ChannelBoxshotEntityTreatmentType() {
  companion object {
    /**
     * Name must equal the schema typename; both interfaces are declared as implemented here.
     */
    private val objectType: ObjectType = ObjectType.Builder(name =
        "PinotChannelBoxshotEntityTreatment").interfaces(interfaces = listOf(
        EntityTreatmentInterface.type(),
        PinotTreatmentInterface.type())).build()

    fun type(): ObjectType = objectType
  }
}
