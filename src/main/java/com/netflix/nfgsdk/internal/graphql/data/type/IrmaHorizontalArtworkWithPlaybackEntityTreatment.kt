/*
 * Builds the Apollo object descriptor IrmaHorizontalArtworkWithPlaybackEntityTreatment, with
 * IrmaEntityTreatment as its single implemented interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaHorizontalArtworkWithPlaybackEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("IrmaHorizontalArtworkWithPlaybackEntityTreatment").interfaces(listOf(IrmaEntityTreatment.type)).build()
  }
}
