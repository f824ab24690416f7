/*
 * Holds the Apollo compiled descriptor for the GraphQL interface type NGPErrorOutcome, carrying
 * only its name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class NGPErrorOutcome {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("NGPErrorOutcome").build()
  }
}
