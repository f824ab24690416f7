/*
 * Converts the JSON response of the profile switch mutation to and from its Kotlin model, with one
 * adapter object per nested type. Reading starts at Data, which passes the ngpProfileSwitch object
 * to ProfileSwitchAdapter. That adapter reads __typename, rewinds, and re-reads the same object
 * through SuccessAdapter or FailureAdapter, which in turn call the single-field adapters for
 * tokens, ids and localized strings. Writing follows the same tree, and the rewind depends on Data
 * wrapping ProfileSwitchAdapter with a buffered obj(true).
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation.OnNGPProfileSwitchFailure as Failure
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation.NgpAuthenticatedUser as Id
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation.Data as NgpProfileSwitchData
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation.NgpProfile as NodeId
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation.NgpProfileSwitch as ProfileSwitch
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation.OnNGPProfileSwitchSuccess as Success
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation.AccessToken as Token
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation.LocalizedString as Value
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProfileSwitchFailureReason
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPProfileSwitchFailureReason_ResponseAdapter

/**
 * Every fromJson here loops until selectName returns something other than an index into its
 * FIELD_NAMES, and a field that appears twice keeps the last value read, since each match
 * reassigns the local variable.
 */
object ProfileSwitchMutation_ResponseAdapter {
  /**
   * Reads the object that holds an access token. The token field is required, so an object without
   * it ends in missingField rather than producing a Token with no token.
   */
  object TokenAdapter : Adapter<Token> {
    private val FIELD_NAMES = listOf("token")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Token {
      var token: String? = null
      loop@ while (true) {
        when(reader.selectName(FIELD_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return Token(
          token = token ?: missingField(reader, "token")
      )
    }

    /**
     * Writes only the field name and value. The surrounding braces come from the obj() wrapper
     * that SuccessAdapter applies around this adapter.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Token) {
      writer.name("token")
      StringAdapter.toJson(writer, adapters, value.token)
    }
  }

  /**
   * Adapter for the mutation's root data. ngpProfileSwitch is optional, so an absent or null field
   * yields Data with a null switch rather than an error.
   */
  object Data : Adapter<NgpProfileSwitchData> {
    private val FIELD_NAMES = listOf("ngpProfileSwitch")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpProfileSwitchData {
      var ngpProfileSwitch: ProfileSwitch? = null
      loop@ while (true) {
        when(reader.selectName(FIELD_NAMES)) {
          // obj(true) buffers the nested object, which is what lets ProfileSwitchAdapter call
          // reader.rewind() and read the same object more than once.
          0 -> ngpProfileSwitch = ProfileSwitchAdapter.obj(true).nullable().fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return NgpProfileSwitchData(
          ngpProfileSwitch = ngpProfileSwitch
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
        value: NgpProfileSwitchData) {
      writer.name("ngpProfileSwitch")
      // Uses the same buffered, nullable wrapper as reading, so a null switch is written as JSON
      // null.
      ProfileSwitchAdapter.obj(true).nullable().toJson(writer, adapters, value.ngpProfileSwitch)
    }
  }

  /**
   * Unlike the id and token adapters, value is read with NullableStringAdapter, so a null or
   * absent value gives a Value whose value is null instead of failing.
   */
  object ValueAdapter : Adapter<Value> {
    private val FIELD_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Value {
      var value: String? = null
      loop@ while (true) {
        when(reader.selectName(FIELD_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return Value(
          value = value
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Value) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, adapters, value.value)
    }
  }

  /**
   * Reads the authenticated user's object. The id field is required, and a missing one goes to
   * missingField.
   */
  object IdAdapter : Adapter<Id> {
    private val FIELD_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Id {
      var id: String? = null
      loop@ while (true) {
        when(reader.selectName(FIELD_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return Id(
          id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Id) {
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
    }
  }

  /**
   * Has the same shape as IdAdapter but builds the profile type, so the two adapters are not
   * interchangeable even though each reads one required id.
   */
  object NodeIdAdapter : Adapter<NodeId> {
    private val FIELD_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NodeId {
      var id: String? = null
      loop@ while (true) {
        when(reader.selectName(FIELD_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return NodeId(
          id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NodeId) {
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
    }
  }

  object ProfileSwitchAdapter : Adapter<ProfileSwitch> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ProfileSwitch {
      var typename: String? = null
      loop@ while (true) {
        when(reader.selectName(FIELD_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      // Without __typename neither fragment can be chosen, so reading stops here with an
      // IllegalStateException.
      if (typename == null) {
        throw IllegalStateException("__typename was not found".toString())
      }

      // Re-read the object with the adapter of each type that __typename matches
      var success: Success? = null
      // Each fragment test runs on its own. For example, a typename of NGPProfileSwitchFailure
      // fails the success test and passes the failure test, so only onNGPProfileSwitchFailure is
      // filled. A typename matching neither type returns a switch with both fragments null.
      if (possibleTypes("NGPProfileSwitchSuccess").evaluate(adapters.falseVariables, typename, adapters.deferredFragmentIdentifiers, null)){
        // Returns the reader to the start of the buffered object, so SuccessAdapter sees every
        // field rather than starting where the __typename loop stopped.
        reader.rewind()
        success = SuccessAdapter.fromJson(reader, adapters)
      }
      var failure: Failure? = null
      if (possibleTypes("NGPProfileSwitchFailure").evaluate(adapters.falseVariables, typename, adapters.deferredFragmentIdentifiers, null)){
        // Rewinds again, because the success branch, if taken, has already consumed the object.
        reader.rewind()
        failure = FailureAdapter.fromJson(reader, adapters)
      }
      return ProfileSwitch(
          __typename = typename,
          onNGPProfileSwitchSuccess = success,
          onNGPProfileSwitchFailure = failure
      )
    }

    /**
     * Writes the fragment fields into the same object as __typename rather than as nested objects,
     * matching how fromJson reads them from one object.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ProfileSwitch) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      value.onNGPProfileSwitchSuccess?.let { SuccessAdapter.toJson(writer, adapters, it) }
      value.onNGPProfileSwitchFailure?.let { FailureAdapter.toJson(writer, adapters, it) }
    }
  }

  /**
   * The reason field is required, while localizedString is an optional nested object read by
   * ValueAdapter. An object with a reason and a localizedString of null yields a Failure whose
   * localizedString is null.
   */
  object FailureAdapter : Adapter<Failure> {
    private val FIELD_NAMES = listOf("reason", "localizedString")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Failure {
      var reason: NGPProfileSwitchFailureReason? = null
      var localizedString: Value? = null
      loop@ while (true) {
        when(reader.selectName(FIELD_NAMES)) {
          0 -> reason = NGPProfileSwitchFailureReason_ResponseAdapter.fromJson(reader, adapters)
          1 -> localizedString = ValueAdapter.obj().nullable().fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return Failure(
          reason = reason ?: missingField(reader, "reason"),
          localizedString = localizedString
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Failure) {
      writer.name("reason")
      NGPProfileSwitchFailureReason_ResponseAdapter.toJson(writer, adapters, value.reason)
      writer.name("localizedString")
      ValueAdapter.obj().nullable().toJson(writer, adapters, value.localizedString)
    }
  }

  /**
   * accessToken and ngpProfile are required nested objects, while ngpAuthenticatedUser may be null
   * or absent. An object with only accessToken and ngpProfile still yields a Success, but dropping
   * either required field ends in missingField.
   */
  object SuccessAdapter : Adapter<Success> {
    private val FIELD_NAMES = listOf("accessToken", "ngpProfile", "ngpAuthenticatedUser")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Success {
      var accessToken: Token? = null
      var ngpProfile: NodeId? = null
      var ngpAuthenticatedUser: Id? = null
      loop@ while (true) {
        when(reader.selectName(FIELD_NAMES)) {
          0 -> accessToken = TokenAdapter.obj().fromJson(reader, adapters)
          1 -> ngpProfile = NodeIdAdapter.obj().fromJson(reader, adapters)
          2 -> ngpAuthenticatedUser = IdAdapter.obj().nullable().fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return Success(
          accessToken = accessToken ?: missingField(reader, "accessToken"),
          ngpProfile = ngpProfile ?: missingField(reader, "ngpProfile"),
          ngpAuthenticatedUser = ngpAuthenticatedUser
      )
    }

    /**
     * Writes all three names every time, emitting null when there is no authenticated user, so the
     * written object always has the same keys.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Success) {
      writer.name("accessToken")
      TokenAdapter.obj().toJson(writer, adapters, value.accessToken)
      writer.name("ngpProfile")
      NodeIdAdapter.obj().toJson(writer, adapters, value.ngpProfile)
      writer.name("ngpAuthenticatedUser")
      IdAdapter.obj().nullable().toJson(writer, adapters, value.ngpAuthenticatedUser)
    }
  }
}
