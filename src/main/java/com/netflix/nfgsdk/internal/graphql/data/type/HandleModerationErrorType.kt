/*
 * Holds the Apollo ObjectType descriptor for schema type UPIHandleModerationError, built once on
 * companion load.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

internal class HandleModerationErrorType {
  companion object {
    val type: ObjectType = ObjectType.Builder("UPIHandleModerationError").build()
  }
}
