/*
 * Converts the JSON response of the NgpCheckAccess mutation into the generated
 * NgpCheckAccessMutation model classes, and writes those classes back to JSON. Data is the entry
 * point: it passes the ngpCheckAccess object to NgpCheckAccess, which reads __typename and then
 * rewinds so that OnNGPAccess or OnNGPAccessDeniedError can re-read the same object. Limits and
 * ActiveEnforcement branch the same way one level deeper, and each caller wraps these three
 * rewinding adapters with obj(true) so the object is buffered and can be read again. Required
 * fields end in missingField or check, which abort parsing with an exception, while nullable
 * fields stay null when absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.NgpCheckAccessMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAccessDeniedErrorAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLimitsExceededErrorType
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPAccessDeniedErrorAction_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPLimitsExceededErrorType_ResponseAdapter

/**
 * None of the adapters here opens or closes a JSON object itself. The obj() wrapper used by
 * callers does that, and the fragment adapters (OnNGPAccess, OnNGPLimits and the others) read and
 * write fields of their parent's object directly.
 */
object NgpCheckAccessMutation_ResponseAdapter {
  // region NgpCheckAccess
  object NgpCheckAccess : Adapter<NgpCheckAccessMutation.NgpCheckAccess> {
    /**
     * selectName returns the position of a name in this list, so the when branches must use the
     * same order. In this first pass only __typename is collected.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessMutation.NgpCheckAccess {
      var __typename: String? = null

      // The loop runs until selectName gives an index that has no branch. With a single name, any
      // result other than 0 ends it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename decides which fragments are parsed below, so an object without it fails here
      // with an IllegalStateException instead of producing a model with no fragments.
      check(__typename != null) {
        "__typename was not found"
      }

      // Type-conditioned fields are read again from the start of the object
      var onNGPAccess: NgpCheckAccessMutation.OnNGPAccess? = null
      // Example: for {"__typename":"NGPAccess",...} this test passes and onNGPAccess is filled,
      // while the NGPAccessDeniedError test fails and that field stays null. A typename matching
      // neither test yields a model holding only __typename.
      if (possibleTypes("NGPAccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind only works because Data reads this object through obj(true), which buffers it
        // before this adapter runs.
        reader.rewind()
        onNGPAccess = OnNGPAccess.fromJson(reader, customScalarAdapters)
      }
      var onNGPAccessDeniedError: NgpCheckAccessMutation.OnNGPAccessDeniedError? = null
      // This test is independent of the one above. It needs its own rewind because the previous
      // fragment read moved the reader to the end of the object.
      if (possibleTypes("NGPAccessDeniedError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPAccessDeniedError = OnNGPAccessDeniedError.fromJson(reader, customScalarAdapters)
      }
      return NgpCheckAccessMutation.NgpCheckAccess(
        __typename = __typename,
        onNGPAccess = onNGPAccess,
        onNGPAccessDeniedError = onNGPAccessDeniedError
      )
    }

    /**
     * The fragment adapters write their fields into the same object right after __typename, which
     * restores the flat shape they were read from. A fragment that is null contributes no keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessMutation.NgpCheckAccess) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onNGPAccess?.let {
        OnNGPAccess.toJson(writer, customScalarAdapters, it)
      }
      value.onNGPAccessDeniedError?.let {
        OnNGPAccessDeniedError.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * This runs on the rewound NGPAccess object, so it sees the same fields the first pass saw.
   */
  object OnNGPAccess : Adapter<NgpCheckAccessMutation.OnNGPAccess> {
    private val RESPONSE_NAMES = listOf("ngpTokenExpirationEpoch", "renewedAccessToken", "limits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessMutation.OnNGPAccess {
      var ngpTokenExpirationEpoch: Double? = null
      var renewedAccessToken: NgpCheckAccessMutation.RenewedAccessToken? = null
      var limits: NgpCheckAccessMutation.Limits? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ngpTokenExpirationEpoch = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // renewedAccessToken may be absent or null, and both leave it null. limits is required
          // and is buffered because Limits rewinds while reading.
          1 -> renewedAccessToken = RenewedAccessToken.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> limits = Limits.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only limits is enforced. If it is absent, missingField throws and the enclosing
      // NgpCheckAccess fails; the other two fields default to null.
      return NgpCheckAccessMutation.OnNGPAccess(
        ngpTokenExpirationEpoch = ngpTokenExpirationEpoch,
        renewedAccessToken = renewedAccessToken,
        limits = limits ?: missingField(reader, "limits")
      )
    }

