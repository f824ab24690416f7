/*
 * Companion constant holding the schema object type descriptor named PushDeviceInfoOutput.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ErrorType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PushDeviceInfoOutput").build()
  }
}
