/*
 * Holds the GraphQL interface type descriptor named PinotCalloutsContainer, built with no further
 * settings.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class LoggerState {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PinotCalloutsContainer").build()
  }
}
