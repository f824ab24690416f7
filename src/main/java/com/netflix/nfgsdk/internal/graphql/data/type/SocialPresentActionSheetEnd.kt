/*
 * Builds an Apollo object type descriptor once, when the companion is first accessed, listing
 * BaseSectionTreatment and SocialNotificationPresented as its interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialPresentActionSheetEnd {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "PinotMessagingCollectionButtonSectionTreatment").interfaces(listOf(BaseSectionTreatment.type, SocialNotificationPresented.type)).build()
  }
}
