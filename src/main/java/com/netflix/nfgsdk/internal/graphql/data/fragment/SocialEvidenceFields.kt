/*
 * Holds a list of social evidence entries, each carrying a Volley type, with value equality at
 * both levels.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.Volley

class SocialEvidenceFields(
    val socialEvidence: List<SocialEvidence>
) : Fragment.Data {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is SocialEvidenceFields) return false
        // List equality compares element by element in order, using SocialEvidence.equals, so the
        // same entries in another order are not equal.
        if (socialEvidence != o.socialEvidence) return false
        return true
    }

    override fun hashCode(): Int {
        return socialEvidence.hashCode()
    }

    override fun toString(): String {
        return "SocialEvidenceFields(socialEvidence=$socialEvidence)"
    }

    /**
     * An entry whose identity is its type alone.
     */
    class SocialEvidence(
        val type: Volley
    ) {
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is SocialEvidence) return false
            if (type != o.type) return false
            return true
        }

        override fun hashCode(): Int {
            return type.hashCode()
        }

        override fun toString(): String {
            return "SocialEvidence(type=$type)"
        }
    }
}
