/*
 * Exposes an Apollo object type descriptor implementing both BaseSectionTreatment.type and
 * SocialNotificationPresented.type, built once in the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SummarizeCloudSaveDB {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "PinotMessagingFooterSectionTreatment").interfaces(listOf(BaseSectionTreatment.type, SocialNotificationPresented.type)).build()
  }
}
