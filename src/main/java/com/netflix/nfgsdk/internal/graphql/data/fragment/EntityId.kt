/*
 * Fragment data that carries only an entity id string.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

@Suppress("ClassName", "RemoveRedundantQualifierName")
public data class EntityId(
  public val id: String
) : Fragment.Data {
  public override fun toString(): String = "PinotZeroItemsSection(id=$id)"
}
