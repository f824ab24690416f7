/*
 * Declares the GraphQL object type PinotBoxShotEntityTreatment as implementing only the
 * PinotBaseEntityTreatment interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotBoxShotEntityTreatmentType {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotBoxShotEntityTreatment")
            .interfaces(listOf(PinotBaseEntityTreatmentType.type))
            .build()
    }
}
