/*
 * Provides an Apollo object type descriptor, built when the companion first loads, whose one
 * interface is SocialNotificationPresented.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialPresentActionSheetStart {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "PinotMessagingContentBlockSectionTreatment").interfaces(listOf(SocialNotificationPresented.type)).build()
  }
}
