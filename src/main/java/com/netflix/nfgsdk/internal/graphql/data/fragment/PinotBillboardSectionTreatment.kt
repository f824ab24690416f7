/*
 * Holds the string id of a billboard section treatment fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PinotBillboardSectionTreatment (
  val id: String,
) : Fragment.Data
