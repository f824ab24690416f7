/*
 * Holds one account profile, built either from a GraphQL ProfileFields fragment or from a
 * JSONObject, and written back as JSON by toString. The JSON constructor reads the same keys that
 * toString writes, so a saved profile string can be parsed back into an equal profile. The GraphQL
 * path never sets gamerProfileId or gamerAccessToken; only the JSON form carries them. Flags,
 * name, avatar and language have private setters and are fixed by the constructors, while ucid,
 * handle, game-language, gaming and membership fields stay writable.
 */
package com.netflix.mediaclient.service.webclient.model.leafs

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.HandleConfiguration
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.graphql.data.fragment.ProfileFields
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import org.json.JSONException
import org.json.JSONObject

class UserProfileImpl : UserProfile {
  override lateinit var ucid: String
  override var isKidsProfile = false
    private set
  override var avatarUrl: String? = null
    private set
  override var profileName: String? = null
    private set
  override var isPrimaryProfile = false
    private set
  override var isProfilePinLocked = false
    private set
  override var primaryLanguage: String? = null
    private set
  /**
   * Kept nullable because the JSON constructor may leave it unset; profileGuid asserts with !!
   * that it has been set.
   */
  private var guid: String? = null
  override var fullHandle: String? = null
  override val profileGuid: String
    get() = guid!!

  override var gamePreferredLanguage: String? = null
  override var gameDefaultLanguage: String? = null
  override var handleConfiguration: HandleConfiguration? = null
  override var gamerProfileId: String? = null
  override var gamerAccessToken: String? = null
  override var membershipStatus: MembershipStatus? = null

  /**
   * Nullable booleans from the fragment default to false, and each ?. chain yields null as soon as
   * any nested object is missing.
   */
  internal constructor(
    setResponse: ProfileFields,
    membershipStatus: MembershipStatus? = null
  ) {
    guid = setResponse.guid
    ucid = setResponse.userId
    profileName = setResponse.name
    isKidsProfile = setResponse.isKids ?: false
    isProfilePinLocked = setResponse.isPinLocked ?: false
    isPrimaryProfile = setResponse.isAccountOwner ?: false
    primaryLanguage = setResponse.primaryLanguage
    avatarUrl = setResponse.icon?.image?.url
    fullHandle = setResponse.publicIdentity?.handle?.fullHandle
    gamePreferredLanguage = setResponse.ngpPlayer?.preferredLanguageForGame
    gameDefaultLanguage = setResponse.ngpPlayer?.defaultLanguageForGame
    this.membershipStatus = membershipStatus

    // A HandleConfiguration is built only when min length, max length and pattern are all present;
    // otherwise handleConfiguration stays null. isHandleRequired is passed through unchanged.
    setResponse.publicIdentityConfiguration?.onUPIConfiguration?.handleConfiguration?.onUPIHandleConfiguration?.let {
      if (it.handleMinLength != null &&
        it.handleMaxLength != null &&
        it.handlePattern != null
      ) {
        handleConfiguration = HandleConfiguration(
          it.handleMinLength!!.toInt(),
          it.handleMaxLength
            ?.toInt()!!, it.handlePattern!!,
          it.isHandleRequired
        )
      }
    }
  }

