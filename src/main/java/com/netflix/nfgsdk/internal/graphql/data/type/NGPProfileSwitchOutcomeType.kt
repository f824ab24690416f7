/*
 * Declares the GraphQL union NGPProfileSwitchOutcome, whose two members are
 * NgpProfileSwitchSuccess.type and NGPProfileSwitchFailure.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPProfileSwitchOutcomeType {
    companion object {
        val type: UnionType = UnionType("NGPProfileSwitchOutcome",
            NgpProfileSwitchSuccess.type,
            NGPProfileSwitchFailure.type)
    }
}
