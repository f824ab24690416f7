/*
 * Provides the ObjectType descriptor named PinotSmallSectionTreatment, built once when the
 * companion loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotSmallSectionTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotSmallSectionTreatment").build()
    }
}