  /**
   * A JSONException, such as a key holding the wrong type, is caught and logged. Fields assigned
   * before it keep their values and later ones keep their defaults. A null jsonObject fails at the
   * !! with a NullPointerException, which this catch does not handle.
   */
  constructor(jsonObject: JSONObject?) {
    try {
      guid = if (jsonObject!!.isNull("guid")) null else jsonObject.getString("guid")
      profileName = if (jsonObject.isNull("name")) null else jsonObject.getString("name")
      isPrimaryProfile =
        if (jsonObject.isNull("isPrimary")) false else jsonObject.getBoolean("isPrimary")
      isProfilePinLocked =
        if (jsonObject.isNull("isPinLocked")) false else jsonObject.getBoolean("isPinLocked")
      isKidsProfile = if (jsonObject.isNull("isKids")) false else jsonObject.getBoolean("isKids")

      val avatar = if (jsonObject.isNull("avatar")) null else jsonObject.getJSONObject("avatar")

      // url is read only when an avatar object exists, so avatarUrl stays null for a missing or
      // null avatar.
      avatar?.let {
        avatarUrl = if (avatar.isNull("url")) null else avatar.getString("url")
      }

      gamerProfileId = if (jsonObject.isNull("profileGamingId")) null
      else jsonObject.getString("profileGamingId")
      gamerAccessToken = if (jsonObject.isNull("gamerAccessToken")) null
      else jsonObject.getString("gamerAccessToken")

      primaryLanguage = if (jsonObject.isNull("primaryLanguage")) null
      else jsonObject.getString("primaryLanguage")

      fullHandle = if (jsonObject.isNull("fullHandle")) null
      else jsonObject.getString("fullHandle")

      // A null ucid is replaced by a fixed placeholder string, because the lateinit property must
      // hold a value to be read.
      ucid = if (jsonObject.isNull("ucid")) "BADUCID"
      else jsonObject.getString("ucid")


      val handleConfig = if (jsonObject.isNull("handleConfiguration")) null
      else jsonObject.getJSONObject("handleConfiguration")

      // A missing minHandleLength or maxHandleLength falls back to -1, and a missing
      // isHandleRequired falls back to false.
      handleConfig?.let {
        var minLen = -1
        var maxLen = -1

        var handlePattern: String? = null
        var isHandleRequired = false

        minLen = if (handleConfig.isNull("minHandleLength")) minLen
        else handleConfig.getInt("minHandleLength")
        maxLen = if (handleConfig.isNull("maxHandleLength")) maxLen
        else handleConfig.getInt("maxHandleLength")

        handlePattern = if (handleConfig.isNull("handlePattern")) handlePattern
        else handleConfig.getString("handlePattern")
        isHandleRequired = if (handleConfig.isNull("isHandleRequired")) isHandleRequired
        else handleConfig.getBoolean("isHandleRequired")

        handleConfiguration = HandleConfiguration(
          minLen,
          maxLen,
          handlePattern!!,
          isHandleRequired
        )
      }

      gamePreferredLanguage = if (jsonObject.isNull("gamePreferredLanguage")) null
      else jsonObject.getString("gamePreferredLanguage")
      gameDefaultLanguage = if (jsonObject.isNull("gameDefaultLanguage")) null
      else jsonObject.getString("gameDefaultLanguage")

      // An absent status is routed through UNKNOWN__'s raw value, so both branches go through the
      // same safeValueOf lookup.
      val membershipStatusStr = if (jsonObject.isNull("membershipStatus")) MembershipStatus.UNKNOWN__.rawValue
      else jsonObject.getString("membershipStatus")

      membershipStatus = MembershipStatus.safeValueOf(membershipStatusStr)
    } catch (e: JSONException) {
      Log.error(TAG, e, "Failed to extract data")
    }
  }

  /**
   * Optional strings are written only when StringUtils reports them non-empty, while the two game
   * languages are also skipped when blank. With org.json, put with a null value removes the key,
   * so a null name is simply absent.
   */
  override fun toString(): String {
    val ret = JSONObject()
    try {
      ret.put("guid", profileGuid)
      if (StringUtils.isNotEmpty(gamerProfileId)) {
        ret.put("profileGamingId", gamerProfileId)
      }
      if (StringUtils.isNotEmpty(gamerAccessToken)) {
        ret.put("gamerAccessToken", gamerAccessToken)
      }

      ret.put("name", profileName)
      ret.put("isPrimary", isPrimaryProfile)
      ret.put("isPinLocked", isProfilePinLocked)
      ret.put("isKids", isKidsProfile)

      if (StringUtils.isNotEmpty(primaryLanguage)) {
        ret.put("primaryLanguage", primaryLanguage)
      }

      if (StringUtils.isNotEmpty(avatarUrl)) {
        val avatar = JSONObject()
        // The avatar object is attached before its url is set; this still works because ret holds
        // a reference to the same JSONObject.
        ret.put("avatar", avatar)
        avatar.put("url", avatarUrl)
      }

      if (StringUtils.isNotEmpty(fullHandle)) {
        ret.put("fullHandle", fullHandle)
      }

      if (!gamePreferredLanguage.isNullOrBlank()) {
        ret.put("gamePreferredLanguage", gamePreferredLanguage)
      }
      if (!gameDefaultLanguage.isNullOrBlank()) {
        ret.put("gameDefaultLanguage", gameDefaultLanguage)
      }

      ret.put("ucid", ucid)

      handleConfiguration?.let {
        val hc = JSONObject()
        hc.put("minHandleLength", it.minLength)
        hc.put("maxHandleLength", it.maxLength)
        hc.put("handlePattern", it.pattern)
        hc.put("isHandleRequired", it.isHandleRequired)
        ret.put("handleConfiguration", hc)
      }
      // A null status is written as UNKNOWN__'s raw value, which the JSON constructor reads the
      // same way as an absent key.
      ret.put(
        "membershipStatus",
        membershipStatus?.rawValue ?: MembershipStatus.UNKNOWN__.rawValue
      )
    } catch (e: JSONException) {
      Log.errorf(TAG, e, "failed in json string")
    }
    // the access token is kept out of the log
    val loggedKeys = ret.keys().asSequence().filter { it != "gamerAccessToken" }.toList().toTypedArray()
    // The JSONObject(copyFrom, names) constructor copies only the listed keys into a separate
    // object for logging, while the returned string still includes the token.
    Log.debug(TAG, "user string=${JSONObject(ret, loggedKeys)}")
    return ret.toString()
  }

  companion object {
    private const val TAG = "UserProfile"
  }
}
