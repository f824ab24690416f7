package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type object NGPLinks_GenerateLinkSuccess
 */
class ControlledInputStream {
  companion object {
    /**
     * Declares no interfaces; created once and returned unchanged by each objectType() call.
     */
    private val generateLinkSuccess: ObjectType = ObjectType.Builder("NGPLinks_GenerateLinkSuccess").build()

    /**
     * ObjectType maps the GraphQL type NGPLinks_GenerateLinkSuccess
     * to the corresponding GraphQL [ObjectType] schema definition.
     */
    fun objectType(): ObjectType = generateLinkSuccess

  }
}
