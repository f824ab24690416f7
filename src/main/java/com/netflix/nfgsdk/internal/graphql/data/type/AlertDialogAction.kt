/*
 * Holds the GraphQL interface type AlertDialogAction as one shared companion descriptor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class AlertDialogAction {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("AlertDialogAction").build()
  }
}
