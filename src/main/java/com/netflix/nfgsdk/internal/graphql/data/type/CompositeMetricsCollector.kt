/*
 * Builds one shared ObjectType for AB71816_PinotScrollToEntityAction whose only declared interface
 * is ValidateInput's type, so that interface's fragments can match it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type object AB71816_PinotScrollToEntityAction
 */
class CompositeMetricsCollector {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB71816_PinotScrollToEntityAction").apply {
      interfaces(listOf(ValidateInput.type))
    }.build()
  }
}
