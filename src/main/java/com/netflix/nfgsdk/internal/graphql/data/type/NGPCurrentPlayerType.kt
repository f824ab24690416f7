/*
 * Holds the object type metadata for NGPCurrentPlayer, built once from its name, with no
 * interfaces declared.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPCurrentPlayerType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPCurrentPlayer")
        .build()
  }
}
