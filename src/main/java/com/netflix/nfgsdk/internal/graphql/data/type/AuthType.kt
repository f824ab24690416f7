/*
 * Holds a named schema object type without interfaces, built once.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AuthType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("UPIConfiguration").build()
  }
}
