/*
 * Builds one shared GraphQL object-type descriptor whose interface list holds the types from
 * ValidateInput and SelectProfileCommand.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("USELESS_CAST")
public class CreateDeepLinkEnd {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotNavigateToEpisodesPageAction").interfaces(listOf(ValidateInput.type, SelectProfileCommand.type)).build()
  }
}
