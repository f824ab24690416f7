/*
 * Provides the ObjectType descriptor named PinotMessagingHeroEntityTreatment, built once when the
 * companion loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMessagingHeroEntityTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotMessagingHeroEntityTreatment").build()
    }
}
