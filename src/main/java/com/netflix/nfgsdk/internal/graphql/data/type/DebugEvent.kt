/*
 * Carries one optional MaturityLevel input, Absent by default, with equality, hash code and text
 * form all drawn from that single field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class DebugEvent(
  public val base: Optional<MaturityLevel> = Optional.Absent,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DebugEvent) return false
        // The identity check above short-circuits comparing an object with itself; otherwise the
        // result rests on base alone.
        if (base != other.base) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is base's hash unchanged, since base is the only field.
        var result = base.hashCode()
        return result
    }

    override fun toString(): String {
        return "PinotCapabilitiesTallPanelEntityTreatmentInput(base=$base)"
    }
}
