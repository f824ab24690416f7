/*
 * Exposes an Apollo object type descriptor that is built from a name and has no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialRemoveFriendEnd {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "PinotMessagingContentBlockEntityTreatment").build()
  }
}
