/*
 * Holds the schema object type Image as a shared constant.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ImageType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Image").build()
    }
}
