/*
 * Holds the schema object type UPISetHandleSuccess as one shared constant.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class UPISetHandleSuccessType {
    companion object {
        val type: ObjectType = ObjectType.Builder("UPISetHandleSuccess").build()
    }
}
