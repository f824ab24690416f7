/*
 * Exposes an Apollo object type descriptor whose single interface is
 * PushNotificationPresented.type, built once per class load.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SummarizeStatDB {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "PinotShortBoxshotEntityTreatment").interfaces(listOf(PushNotificationPresented.type)).build()
  }
}
