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
import com.netflix.nfgsdk.internal.graphql.data.NgpCheckAccessQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAccessAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLimitsExceededReason
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPAccessActionAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPLimitsExceededReasonAdapter

object NgpCheckAccessQuery_ResponseAdapter {
  // region NgpCheckAccess
  object NgpCheckAccess : Adapter<NgpCheckAccessQuery.NgpCheckAccess> {
    /**
     * Only __typename is collected on the first pass. The members of each type condition are read
     * by the fragment adapters after a rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.NgpCheckAccess {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is needed to choose the type conditions. Without it the parse fails here with
      // an IllegalStateException and no fragment is attempted.
      check(__typename != null) {
        "__typename was not found"
      }

      // Type-conditioned fields are read again from the start of the object
      var onNGPAccess: NgpCheckAccessQuery.OnNGPAccess? = null
      // This check and the one below are separate ifs, not else-ifs. Each adapter whose type
      // condition matches __typename re-reads the same object from its start, so both fragments
      // could be filled for one object.
      if (possibleTypes("NGPAccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding works only because NgpCheckAccess is read through obj(true), which buffers the
        // whole object. Dropping that flag where this adapter is used would leave nothing to
        // rewind.
        reader.rewind()
        onNGPAccess = OnNGPAccess.fromJson(reader, customScalarAdapters)
      }
      var onNGPAccessDeniedError: NgpCheckAccessQuery.OnNGPAccessDeniedError? = null
      if (possibleTypes("NGPAccessDeniedError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPAccessDeniedError = OnNGPAccessDeniedError.fromJson(reader, customScalarAdapters)
      }
      return NgpCheckAccessQuery.NgpCheckAccess(
        __typename = __typename,
        onNGPAccess = onNGPAccess,
        onNGPAccessDeniedError = onNGPAccessDeniedError
      )
    }

    /**
     * Only the members are written here, and the enclosing obj() adapter opens and closes the
     * object. The fragment members are written flat into that same object after __typename, which
     * mirrors how fromJson reads them back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.NgpCheckAccess) {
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

  object OnNGPAccess : Adapter<NgpCheckAccessQuery.OnNGPAccess> {
    /**
     * Indices returned by selectName follow this list's order, and the when branches in fromJson
     * must match it.
     */
    private val RESPONSE_NAMES = listOf("ngpTokenExpirationEpoch", "renewedAccessToken", "limits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.OnNGPAccess {
      var ngpTokenExpirationEpoch: Double? = null
      var renewedAccessToken: NgpCheckAccessQuery.RenewedAccessToken? = null
      var limits: NgpCheckAccessQuery.Limits? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ngpTokenExpirationEpoch = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> renewedAccessToken = RenewedAccessToken.obj().nullable().fromJson(reader, customScalarAdapters)
          // The true flag buffers this object so that Limits can rewind and parse it again for
          // each matching type condition.
          2 -> limits = Limits.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // limits is the only required member here. The token expiry and the renewed token may each
      // be absent or null.
      return NgpCheckAccessQuery.OnNGPAccess(
        ngpTokenExpirationEpoch = ngpTokenExpirationEpoch,
        renewedAccessToken = renewedAccessToken,
        limits = limits ?: missingField(reader, "limits")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.OnNGPAccess) {
      writer.name("ngpTokenExpirationEpoch")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ngpTokenExpirationEpoch)
      writer.name("renewedAccessToken")
      RenewedAccessToken.obj().nullable().toJson(writer, customScalarAdapters, value.renewedAccessToken)
      writer.name("limits")
      Limits.obj(true).toJson(writer, customScalarAdapters, value.limits)
    }
  }

  object Limits : Adapter<NgpCheckAccessQuery.Limits> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.Limits {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no type condition can be evaluated, so a Limits object lacking it fails
      // the parse.
      check(__typename != null) {
        "__typename was not found"
      }

      // Type-conditioned fields are read again from the start of the object
      var onNGPLimits: NgpCheckAccessQuery.OnNGPLimits? = null
      if (possibleTypes("NGPLimits").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding depends on Limits being read through obj(true) in OnNGPAccess. Without that
        // buffering, the second pass for the type condition could not start over.
        reader.rewind()
        onNGPLimits = OnNGPLimits.fromJson(reader, customScalarAdapters)
      }
      var onNGPLimitsExceededError: NgpCheckAccessQuery.OnNGPLimitsExceededError? = null
      if (possibleTypes("NGPLimitsExceededError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPLimitsExceededError = OnNGPLimitsExceededError.fromJson(reader, customScalarAdapters)
      }
      return NgpCheckAccessQuery.Limits(
        __typename = __typename,
        onNGPLimits = onNGPLimits,
        onNGPLimitsExceededError = onNGPLimitsExceededError
      )
    }

