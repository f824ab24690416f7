/*
 * Holds a named schema object type without interfaces as a shared companion constant.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ApiStart {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotCreatorHomeEntityTreatment").build()
  }
}
