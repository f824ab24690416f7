/*
 * Holds a parsed page summary: a required id, an optional expiry, version, session id and display
 * string, and optional tracking data. The game-specific part of the tracking data is present only
 * when the inline fragment matched during reading. The nested TrackingInfo requires a typename and
 * a request id, while OnPinotGamesSdkPageTrackingInfo holds two optional game identifiers. As in
 * the other fragment classes, equals, hashCode and toString list every field by hand in
 * declaration order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PinotSectionListPageSummary(
  val expiresTime: Any?,
  val id: String,
  val version: String?,
  val sessionId: String?,
  val displayString: String?,
  val trackingInfo: TrackingInfo?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotSectionListPageSummary) return false

    // expiresTime is typed Any?, so this comparison relies on the equals of whatever runtime value
    // the JSON adapter produced for it.
    if (expiresTime != other.expiresTime) return false
    if (id != other.id) return false
    if (version != other.version) return false
    if (sessionId != other.sessionId) return false
    if (displayString != other.displayString) return false
    if (trackingInfo != other.trackingInfo) return false

    return true
  }

  override fun hashCode(): Int {
    var result = expiresTime?.hashCode() ?: 0
    // id is non-null and hashed directly, while each of the other fields adds 0 when null.
    result = 31  * result + id.hashCode()
    result = 31  * result + (version?.hashCode() ?: 0)
    result = 31  * result + (sessionId?.hashCode() ?: 0)
    result = 31  * result + (displayString?.hashCode() ?: 0)
    result = 31  * result + (trackingInfo?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "PinotSectionListPageSummary(expiresTime=$expiresTime, id=$id, version=$version, sessionId=$sessionId, displayString=$displayString, trackingInfo=$trackingInfo)"

  data class TrackingInfo(
    val __typename: String,
    val requestId: String,
    val onPinotGamesSdkPageTrackingInfo: OnPinotGamesSdkPageTrackingInfo?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TrackingInfo) return false

      if (__typename != other.__typename) return false
      if (requestId != other.requestId) return false
      // A TrackingInfo whose typename did not match the fragment holds null here. It therefore
      // differs from one holding an OnPinotGamesSdkPageTrackingInfo with both ids null.
      if (onPinotGamesSdkPageTrackingInfo != other.onPinotGamesSdkPageTrackingInfo) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31  * result + requestId.hashCode()
      result = 31  * result + (onPinotGamesSdkPageTrackingInfo?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "TrackingInfo(__typename=$__typename, requestId=$requestId, onPinotGamesSdkPageTrackingInfo=$onPinotGamesSdkPageTrackingInfo)"
  }

  data class OnPinotGamesSdkPageTrackingInfo(
    val gameId: String?,
    val gameUnifiedEntityId: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnPinotGamesSdkPageTrackingInfo) return false

      if (gameId != other.gameId) return false
      if (gameUnifiedEntityId != other.gameUnifiedEntityId) return false

      return true
    }

    override fun hashCode(): Int {
      // With both ids null the result is 0. With only gameUnifiedEntityId set, the result equals
      // that string's hash, since 31 * 0 is 0.
      var result = gameId?.hashCode() ?: 0
      result = 31  * result + (gameUnifiedEntityId?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OnPinotGamesSdkPageTrackingInfo(gameId=$gameId, gameUnifiedEntityId=$gameUnifiedEntityId)"
  }
}
