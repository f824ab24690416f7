/*
 * Holds the Apollo object descriptor for a section treatment type, registered under the exact
 * schema name given to the builder.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEpisodicRollingReleaseSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB74214_PinotEpisodicRollingReleaseSectionTreatment").build()
  }
}
