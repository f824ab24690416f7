/*
 * Declares the schema object type NGPProgress_Snapshot, built with nothing beyond its name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPProgressSnapshotType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPProgress_Snapshot").build()
  }
}
