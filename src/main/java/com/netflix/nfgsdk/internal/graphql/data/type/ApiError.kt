/*
 * Exposes one named schema object type with no interfaces, built at companion initialization.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ApiError {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotDoubleWideBoxshotEntityTreatment").build()
  }
}
