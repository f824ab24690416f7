/*
 * Provides the ObjectType descriptor named NGPPlayer_AcknowledgeEnforcementError, which other
 * types can reference through the companion's type field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpPlayerAcknowledgeEnforcementError {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPPlayer_AcknowledgeEnforcementError").build()
    }
}
