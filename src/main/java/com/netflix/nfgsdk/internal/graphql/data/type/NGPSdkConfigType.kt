/*
 * Declares the schema object type NGPSdkConfig, built once in the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPSdkConfigType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPSdkConfig").build()
  }
}
