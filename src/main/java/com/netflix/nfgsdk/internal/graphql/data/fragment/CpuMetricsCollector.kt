/*
 * Plain fragment data for a localized string: a required __typename and an optional text value.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class LocalizedStringFields(
    val __typename: String,
    val value: String?,
) : Fragment.Data {
    override fun toString(): String = "LocalizedStringFields(__typename=$__typename, value=$value)"
}
