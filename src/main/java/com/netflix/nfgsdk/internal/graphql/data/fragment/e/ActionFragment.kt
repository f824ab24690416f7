/*
 * Describes, as Apollo compiled selections, what to read from a value that can be one of several
 * action types. The list starts with a non-null __typename and then has one inline fragment for
 * each concrete action type. Each fragment selects a single non-null ID field, and the app-store
 * fragment also selects a nullable packageName string. The per-type lists are private vals that
 * actionFields wraps, so they are declared above it to be initialized first, and __root exposes
 * the combined list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object AnyActionSelections {
  private val startGameFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "",
      type = (GraphQLID.type as
      com.apollographql.apollo.api.CompiledType).notNull()).build())

  private val resumeGameFields: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "", type = (GraphQLID.type as
      com.apollographql.apollo.api.CompiledType).notNull()).build())

  private val achievementsFields: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "", type = (GraphQLID.type as
      com.apollographql.apollo.api.CompiledType).notNull()).build())

  /**
   * This is the only fragment with a second field, and packageName has no notNull call, so a
   * response may leave it null.
   */
  private val appStoreFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "",
      type = (GraphQLID.type as
      com.apollographql.apollo.api.CompiledType).notNull()).build(), CompiledField.Builder(name =
      "packageName", type = GraphQLString.type as
      com.apollographql.apollo.api.CompiledType).build())

  private val netflixAppFields: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "", type = (GraphQLID.type as
      com.apollographql.apollo.api.CompiledType).notNull()).build())

  private val displayPageFields: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "", type = (GraphQLID.type as
      com.apollographql.apollo.api.CompiledType).notNull()).build())

  /**
   * __typename comes first because the response's type name is matched against each typeCondition
   * to choose a fragment. Each fragment lists only its own type as possibleTypes, so any one
   * action value matches at most one of them.
   */
  private val actionFields: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "__typename",
      type = (GraphQLString.type as
      com.apollographql.apollo.api.CompiledType).notNull()).build(), CompiledFragment.Builder(
      typeCondition = "PinotStartGameAction", possibleTypes = listOf("PinotStartGameAction")).selections(startGameFields).build(),
      CompiledFragment.Builder(typeCondition = "PinotResumeGameAction", possibleTypes =
      listOf("PinotResumeGameAction")).selections(resumeGameFields).build(),
      CompiledFragment.Builder(typeCondition = "PinotNavigateToAchievementsAction",
      possibleTypes = listOf("PinotNavigateToAchievementsAction")).selections(achievementsFields).build(),
      CompiledFragment.Builder(typeCondition = "PinotNavigateToAppStoreAction", possibleTypes =
      listOf("PinotNavigateToAppStoreAction")).selections(appStoreFields).build(),
      CompiledFragment.Builder(typeCondition = "PinotNavigateToNetflixAppAction",
      possibleTypes = listOf("PinotNavigateToNetflixAppAction")).selections(netflixAppFields).build(),
      CompiledFragment.Builder(typeCondition = "PinotNavigateToDisplayPageAction",
      possibleTypes = listOf("PinotNavigateToDisplayPageAction")).selections(displayPageFields).build())

  /**
   * A getter over a list built once at object initialization, so every read returns the same
   * instance.
   */
  val __root: List<CompiledSelection>
    get() = actionFields
}
