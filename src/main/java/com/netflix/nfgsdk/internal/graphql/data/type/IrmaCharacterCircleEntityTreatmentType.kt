/*
 * Declares the GraphQL object type IrmaCharacterCircleEntityTreatment as implementing three
 * interface types: Node.type, PinotBaseEntityTreatmentType.type and IrmaEntityTreatment.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaCharacterCircleEntityTreatmentType {
    companion object {
        val type: ObjectType = ObjectType.Builder("IrmaCharacterCircleEntityTreatment")
            .interfaces(listOf(Node.type, PinotBaseEntityTreatmentType.type, IrmaEntityTreatment.type))
            .build()
    }
}
