/*
 * Declares a GraphQL object type descriptor that implements one interface, the type held by
 * BaseSection.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class WebViewPresentation {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotZeroItemsSection")
        .interfaces(listOf(BaseSection.type))
        .build()
  }
}
