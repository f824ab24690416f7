/*
 * Maps the GraphQL enum GameDetailsPageType to Kotlin. Each entry keeps its schema string in
 * rawValue, and strings with no matching entry fall back to UNKNOWN__.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class GameDetailsPageType(
  val rawValue: String,
) {
  GameDetailsPage("GameDetailsPage"),
  ShowDetailsPage("ShowDetailsPage"),
  MovieDetailsPage("MovieDetailsPage"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of the schema value list.
     */
    val type: EnumType = EnumType("GameDetailsPageType",
        listOf(GameDetailsPageType.GameDetailsPage.rawValue,
        GameDetailsPageType.ShowDetailsPage.rawValue,
        GameDetailsPageType.MovieDetailsPage.rawValue))

    /**
     * The match on rawValue is exact and case-sensitive, so "MovieDetailsPage" gives
     * MovieDetailsPage and "movieDetailsPage" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GameDetailsPageType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
