/*
 * Input object whose four fields default to Optional.Absent, so unset fields are omitted, while
 * Optional.Present(null) sends an explicit null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class GrowthContextInput(
  public val growthInputNode: Optional<GrowthInputNode?> = Optional.Absent,
  public val growthAction: Optional<GrowthAction?> = Optional.Absent,
  public val growthActionName: Optional<String?> = Optional.Absent,
  public val sessionId: Optional<String?> = Optional.Absent,
)
