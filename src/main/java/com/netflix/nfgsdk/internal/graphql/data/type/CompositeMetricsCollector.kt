package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type object AB71816_PinotScrollToEntityAction
 */
class CompositeMetricsCollector {
  companion object {
    private val scrollToEntityAction: ObjectType =
        ObjectType.Builder("AB71816_PinotScrollToEntityAction").apply {
      // Declares the interfaces this object type implements, so fragments on either interface can
      // match it.
      interfaces(listOf(ActionInterface.interfaceType(),
          ValidateInput.interfaceType()))
    }.build()

    /**
     * ObjectType maps the GraphQL type AB71816_PinotScrollToEntityAction
     * to the corresponding GraphQL [ObjectType] schema definition.
     */
    fun objectType(): ObjectType = scrollToEntityAction

  }
}
