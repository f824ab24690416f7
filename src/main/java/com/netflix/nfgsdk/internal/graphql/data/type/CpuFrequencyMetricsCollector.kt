package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type object AB74220_PinotPostPlayWatchCreditsAction
 */
class CpuFrequencyMetricsCollector {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB74220_PinotPostPlayWatchCreditsAction").apply {
      // Declares ValidateInput as implemented, so fragments on that
      // interface can select fields here.
      interfaces(listOf(ValidateInput.type))
    }.build()
  }
}
