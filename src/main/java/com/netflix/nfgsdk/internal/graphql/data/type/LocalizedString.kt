/*
 * Exposes an Apollo InterfaceType for LocalizedString together with a compiled argument definition
 * named locale, built with no further options.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class LocalizedString {
  companion object {
    val argument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("locale").build()
    val type: InterfaceType = InterfaceType.Builder("LocalizedString").build()
  }
}
