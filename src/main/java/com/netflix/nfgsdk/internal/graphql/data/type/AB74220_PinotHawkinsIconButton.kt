/*
 * Exposes a shared Apollo ObjectType descriptor for AB74220_PinotHawkinsIconButton, which declares
 * no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74220_PinotHawkinsIconButton {
    companion object {
        val type: ObjectType = ObjectType.Builder("AB74220_PinotHawkinsIconButton").build()
    }
}
