/*
 * Describes the LocalizedFormattedString interface type and its two field arguments, format and
 * locale. All three are reusable Apollo descriptors built only from their names.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class LocalizedFormattedString {
    companion object {
        val formatArg = CompiledArgumentDefinition.Builder("format").build()

        val localeArg = CompiledArgumentDefinition.Builder("locale").build()

        val type: InterfaceType = InterfaceType.Builder("LocalizedFormattedString").build()
    }
}
