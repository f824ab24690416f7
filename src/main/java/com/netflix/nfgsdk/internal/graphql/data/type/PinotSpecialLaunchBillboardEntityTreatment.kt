/*
 * Declares an object type that implements PinotUnifiedEntityContainer, so fragments written on
 * that interface can match it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotSpecialLaunchBillboardEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotSpecialLaunchBillboardEntityTreatment")
        .interfaces(listOf(PinotUnifiedEntityContainer.type))
        .build()
  }
}
