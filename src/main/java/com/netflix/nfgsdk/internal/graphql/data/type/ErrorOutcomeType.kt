/*
 * Holds the schema interface type ErrorOutcome, built once when the class initialises.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class ErrorOutcomeType {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("ErrorOutcome").build()
    }
}
