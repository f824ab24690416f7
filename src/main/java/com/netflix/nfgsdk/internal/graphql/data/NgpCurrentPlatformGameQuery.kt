/*
 * Defines a GraphQL query that takes no variables and fetches the current platform game. The
 * result includes release status, sunset details, signup trial status, and game facts with an
 * app-icon artwork link. Apollo sends the text from document(), writes nothing in
 * serializeVariables, and parses the reply into Data through adapter(). Almost every field in the
 * result tree is nullable; only Game.gameId and Game.hasBeenPlayed are not. Callers must therefore
 * handle a missing value at each level.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpCurrentPlatformGameQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpCurrentPlatformGameQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.GameReleaseStatus

/**
 * The class has no constructor parameters, so one instance describes every request made with this
 * query.
 */
class NgpCurrentPlatformGameQuery : Query<NgpCurrentPlatformGameQuery.Data> {
  override fun adapter(): Adapter<Data> = NgpCurrentPlatformGameQuery_ResponseAdapter.Data.obj()

  override fun document(): String = query()

  /**
   * With no variables, all instances are equal. The class-based hashCode below keeps hashing
   * consistent with this.
   */
  override fun equals(other: Any?): Boolean =
      other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = "d766c475-5817-4ad9-a7e8-fa16e7e59cca"

  override fun name(): String = "NgpCurrentPlatformGame"

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", com.netflix.nfgsdk.internal.graphql.data.type.Query.type)
        .selections(NgpCurrentPlatformGameQuerySelections.__root)
        .build()
  }

  // The query has no variables to write
  override
      fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
  ) {
  }

  /**
   * ngpCurrentPlatformGame is null when the response carries null for that field.
   */
  class Data(val ngpCurrentPlatformGame: NgpCurrentPlatformGame?) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (ngpCurrentPlatformGame != other.ngpCurrentPlatformGame) return false
      return true
    }

    /**
     * A null game hashes to 0.
     */
    override fun hashCode(): Int = ngpCurrentPlatformGame?.hashCode() ?: 0

    override fun toString(): String = "Data(ngpCurrentPlatformGame=$ngpCurrentPlatformGame)"
  }

  class NgpCurrentPlatformGame(
    val ngpReleaseStatus: GameReleaseStatus?,
    val ngpGameSunset: NgpGameSunset?,
    val ngpSignupConfig: NgpSignupConfig?,
    val game: Game?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpCurrentPlatformGame) return false
      if (ngpReleaseStatus != other.ngpReleaseStatus) return false
      if (ngpGameSunset != other.ngpGameSunset) return false
      if (ngpSignupConfig != other.ngpSignupConfig) return false
      if (game != other.game) return false
      return true
    }

    override fun hashCode(): Int {
      var result = ngpReleaseStatus?.hashCode() ?: 0
      result = 31 * result + (ngpGameSunset?.hashCode() ?: 0)
      result = 31 * result + (ngpSignupConfig?.hashCode() ?: 0)
      result = 31 * result + (game?.hashCode() ?: 0)
      return result
    }

    override
        fun toString(): String =
        "NgpCurrentPlatformGame(ngpReleaseStatus=$ngpReleaseStatus, ngpGameSunset=$ngpGameSunset, ngpSignupConfig=$ngpSignupConfig, game=$game)"
  }

  /**
   * ngpSunsetDate is typed Any?, so its runtime type must be checked before use.
   * ngpDisplaySunsetWarning has three states: true, false, or null when no value is given.
   */
  class NgpGameSunset(
    val ngpSunsetDate: Any?,
    val ngpDisplaySunsetWarning: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpGameSunset) return false
      if (ngpSunsetDate != other.ngpSunsetDate) return false
      if (ngpDisplaySunsetWarning != other.ngpDisplaySunsetWarning) return false
      return true
    }

    override fun hashCode(): Int {
      var result = ngpSunsetDate?.hashCode() ?: 0
      result = 31 * result + (ngpDisplaySunsetWarning?.hashCode() ?: 0)
      return result
    }

    override
        fun toString(): String =
        "NgpGameSunset(ngpSunsetDate=$ngpSunsetDate, ngpDisplaySunsetWarning=$ngpDisplaySunsetWarning)"
  }

  /**
   * gameTrialStatus is a nullable enum value from the schema types.
   */
  class NgpSignupConfig(val gameTrialStatus: NGP_GameTrialStatus?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpSignupConfig) return false
      if (gameTrialStatus != other.gameTrialStatus) return false
      return true
    }

    override fun hashCode(): Int = gameTrialStatus?.hashCode() ?: 0

    override fun toString(): String = "NgpSignupConfig(gameTrialStatus=$gameTrialStatus)"
  }

  /**
   * gameId and hasBeenPlayed are non-null, so every Game built by the adapter carries both.
   */
  class Game(
    val gameId: Int,
    val title: String?,
    val artwork: Artwork?,
    val hasBeenPlayed: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Game) return false
      if (gameId != other.gameId) return false
      if (title != other.title) return false
      if (artwork != other.artwork) return false
      if (hasBeenPlayed != other.hasBeenPlayed) return false
      return true
    }

    /**
     * Worked example: gameId 7, title null, artwork null and hasBeenPlayed true give 7, then 217,
     * then 6727, and finally 31 × 6727 + 1231 = 209768. The last term is 1231 because true hashes
     * to 1231 on the JVM.
     */
    override fun hashCode(): Int {
      var result = gameId.hashCode()
      result = 31 * result + (title?.hashCode() ?: 0)
      result = 31 * result + (artwork?.hashCode() ?: 0)
      result = 31 * result + hasBeenPlayed.hashCode()
      return result
    }

    override
        fun toString(): String =
        "Game(gameId=$gameId, title=$title, artwork=$artwork, hasBeenPlayed=$hasBeenPlayed)"
  }

  /**
   * The document asks for the APP_ICON artwork type at width 200, and both url and key may be
   * null.
   */
  class Artwork(val url: String?, val key: String?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Artwork) return false
      if (url != other.url) return false
      if (key != other.key) return false
      return true
    }

    override fun hashCode(): Int {
      var result = url?.hashCode() ?: 0
      result = 31 * result + (key?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Artwork(url=$url, key=$key)"
  }

  /**
   * The artwork arguments are literals inside the text, not variables, which is why
   * serializeVariables has nothing to write.
   */
  companion object {
    // GraphQL document sent for this operation
    fun query(): String =
        "query NgpCurrentPlatformGame { ngpCurrentPlatformGame { ngpReleaseStatus ngpGameSunset { ngpSunsetDate ngpDisplaySunsetWarning } ngpSignupConfig { gameTrialStatus } game { gameId title artwork(params: { artworkType: APP_ICON dimension: { width: 200 }  } ) { url key } hasBeenPlayed } } }"
  }
}
