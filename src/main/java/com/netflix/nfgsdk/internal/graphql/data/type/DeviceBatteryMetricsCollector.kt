package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("USELESS_CAST")
public class DeviceBatteryMetricsCollector {
  public companion object {
    /**
     * Implements four interfaces. The descriptor is created once, and the type getter returns that
     * same object.
     */
    private val objectType = ObjectType.Builder("ab74606_PinotPostPlayEnhancedDifferentiationPreviewTileEntityTreatment").interfaces(listOf(EntityTreatmentInterface.type,
    TileEntityTreatmentInterface.type,
    PreviewTileEntityTreatmentInterface.type,
    Command.type)).build()

    public val type: ObjectType
        get() = objectType
  }
}
