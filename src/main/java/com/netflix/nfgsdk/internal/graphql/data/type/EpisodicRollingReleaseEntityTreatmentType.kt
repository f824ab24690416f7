package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class EpisodicRollingReleaseEntityTreatmentType() {
  /**
   * The name, prefix included, must equal the schema typename; all six listed interfaces are
   * declared implemented.
   */
  companion object {
    private val objectType: ObjectType =
        ObjectType.Builder(name = "AB74214_PinotEpisodicRollingReleaseEntityTreatment").interfaces(
        interfaces = listOf(EpisodicEntityInterface.type(),
        RollingReleaseInterface.type(), ReleaseScheduleInterface.type(),
        EpisodicTreatmentInterface.type(),
        ExperimentTreatmentInterface.type(), PinotTreatmentInterface.type())).build()

    fun type(): ObjectType = objectType
  }
}
