/*
 * Builds one shared GraphQL object-type descriptor, created with the companion, whose only
 * interface is ValidateInput's type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("USELESS_CAST")
public class CreateDeepLinkStart {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotNavigateToCollectionAction").interfaces(listOf(ValidateInput.type)).build()
  }
}
