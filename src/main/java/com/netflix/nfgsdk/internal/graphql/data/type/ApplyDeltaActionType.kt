/*
 * Describes schema type PinotApplyDeltaAction as an Apollo ObjectType that is built with no fields
 * or interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

internal class ApplyDeltaActionType {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotApplyDeltaAction").build()
  }
}
