/*
 * Holds a short video summary as a value object whose equality, hash and text form cover all four
 * fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class VideoSummaryData(
    val typename: String,
    val videoId: Int,
    val unifiedEntityId: String,
    val title: String?
) : Fragment.Data {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is VideoSummaryData) return false
        if (typename != o.typename) return false
        if (videoId != o.videoId) return false
        if (unifiedEntityId != o.unifiedEntityId) return false
        if (title != o.title) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + videoId.hashCode()
        result = 31 * result + unifiedEntityId.hashCode()
        // Only title may be null, and it hashes as 0 in that case; the Int videoId contributes its
        // own value.
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text form labels typename as __typename rather than by the property's name.
        return "VideoSummaryData(__typename=$typename, videoId=$videoId, unifiedEntityId=$unifiedEntityId, title=$title)"
    }
}