    /**
     * Fragment members are written into the same object as __typename, so the output keeps the
     * flat shape that the rewinding reader expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.Limits) {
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

  object RenewedAccessToken : Adapter<NgpCheckAccessQuery.RenewedAccessToken> {
    private val RESPONSE_NAMES = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.RenewedAccessToken {
      var token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A RenewedAccessToken object without a token fails the parse. The object as a whole can
      // still be null in OnNGPAccess.
      return NgpCheckAccessQuery.RenewedAccessToken(
        token = token ?: missingField(reader, "token")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.RenewedAccessToken) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  object OnNGPLimits : Adapter<NgpCheckAccessQuery.OnNGPLimits> {
    private val RESPONSE_NAMES = listOf("ngpToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.OnNGPLimits {
      var ngpToken: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ngpToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ngpToken is required whenever the NGPLimits condition matched.
      return NgpCheckAccessQuery.OnNGPLimits(
        ngpToken = ngpToken ?: missingField(reader, "ngpToken")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.OnNGPLimits) {
      writer.name("ngpToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.ngpToken)
    }
  }

  object OnNGPLimitsExceededError : Adapter<NgpCheckAccessQuery.OnNGPLimitsExceededError> {
    private val RESPONSE_NAMES = listOf("reason", "localizedString")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.OnNGPLimitsExceededError {
      var reason: NGPLimitsExceededReason? = null
      var localizedString: NgpCheckAccessQuery.LimitsLocalizedString? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reason = NGPLimitsExceededReasonAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> localizedString = LimitsLocalizedString.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both members are optional, so an NGPLimitsExceededError object can parse with neither of
      // them present.
      return NgpCheckAccessQuery.OnNGPLimitsExceededError(
        reason = reason,
        localizedString = localizedString
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.OnNGPLimitsExceededError) {
      writer.name("reason")
      NGPLimitsExceededReasonAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
      writer.name("localizedString")
      LimitsLocalizedString.obj().nullable().toJson(writer, customScalarAdapters, value.localizedString)
    }
  }

  object LimitsLocalizedString : Adapter<NgpCheckAccessQuery.LimitsLocalizedString> {
    private val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.LimitsLocalizedString {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // value may be null or absent, so a present localizedString object can still carry no text.
      return NgpCheckAccessQuery.LimitsLocalizedString(
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.LimitsLocalizedString) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object OnNGPAccessDeniedError : Adapter<NgpCheckAccessQuery.OnNGPAccessDeniedError> {
    private val RESPONSE_NAMES = listOf("action", "localizedString", "player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.OnNGPAccessDeniedError {
      var action: NGPAccessAction? = null
      var localizedString: NgpCheckAccessQuery.AccessDeniedLocalizedString? = null
      var player: NgpCheckAccessQuery.Player? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // action uses the enum adapter without nullable(), unlike reason in the limits error. It
          // must be present, and missingField below fails the parse when it is not.
          0 -> action = NGPAccessActionAdapter.fromJson(reader, customScalarAdapters)
          1 -> localizedString = AccessDeniedLocalizedString.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> player = Player.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only action is required. A denial can come without a message or player.
      return NgpCheckAccessQuery.OnNGPAccessDeniedError(
        action = action ?: missingField(reader, "action"),
        localizedString = localizedString,
        player = player
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.OnNGPAccessDeniedError) {
      writer.name("action")
      NGPAccessActionAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("localizedString")
      AccessDeniedLocalizedString.obj().nullable().toJson(writer, customScalarAdapters, value.localizedString)
      writer.name("player")
      Player.obj().nullable().toJson(writer, customScalarAdapters, value.player)
    }
  }

  object AccessDeniedLocalizedString : Adapter<NgpCheckAccessQuery.AccessDeniedLocalizedString> {
    private val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.AccessDeniedLocalizedString {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // value may be null or absent, so a present localizedString object can still carry no text.
      return NgpCheckAccessQuery.AccessDeniedLocalizedString(
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.AccessDeniedLocalizedString) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Player : Adapter<NgpCheckAccessQuery.Player> {
    private val RESPONSE_NAMES = listOf("activeEnforcement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.Player {
      var activeEnforcement: NgpCheckAccessQuery.ActiveEnforcement? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The object is buffered because ActiveEnforcement rewinds it once per matching
          // enforcement type.
          0 -> activeEnforcement = ActiveEnforcement.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // activeEnforcement stays null when it is absent or null, meaning the player has no current
      // enforcement in this response.
      return NgpCheckAccessQuery.Player(
        activeEnforcement = activeEnforcement
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.Player) {
      writer.name("activeEnforcement")
      ActiveEnforcement.obj(true).nullable().toJson(writer, customScalarAdapters, value.activeEnforcement)
    }
  }

  object ActiveEnforcement : Adapter<NgpCheckAccessQuery.ActiveEnforcement> {
    private val RESPONSE_NAMES = listOf("__typename", "enforcementId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.ActiveEnforcement {
      var __typename: String? = null
      var enforcementId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename decides which enforcement fragment, if any, is parsed. When it is absent the
      // parse fails before any rewind.
      check(__typename != null) {
        "__typename was not found"
      }

      // Type-conditioned fields are read again from the start of the object
      var onNGPEnforcementBan: NgpCheckAccessQuery.OnNGPEnforcementBan? = null
      if (possibleTypes("NGPEnforcement_Ban").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding depends on ActiveEnforcement being read through obj(true) in Player. Each
        // matching enforcement type re-reads enforcementId for itself from the start of the
        // buffered object.
        reader.rewind()
        onNGPEnforcementBan = OnNGPEnforcementBan.fromJson(reader, customScalarAdapters)
      }
      var onNGPEnforcementSuspension: NgpCheckAccessQuery.OnNGPEnforcementSuspension? = null
      if (possibleTypes("NGPEnforcement_Suspension").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPEnforcementSuspension = OnNGPEnforcementSuspension.fromJson(reader, customScalarAdapters)
      }
      var onNGPEnforcementWarning: NgpCheckAccessQuery.OnNGPEnforcementWarning? = null
      if (possibleTypes("NGPEnforcement_Warning").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPEnforcementWarning = OnNGPEnforcementWarning.fromJson(reader, customScalarAdapters)
      }

      // enforcementId is required at this level even though each enforcement fragment reads and
      // requires its own copy.
      return NgpCheckAccessQuery.ActiveEnforcement(
        __typename = __typename,
        enforcementId = enforcementId ?: missingField(reader, "enforcementId"),
        onNGPEnforcementBan = onNGPEnforcementBan,
        onNGPEnforcementSuspension = onNGPEnforcementSuspension,
        onNGPEnforcementWarning = onNGPEnforcementWarning
      )
    }

    /**
     * Each present fragment writes its own enforcementId after the top-level one, into the same
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.ActiveEnforcement) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("enforcementId")
      StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)
      value.onNGPEnforcementBan?.let {
        OnNGPEnforcementBan.toJson(writer, customScalarAdapters, it)
      }
      value.onNGPEnforcementSuspension?.let {
        OnNGPEnforcementSuspension.toJson(writer, customScalarAdapters, it)
      }
      value.onNGPEnforcementWarning?.let {
        OnNGPEnforcementWarning.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  object OnNGPEnforcementBan : Adapter<NgpCheckAccessQuery.OnNGPEnforcementBan> {
    private val RESPONSE_NAMES = listOf("enforcementId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.OnNGPEnforcementBan {
      var enforcementId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // enforcementId is required, so a matched ban without it fails the parse.
      return NgpCheckAccessQuery.OnNGPEnforcementBan(
        enforcementId = enforcementId ?: missingField(reader, "enforcementId")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.OnNGPEnforcementBan) {
      writer.name("enforcementId")
      StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)
    }
  }

  object OnNGPEnforcementSuspension : Adapter<NgpCheckAccessQuery.OnNGPEnforcementSuspension> {
    /**
     * Index 0 maps to enforcementId and index 1 to restrictedUntil. Reordering this list without
     * the when branches would swap what is stored in each.
     */
    private val RESPONSE_NAMES = listOf("enforcementId", "restrictedUntil")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.OnNGPEnforcementSuspension {
      var enforcementId: String? = null
      var restrictedUntil: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> restrictedUntil = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpCheckAccessQuery.OnNGPEnforcementSuspension(
        enforcementId = enforcementId ?: missingField(reader, "enforcementId"),
        restrictedUntil = restrictedUntil ?: missingField(reader, "restrictedUntil")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.OnNGPEnforcementSuspension) {
      writer.name("enforcementId")
      StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)
      writer.name("restrictedUntil")
      AnyAdapter.toJson(writer, customScalarAdapters, value.restrictedUntil)
    }
  }

