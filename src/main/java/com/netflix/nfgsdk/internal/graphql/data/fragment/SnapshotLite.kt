/*
 * Holds a snapshot's id and creation time as a value object, with equality and hashing over both
 * fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class SnapshotLite(
    val id: String,
    val createTimestamp: Any
) : Fragment.Data {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is SnapshotLite) return false
        if (id != o.id) return false
        // createTimestamp is typed Any, so this comparison and the hash rely on the equals and
        // hashCode of whatever object was stored there.
        if (createTimestamp != o.createTimestamp) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + createTimestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "SnapshotLite(id=$id, createTimestamp=$createTimestamp)"
    }
}
