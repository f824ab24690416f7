/*
 * Declares the GraphQL interface PinotBaseEntityTreatment with no parents; the entity treatment
 * types in this package build on it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotBaseEntityTreatmentType {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("PinotBaseEntityTreatment").build()
    }
}
