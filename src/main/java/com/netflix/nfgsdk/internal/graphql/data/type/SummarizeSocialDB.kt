/*
 * Exposes an Apollo object type descriptor whose only listed interface is
 * SocialNotificationPresented.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SummarizeSocialDB {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "PinotMessagingHeaderSectionTreatment").interfaces(listOf(SocialNotificationPresented.type)).build()
  }
}