    /**
     * All three keys are always written. The nullable adapters write a JSON null when a value is
     * null, so absent and null inputs both come back out as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessMutation.OnNGPAccess) {
      writer.name("ngpTokenExpirationEpoch")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ngpTokenExpirationEpoch)
      writer.name("renewedAccessToken")
      RenewedAccessToken.obj().nullable().toJson(writer, customScalarAdapters, value.renewedAccessToken)
      writer.name("limits")
      Limits.obj(true).toJson(writer, customScalarAdapters, value.limits)
    }
  }

  /**
   * Same two-pass scheme as NgpCheckAccess, choosing between an NGPLimits result and an
   * NGPLimitsExceededError result.
   */
  object Limits : Adapter<NgpCheckAccessMutation.Limits> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessMutation.Limits {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      // Type-conditioned fields are read again from the start of the object
      var onNGPLimits: NgpCheckAccessMutation.OnNGPLimits? = null
      // Example: a typename of "NGPLimitsExceededError" leaves onNGPLimits null and fills
      // onNGPLimitsExceededError, whose fields may themselves be null.
      if (possibleTypes("NGPLimits").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // This rewind depends on OnNGPAccess reading limits through Limits.obj(true) in both
        // fromJson and toJson.
        reader.rewind()
        onNGPLimits = OnNGPLimits.fromJson(reader, customScalarAdapters)
      }
      var onNGPLimitsExceededError: NgpCheckAccessMutation.OnNGPLimitsExceededError? = null
      if (possibleTypes("NGPLimitsExceededError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPLimitsExceededError = OnNGPLimitsExceededError.fromJson(reader, customScalarAdapters)
      }
      return NgpCheckAccessMutation.Limits(
        __typename = __typename,
        onNGPLimits = onNGPLimits,
        onNGPLimitsExceededError = onNGPLimitsExceededError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessMutation.Limits) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onNGPLimits?.let {
        OnNGPLimits.toJson(writer, customScalarAdapters, it)
      }
      value.onNGPLimitsExceededError?.let {
        OnNGPLimitsExceededError.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * The object itself is optional (see OnNGPAccess), but once it is present its token must be
   * present too.
   */
  object RenewedAccessToken : Adapter<NgpCheckAccessMutation.RenewedAccessToken> {
    private val RESPONSE_NAMES = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessMutation.RenewedAccessToken {
      var token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If token is absent, missingField throws, so a renewedAccessToken object without a token
      // fails the whole parse.
      return NgpCheckAccessMutation.RenewedAccessToken(
        token = token ?: missingField(reader, "token")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessMutation.RenewedAccessToken) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  /**
   * This runs on the rewound limits object. ngpToken is its one required field.
   */
  object OnNGPLimits : Adapter<NgpCheckAccessMutation.OnNGPLimits> {
    private val RESPONSE_NAMES = listOf("ngpToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessMutation.OnNGPLimits {
      var ngpToken: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ngpToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpCheckAccessMutation.OnNGPLimits(
        ngpToken = ngpToken ?: missingField(reader, "ngpToken")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessMutation.OnNGPLimits) {
      writer.name("ngpToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.ngpToken)
    }
  }

  /**
   * Both fields are optional. reason goes through the nullable wrapper of the enum adapter, so an
   * absent or null reason gives null rather than an error.
   */
  object OnNGPLimitsExceededError : Adapter<NgpCheckAccessMutation.OnNGPLimitsExceededError> {
    private val RESPONSE_NAMES = listOf("reason", "localizedString")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessMutation.OnNGPLimitsExceededError {
      var reason: NGPLimitsExceededErrorType? = null
      var localizedString: NgpCheckAccessMutation.LocalizedString? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reason = NGPLimitsExceededErrorType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> localizedString = LimitsLocalizedString.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpCheckAccessMutation.OnNGPLimitsExceededError(
        reason = reason,
        localizedString = localizedString
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessMutation.OnNGPLimitsExceededError) {
      writer.name("reason")
      NGPLimitsExceededErrorType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
      writer.name("localizedString")
      LimitsLocalizedString.obj().nullable().toJson(writer, customScalarAdapters, value.localizedString)
    }
  }

  /**
   * Same shape as AccessDeniedLocalizedString, but it builds LocalizedString, the class used under
   * OnNGPLimitsExceededError. The other adapter builds LocalizedString1, so the two cannot be
   * swapped.
   */
  object LimitsLocalizedString : Adapter<NgpCheckAccessMutation.LocalizedString> {
    private val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessMutation.LocalizedString {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // value is null both when the key is missing and when the JSON holds null.
      return NgpCheckAccessMutation.LocalizedString(
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessMutation.LocalizedString) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * action uses the enum adapter without a nullable wrapper, so it is required. localizedString
   * and player are optional objects.
   */
  object OnNGPAccessDeniedError : Adapter<NgpCheckAccessMutation.OnNGPAccessDeniedError> {
    private val RESPONSE_NAMES = listOf("action", "localizedString", "player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessMutation.OnNGPAccessDeniedError {
      var action: NGPAccessDeniedErrorAction? = null
      var localizedString: NgpCheckAccessMutation.LocalizedString1? = null
      var player: NgpCheckAccessMutation.Player? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> action = NGPAccessDeniedErrorAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> localizedString = AccessDeniedLocalizedString.obj().nullable().fromJson(reader, customScalarAdapters)
          // Player is not buffered because it never rewinds. Its own child, ActiveEnforcement, is
          // the one read with obj(true).
          2 -> player = Player.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an NGPAccessDeniedError object with a localizedString but no action makes
      // missingField throw here, and parsing of the whole response stops.
      return NgpCheckAccessMutation.OnNGPAccessDeniedError(
        action = action ?: missingField(reader, "action"),
        localizedString = localizedString,
        player = player
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessMutation.OnNGPAccessDeniedError) {
      writer.name("action")
      NGPAccessDeniedErrorAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("localizedString")
      AccessDeniedLocalizedString.obj().nullable().toJson(writer, customScalarAdapters, value.localizedString)
      writer.name("player")
      Player.obj().nullable().toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Builds LocalizedString1 for OnNGPAccessDeniedError. A missing or null value both give null.
   */
  object AccessDeniedLocalizedString : Adapter<NgpCheckAccessMutation.LocalizedString1> {
    private val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessMutation.LocalizedString1 {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpCheckAccessMutation.LocalizedString1(
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessMutation.LocalizedString1) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Holds at most one activeEnforcement, which may be absent or null.
   */
  object Player : Adapter<NgpCheckAccessMutation.Player> {
    private val RESPONSE_NAMES = listOf("activeEnforcement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessMutation.Player {
      var activeEnforcement: NgpCheckAccessMutation.ActiveEnforcement? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because ActiveEnforcement may rewind up to three times, once per matching
          // enforcement fragment.
          0 -> activeEnforcement = ActiveEnforcement.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpCheckAccessMutation.Player(
        activeEnforcement = activeEnforcement
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessMutation.Player) {
      writer.name("activeEnforcement")
      ActiveEnforcement.obj(true).nullable().toJson(writer, customScalarAdapters, value.activeEnforcement)
    }
  }

  object ActiveEnforcement : Adapter<NgpCheckAccessMutation.ActiveEnforcement> {
    /**
     * enforcementId is read in this first pass and again inside whichever fragment matches. It is
     * required in both places.
     */
    private val RESPONSE_NAMES = listOf("__typename", "enforcementId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessMutation.ActiveEnforcement {
      var __typename: String? = null
      var enforcementId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      // Type-conditioned fields are read again from the start of the object
      var onNGPEnforcementBan: NgpCheckAccessMutation.OnNGPEnforcement_Ban? = null
      // Example: with __typename "NGPEnforcement_Suspension" only the suspension branch runs. That
      // branch also requires restrictedUntil, so a suspension object lacking it throws even if
      // enforcementId is present.
      if (possibleTypes("NGPEnforcement_Ban").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPEnforcementBan = OnNGPEnforcementBan.fromJson(reader, customScalarAdapters)
      }
      var onNGPEnforcementSuspension: NgpCheckAccessMutation.OnNGPEnforcement_Suspension? = null
      if (possibleTypes("NGPEnforcement_Suspension").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPEnforcementSuspension = OnNGPEnforcementSuspension.fromJson(reader, customScalarAdapters)
      }
      var onNGPEnforcementWarning: NgpCheckAccessMutation.OnNGPEnforcement_Warning? = null
      if (possibleTypes("NGPEnforcement_Warning").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPEnforcementWarning = OnNGPEnforcementWarning.fromJson(reader, customScalarAdapters)
      }

      // The fragments are parsed before this line. When a matching fragment lacks enforcementId,
      // that fragment's missingField throws first; this check only fires on its own when no
      // fragment matched.
      return NgpCheckAccessMutation.ActiveEnforcement(
        __typename = __typename,
        enforcementId = enforcementId ?: missingField(reader, "enforcementId"),
        onNGPEnforcement_Ban = onNGPEnforcementBan,
        onNGPEnforcement_Suspension = onNGPEnforcementSuspension,
        onNGPEnforcement_Warning = onNGPEnforcementWarning
      )
    }

    /**
     * enforcementId is written at this level, and then any non-null fragment writes its own
     * fields, including enforcementId, into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessMutation.ActiveEnforcement) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("enforcementId")
      StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)
      value.onNGPEnforcement_Ban?.let {
        OnNGPEnforcementBan.toJson(writer, customScalarAdapters, it)
      }
      value.onNGPEnforcement_Suspension?.let {
        OnNGPEnforcementSuspension.toJson(writer, customScalarAdapters, it)
      }
      value.onNGPEnforcement_Warning?.let {
        OnNGPEnforcementWarning.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  object OnNGPEnforcementBan : Adapter<NgpCheckAccessMutation.OnNGPEnforcement_Ban> {
    private val RESPONSE_NAMES = listOf("enforcementId")

    /**
     * Called on the rewound object when __typename matches NGPEnforcement_Ban. enforcementId is
     * the only field it keeps.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessMutation.OnNGPEnforcement_Ban {
      var enforcementId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpCheckAccessMutation.OnNGPEnforcement_Ban(
        enforcementId = enforcementId ?: missingField(reader, "enforcementId")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessMutation.OnNGPEnforcement_Ban) {
      writer.name("enforcementId")
      StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)
    }
  }

  object OnNGPEnforcementSuspension : Adapter<NgpCheckAccessMutation.OnNGPEnforcement_Suspension> {
    private val RESPONSE_NAMES = listOf("enforcementId", "restrictedUntil")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessMutation.OnNGPEnforcement_Suspension {
      var enforcementId: String? = null
      var restrictedUntil: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps the value in whatever plain form the JSON reader yields, such as a
          // string, number, map or list. The model therefore types it as Any and does no further
          // conversion.
          1 -> restrictedUntil = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a suspension missing either one throws.
      return NgpCheckAccessMutation.OnNGPEnforcement_Suspension(
        enforcementId = enforcementId ?: missingField(reader, "enforcementId"),
        restrictedUntil = restrictedUntil ?: missingField(reader, "restrictedUntil")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessMutation.OnNGPEnforcement_Suspension) {
      writer.name("enforcementId")
      StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)
      writer.name("restrictedUntil")
      // AnyAdapter writes the value back in the same plain JSON form it was read in.
      AnyAdapter.toJson(writer, customScalarAdapters, value.restrictedUntil)
    }
  }

  object OnNGPEnforcementWarning : Adapter<NgpCheckAccessMutation.OnNGPEnforcement_Warning> {
    private val RESPONSE_NAMES = listOf("enforcementId")

    /**
     * Called on the rewound object for NGPEnforcement_Warning. Like the ban branch, it requires
     * only enforcementId.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessMutation.OnNGPEnforcement_Warning {
      var enforcementId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpCheckAccessMutation.OnNGPEnforcement_Warning(
        enforcementId = enforcementId ?: missingField(reader, "enforcementId")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessMutation.OnNGPEnforcement_Warning) {
      writer.name("enforcementId")
      StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)
    }
  }
  // endregion

  // region Data
  object Data : Adapter<NgpCheckAccessMutation.Data> {
    /**
     * Data is the root adapter for the mutation's data object, and every other adapter here is
     * reached through it.
     */
    private val RESPONSE_NAMES = listOf("ngpCheckAccess")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessMutation.Data {
      var ngpCheckAccess: NgpCheckAccessMutation.NgpCheckAccess? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ngpCheckAccess is nullable and buffered. The buffering is required because
          // NgpCheckAccess rewinds to parse its fragments.
          0 -> ngpCheckAccess = NgpCheckAccess.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing ngpCheckAccess gives null here rather than an exception. Only errors inside a
      // present object stop the parse.
      return NgpCheckAccessMutation.Data(
        ngpCheckAccess = ngpCheckAccess
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessMutation.Data) {
      writer.name("ngpCheckAccess")
      // Writes the ngpCheckAccess key with a JSON null when the value is null, or with a full
      // object wrapped by obj(true) otherwise.
      NgpCheckAccess.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpCheckAccess)
    }
  }
  // endregion
}
