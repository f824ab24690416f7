/*
 * Provides a single Apollo ObjectType descriptor for the schema type NGPAccess.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

internal class AccessType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAccess").build()
  }
}
