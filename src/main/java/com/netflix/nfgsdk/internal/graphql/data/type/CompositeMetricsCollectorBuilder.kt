/*
 * Builds one shared ObjectType for AB71816_PinotContainerSection whose only declared interface is
 * BaseSection's type, so that interface's fragments can match it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type object AB71816_PinotContainerSection
 */
class CompositeMetricsCollectorBuilder {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB71816_PinotContainerSection").apply {
      interfaces(listOf(BaseSection.type))
    }.build()
  }
}
