package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class UPISetHandleSuccessType {
    companion object {
        /**
         * Built once; type() always returns this instance.
         */
        private val upiSetHandleSuccess: ObjectType = ObjectType.Builder("UPISetHandleSuccess").build()

        @JvmStatic
        fun type(): ObjectType = upiSetHandleSuccess
    }
}
