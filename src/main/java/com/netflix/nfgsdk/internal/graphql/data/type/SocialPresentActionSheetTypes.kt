/*
 * Exposes an Apollo GraphQL object type descriptor that implements the single interface
 * ExtCLUtils.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialPresentActionSheetTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "TaglineMessage").interfaces(listOf(ExtCLUtils.type)).build()
  }
}
