/*
 * Holds the GraphQL object type descriptor named PinotStandardCategoricalChipEntityTreatment,
 * declaring no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Log {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotStandardCategoricalChipEntityTreatment")
        .build()
  }
}
