/*
 * Declares the GraphQL object type NGPPlayer_SavePreferredLanguageError as one shared ObjectType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SavePreferredLanguageErrorType() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "NGPPlayer_SavePreferredLanguageError").build()
  }
}
