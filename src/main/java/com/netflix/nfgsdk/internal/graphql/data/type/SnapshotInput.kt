package com.netflix.nfgsdk.internal.graphql.data.type

/** Input of the snapshot request: the id of the snapshot. */
public data class SnapshotInput(
  public val snapshotId: String,
)
