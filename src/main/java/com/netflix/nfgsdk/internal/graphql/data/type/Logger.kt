/*
 * Holds the GraphQL object type descriptor NGP_GameSignupConfig, without interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Logger {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGP_GameSignupConfig").build()
  }
}
