/*
 * Builds a GraphQL object type descriptor from its schema name and declares the two interface
 * types it implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEntityThumbRatingActionType {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB74220_PinotEntityThumbRatingAction")
        .interfaces(listOf(ValidateInput.type, SelectProfileCommand.type)).build()
  }
}
