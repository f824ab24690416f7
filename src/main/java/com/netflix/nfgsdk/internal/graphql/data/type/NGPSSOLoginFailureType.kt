/*
 * Declares the plain GraphQL object type NGPSSOLoginFailure, which implements no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPSSOLoginFailureType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPSSOLoginFailure").build()
    }
}
