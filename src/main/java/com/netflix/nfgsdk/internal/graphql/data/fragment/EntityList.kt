/*
 * Models a list section fragment whose entities field may be null; when present, it pairs the
 * __typename with the PinotEntityConnection fragment that holds the section's paged entities.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

@Suppress("ClassName", "RemoveRedundantQualifierName")
public data class PinotListSection(
  public val entities: Entities?
) : Fragment.Data {
  public override fun toString(): String = "PinotListSection(entities=$entities)"

  @Suppress("ClassName", "RemoveRedundantQualifierName")
  public data class Entities(
    public val __typename: String,
    public val connection: PinotEntityConnection
  ) {
    public override fun toString(): String =
        "Entities(__typename=$__typename, pinotEntityConnection=$connection)"
  }
}
