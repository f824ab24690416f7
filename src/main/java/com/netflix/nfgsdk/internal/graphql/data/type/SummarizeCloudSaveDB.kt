package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SummarizeCloudSaveDB {
  companion object {
    val accessors: Accessors = Accessors()

    /**
     * Shared instance built at companion init. It implements SectionTreatmentInterface and
     * SocialNotificationPresented, which initialize first.
     */
    private val objectType: ObjectType = ObjectType.Builder(name =
        "PinotMessagingFooterSectionTreatment").interfaces(
        listOf(SectionTreatmentInterface.accessors.type(), SocialNotificationPresented.accessors.type())).build()

    fun type(): ObjectType = objectType
  }

  class Accessors internal constructor() {
    fun type(): ObjectType = SummarizeCloudSaveDB.type()
  }
}
