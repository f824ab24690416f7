package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class BoxshotWithReminderEntityTreatment {
  companion object {
    /**
     * Lists eight interfaces, including PinotReminderTreatment; each type() is read during
     * initialization, so those companions initialize first.
     */
    private val typeObject: ObjectType = ObjectType.Builder("PinotBoxshotWithReminderEntityTreatment").interfaces(listOf(
      PinotBoxshotTreatment.type(),
      EntityTreatment.type(),
      PinotEntityTreatment.type(),
      PinotReminderTreatment.type(),
      PinotTreatment.type(),
      PinotBoxshotEntityTreatment.type(),
      PinotBaseTreatment.type(),
      PinotBaseEntityTreatment.type()
  )).build()

    fun type(): ObjectType = typeObject
  }
}
