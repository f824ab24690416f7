package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ImageType {
    companion object {
        /**
         * The schema type name "Image", built once per class load.
         */
        private val imageType: ObjectType = ObjectType.Builder("Image").build()

        @JvmStatic
        fun type(): ObjectType = imageType
    }
}
