package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74220_PinotHawkinsFlexLayoutSection {
  companion object {
    /**
     * This string is the schema's type name with its prefix included, and the class name drops
     * that prefix.
     */
    val type: ObjectType = ObjectType.Builder("AB74220_PinotHawkinsFlexLayoutSection").build()
  }
}
