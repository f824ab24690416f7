/*
 * Exposes an Apollo interface type descriptor, not an object type, built from its name only.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class StringRequest {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name =
        "NGPSocial_ErrorOutcome").build()
  }
}
