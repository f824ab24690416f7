/*
 * Exposes the Apollo ObjectType descriptor for NGPLimitsExceededError, which declares no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLimitsExceededError {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPLimitsExceededError").build()
    }
}
