package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ShowShareModalEnd {
  public companion object {
    /**
     * Describes PinotReminderHoverSoonSectionTreatment, which implements only the section
     * treatment interface.
     */
    private val objectType: ObjectType =
            ObjectType.Builder("PinotReminderHoverSoonSectionTreatment").interfaces(listOf(SectionTreatmentInterface.companionInterfaceType())).build()

    public fun objectType(): ObjectType = objectType

    public fun companionObjectType(): ObjectType = objectType()
  }
}
