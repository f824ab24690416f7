/*
 * Provides the ObjectType descriptor named NGPPlayer_ProfileIcon; NgpPlayerProfileIconOutcome
 * lists it as a union member.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpPlayerProfileIcon {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPPlayer_ProfileIcon").build()
    }
}
