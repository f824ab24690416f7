/*
 * Value object for a growth input node with three fields, each wrapped in Apollo's Optional so an
 * unset field (Absent) stays distinct from one set to a value. The public constructor yields all
 * three fields as Absent. Equality, hashing and the text form all take every one of the three
 * fields into account.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class GrowthInputNode private constructor(
    val inputNode: Optional<String>,
    val inputUserJourneyNode: Optional<UserJourneyNode>,
    val nodeType: Optional<GrowthNodeType>
) {
    // Every field starts out absent
    constructor() : this(Optional.Absent, Optional.Absent, Optional.Absent)

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is GrowthInputNode) {
            return false
        }
        if (inputNode != o.inputNode) {
            return false
        }
        if (inputUserJourneyNode != o.inputUserJourneyNode) {
            return false
        }
        if (nodeType != o.nodeType) {
            return false
        }
        return true
    }

    /**
     * Folds the three field hashes with multiplier 31: hashes 1, 2 and 3 give (1*31+2)*31+3 =
     * 1026; Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = inputNode.hashCode()
        result = 31 * result + inputUserJourneyNode.hashCode()
        result = 31 * result + nodeType.hashCode()
        return result
    }

    override fun toString(): String {
        return "GrowthInputNode(inputNode=$inputNode, inputUserJourneyNode=$inputUserJourneyNode, nodeType=$nodeType)"
    }
}
