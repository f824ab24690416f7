/*
 * Exposes the schema object type named StatusErrorResponse, built once from its name alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class StatusErrorResponse {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("StatusErrorResponse").build()
  }
}
