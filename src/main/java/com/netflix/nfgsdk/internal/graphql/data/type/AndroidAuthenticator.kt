/*
 * Exposes the compiled GraphQL object type NGPInGameConfig as schema metadata, with no declared
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AndroidAuthenticator {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPInGameConfig").build()
  }
}
