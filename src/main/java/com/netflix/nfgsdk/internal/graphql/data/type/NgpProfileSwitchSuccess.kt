/*
 * Provides the ObjectType descriptor named NGPProfileSwitchSuccess, built once when the companion
 * loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpProfileSwitchSuccess {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPProfileSwitchSuccess").build()
    }
}
