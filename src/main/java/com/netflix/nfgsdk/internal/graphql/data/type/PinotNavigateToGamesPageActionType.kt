/*
 * Object type metadata that records ValidateInput.type as an implemented interface, so this type
 * is listed as one of that interface's implementations.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotNavigateToGamesPageActionType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotNavigateToGamesPageAction")
        .interfaces(listOf(ValidateInput.type))
        .build()
  }
}
