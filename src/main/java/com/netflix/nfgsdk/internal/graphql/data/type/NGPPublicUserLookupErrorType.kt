/*
 * Declares the schema object type NGPPublicUserLookupError as a descriptor exposed through the
 * companion object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

public class NGPPublicUserLookupErrorType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPPublicUserLookupError")
        .build()
  }
}
