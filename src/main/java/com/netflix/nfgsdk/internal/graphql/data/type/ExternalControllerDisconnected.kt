/*
 * Declares a schema ObjectType descriptor that implements only ValidateInput, read when this
 * companion first loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ExternalControllerDisconnected {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotPageRefreshAction").interfaces(listOf(ValidateInput.type)).build()
  }
}
