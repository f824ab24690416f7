/*
 * Declares object type PinotPostPlayCountdownTileEntityTreatment; the Kotlin class name drops the
 * schema name's Pinot prefix.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

public class PostPlayCountdownTileEntityTreatmentType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotPostPlayCountdownTileEntityTreatment")
        .build()
  }
}
