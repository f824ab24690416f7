/*
 * Input object that requires gameId; its Optional fields lack defaults, so callers must pass
 * Optional.Absent explicitly.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class GrowthPlayerSupportUrlInput(
  public val gameId: Int,
  public val appVersion: Optional<String>,
  public val sdkVersion: Optional<String>,
  public val metadata: Optional<List<Request>>,
)
