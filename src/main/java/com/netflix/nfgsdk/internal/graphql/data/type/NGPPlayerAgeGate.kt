/*
 * Holds the schema object type descriptor for the NGPPlayerAgeGate typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayerAgeGate {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayerAgeGate").build()
  }
}
