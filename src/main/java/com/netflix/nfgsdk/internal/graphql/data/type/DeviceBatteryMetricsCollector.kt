/*
 * Builds one shared GraphQL object-type descriptor that declares no interfaces, held in the
 * companion for lookup by type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("USELESS_CAST")
public class DeviceBatteryMetricsCollector {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ab74606_PinotPostPlayEnhancedDifferentiationPreviewTileEntityTreatment").build()
  }
}
