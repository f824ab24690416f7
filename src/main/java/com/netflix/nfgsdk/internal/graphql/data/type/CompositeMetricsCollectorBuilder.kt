package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type object AB71816_PinotContainerSection
 */
class CompositeMetricsCollectorBuilder {
  companion object {
    private val containerSection: ObjectType =
        ObjectType.Builder("AB71816_PinotContainerSection").apply {
      // Declares both interfaces as implemented, so selections typed on either interface apply to
      // this section.
      interfaces(listOf(SectionInterface.interfaceType(),
          ContainerInterface.interfaceType()))
    }.build()

    /**
     * ObjectType maps the GraphQL type AB71816_PinotContainerSection
     * to the corresponding GraphQL [ObjectType] schema definition.
     */
    fun objectType(): ObjectType = containerSection

  }
}
