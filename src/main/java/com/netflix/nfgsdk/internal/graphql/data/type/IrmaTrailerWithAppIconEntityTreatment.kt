/*
 * Holds the schema object type IrmaTrailerWithAppIconEntityTreatment, built once without declaring
 * any interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaTrailerWithAppIconEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "IrmaTrailerWithAppIconEntityTreatment"
    ).build()
  }
}
