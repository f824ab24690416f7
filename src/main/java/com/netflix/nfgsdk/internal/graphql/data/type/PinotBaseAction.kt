/*
 * Interface type descriptor declaring that PinotBaseAction itself implements the ValidateInput
 * type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotBaseAction {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PinotBaseAction")
        .interfaces(listOf(ValidateInput.type)).build()
  }
}
