/*
 * Defines the union NGPPublicUserOutcome over three member types, each read from its own type
 * constant.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPPublicUserOutcomeType {
    companion object {
        val type: UnionType = UnionType("NGPPublicUserOutcome",
            NGPPublicUserType.type,
            NGPPublicUserLookupErrorType.type,
            PublicUserNotFoundErrorType.type)
    }
}
