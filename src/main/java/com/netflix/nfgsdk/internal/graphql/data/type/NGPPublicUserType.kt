/*
 * Holds the schema object type NGPPublicUser as one shared constant.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPublicUserType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPPublicUser").build()
    }
}
