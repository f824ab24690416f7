/*
 * Holds a section treatment identified only by its id, so two instances with the same id are equal
 * and hash alike.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class PinotStandardSectionTreatment(
    val id: String
) : Fragment.Data {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is PinotStandardSectionTreatment) return false
        if (id != o.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "PinotStandardSectionTreatment(id=$id)"
    }
}