  object OnNGPEnforcementWarning : Adapter<NgpCheckAccessQuery.OnNGPEnforcementWarning> {
    private val RESPONSE_NAMES = listOf("enforcementId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.OnNGPEnforcementWarning {
      var enforcementId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // enforcementId is required, so a matched warning without it fails the parse.
      return NgpCheckAccessQuery.OnNGPEnforcementWarning(
        enforcementId = enforcementId ?: missingField(reader, "enforcementId")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.OnNGPEnforcementWarning) {
      writer.name("enforcementId")
      StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)
    }
  }
  // endregion

  // region Data
  object Data : Adapter<NgpCheckAccessQuery.Data> {
    private val RESPONSE_NAMES = listOf("ngpCheckAccess")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.Data {
      var ngpCheckAccess: NgpCheckAccessQuery.NgpCheckAccess? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The object is buffered because NgpCheckAccess rewinds it for each matching type
          // condition. The field is nullable, so it stays null if it is absent or sent as JSON
          // null.
          0 -> ngpCheckAccess = NgpCheckAccess.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Data accepts a missing ngpCheckAccess and leaves it null instead of failing.
      return NgpCheckAccessQuery.Data(
        ngpCheckAccess = ngpCheckAccess
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.Data) {
      writer.name("ngpCheckAccess")
      NgpCheckAccess.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpCheckAccess)
    }
  }
  // endregion
}
