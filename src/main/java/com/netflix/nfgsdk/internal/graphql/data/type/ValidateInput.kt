/*
 * Declares a GraphQL interface type descriptor built from its name alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class ValidateInput {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("PinotTrackable").build()
  }
}
