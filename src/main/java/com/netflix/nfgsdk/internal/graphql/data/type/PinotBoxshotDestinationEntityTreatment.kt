/*
 * Supplies the Apollo object type descriptor for PinotBoxshotDestinationEntityTreatment, built
 * with no declared interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotBoxshotDestinationEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotBoxshotDestinationEntityTreatment").build()
  }
}
