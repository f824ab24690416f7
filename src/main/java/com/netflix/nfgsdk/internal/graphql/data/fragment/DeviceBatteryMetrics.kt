/*
 * Fragment data for a gallery section whose optional entities object carries its __typename and
 * the PinotEntityConnection data read from that same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PinotGallerySection(
    val entities: Entities?,
) : Fragment.Data {
    override fun toString(): String = "PinotGallerySection(entities=$entities)"

    data class Entities(
        val __typename: String,
        val pinotEntityConnection: PinotEntityConnection,
    )
}
