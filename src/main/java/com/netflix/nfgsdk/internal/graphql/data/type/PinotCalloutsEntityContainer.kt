/*
 * Holds the Apollo compiled descriptor for the GraphQL interface type
 * PinotCalloutsEntityContainer, carrying only its name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class PinotCalloutsEntityContainer {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("PinotCalloutsEntityContainer").build()
  }
}
