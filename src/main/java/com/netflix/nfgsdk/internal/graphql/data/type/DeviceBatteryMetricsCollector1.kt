/*
 * Keeps one GraphQL object-type descriptor in the companion, built without any interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("USELESS_CAST")
public class DeviceBatteryMetricsCollector1 {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AcquisitionConsent").build()
  }
}
