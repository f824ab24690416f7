/*
 * Converts the JSON response of the SSO login mutation to and from its generated model classes,
 * using Apollo adapters that are nested objects. Data reads the top-level ngpSSOLogin field and
 * hands it to LoginUnionAdapter. LoginUnionAdapter reads __typename first, then rewinds and parses
 * the object as the success shape, the failure shape, or both, depending on which possible type
 * matches. Success goes through AccountAdapter, then CompositeMetricsAdapter, which again reads
 * __typename and rewinds so the AccountFields fragment adapter can parse the same object. Each
 * rewind needs a buffered reader, which the callers supply by wrapping the inner adapter with
 * obj(true).
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.NgpSSOLoginMutation.Account as CompositeMetrics
import com.netflix.nfgsdk.internal.graphql.data.NgpSSOLoginMutation.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.NgpSSOLoginMutation.OnNGPSSOLoginFailure as LoginFailure
import com.netflix.nfgsdk.internal.graphql.data.NgpSSOLoginMutation.OnNGPSSOLoginSuccess as LoginSuccess
import com.netflix.nfgsdk.internal.graphql.data.NgpSSOLoginMutation.Data as SsoLoginData
import com.netflix.nfgsdk.internal.graphql.data.NgpSSOLoginMutation.NgpSSOLogin as SsoLoginResult
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSSOLoginFailureCause

object NgpSSOLoginMutation_ResponseAdapter {

  /**
   * Names that CompositeMetricsAdapter selects; selectName returns an index into this list, so
   * index 0 means __typename.
   */
  private val typenameNames = listOf<String>("__typename")

  object CompositeMetricsAdapter : Adapter<CompositeMetrics> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        CompositeMetrics = readFields(reader, customScalarAdapters)

    // Reads __typename, then re-reads the whole object with the AccountFields fragment adapter.
    // The rewind only works because AccountAdapter reaches this through obj(true), which buffers
    // the object first.
    fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : CompositeMetrics {
      var typename: String? = null
      while (true) {
        when (reader.selectName(typenameNames)) {
          0 -> typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads the same object again from its start.
      reader.rewind()
      val fragment = com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFieldsImpl_ResponseAdapter.AccountFields.fromJson(reader, customScalarAdapters)

      // missingField throws, so an account without __typename fails here even though the fragment
      // was already parsed.
      if(typename == null) missingField(reader, "__typename")
      return CompositeMetrics(typename, fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CompositeMetrics) {
      writeFields(writer, customScalarAdapters, value)
    }

    // Writes __typename and the fragment's fields flat into one JSON object; the enclosing obj
    // wrapper opens and closes that object.
    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetrics) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFieldsImpl_ResponseAdapter.AccountFields.toJson(writer, customScalarAdapters,
          value.accountFields)
    }
  }

  /**
   * Names that Data selects; the response root has only the ngpSSOLogin field.
   */
  private val ssoLoginNames = listOf<String>("ngpSSOLogin")

  object Data : Adapter<SsoLoginData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        SsoLoginData = readFields(reader, customScalarAdapters)

    // ngpSSOLogin stays null if the key is absent or its value is JSON null; there is no
    // missingField check, so a response without a login result still parses.
    fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : SsoLoginData {
      var ngpSSOLogin: SsoLoginResult? = null
      while (true) {
        when (reader.selectName(ssoLoginNames)) {
          // obj(true) buffers the login object so LoginUnionAdapter can rewind it for each
          // matching type, and nullable() passes a JSON null through as null.
          0 -> ngpSSOLogin = LoginUnionAdapter.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SsoLoginData(ngpSSOLogin)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SsoLoginData) {
      writeFields(writer, customScalarAdapters, value)
    }

    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SsoLoginData) {
      writer.name("ngpSSOLogin")
      LoginUnionAdapter.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.ngpSSOLogin)
    }
  }

  private val loginUnionNames = listOf<String>("__typename")

  object LoginUnionAdapter : Adapter<SsoLoginResult> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        SsoLoginResult = readFields(reader, customScalarAdapters)

    // __typename is read first because it decides which branch shapes get parsed from the same
    // buffered object.
    fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : SsoLoginResult {
      var typename: String? = null
      while (true) {
        when (reader.selectName(loginUnionNames)) {
          0 -> typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      val __typename = typename

      // check throws IllegalStateException, which is a different error from the missingField calls
      // used elsewhere in this file.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each possible type is read again from the start of the object when the typename matches it.
      var _NGPSSOLoginSuccess: LoginSuccess? = null
      var _NGPSSOLoginFailure: LoginFailure? = null
      // Each evaluate call is true when __typename names the listed type. For example, with
      // "NGPSSOLoginFailure" only the failure branch is set and the success branch stays null.
      // With a type name this code does not know, both branches stay null and the result carries
      // only the typename.
      if (possibleTypes("NGPSSOLoginSuccess").evaluate(customScalarAdapters.falseVariables,
              __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _NGPSSOLoginSuccess =
            AccountAdapter.fromJson(reader,
                customScalarAdapters)
      }
      if (possibleTypes("NGPSSOLoginFailure").evaluate(customScalarAdapters.falseVariables,
              __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _NGPSSOLoginFailure =
            LoginResultAdapter.fromJson(reader,
                customScalarAdapters)
      }

      return SsoLoginResult(__typename, _NGPSSOLoginSuccess, _NGPSSOLoginFailure)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SsoLoginResult) {
      writeFields(writer, customScalarAdapters, value)
    }

    // Only the non-null branch is written, with its fields flattened into the same object after
    // __typename. This mirrors how readFields re-read them from one object.
    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SsoLoginResult) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      if(value.onNGPSSOLoginSuccess != null) AccountAdapter.toJson(writer,
          customScalarAdapters, value.onNGPSSOLoginSuccess)
      if(value.onNGPSSOLoginFailure != null) LoginResultAdapter.toJson(writer,
          customScalarAdapters, value.onNGPSSOLoginFailure)
    }
  }

  /**
   * Index 0 is cause and index 1 is localizedString, matching the when branches in
   * LoginResultAdapter.
   */
  private val loginResultNames = listOf<String>("cause", "localizedString")

  object LoginResultAdapter : Adapter<LoginFailure> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        LoginFailure = readFields(reader, customScalarAdapters)

    fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : LoginFailure {
      var cause: NGPSSOLoginFailureCause? = null
      var localizedString: LocalizedString? = null
      while (true) {
        when (reader.selectName(loginResultNames)) {
          0 -> cause = com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPSSOLoginFailureCause_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // obj() is called without buffering because ValueAdapter never rewinds.
          1 -> localizedString = ValueAdapter.obj(
              ).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // cause is required and missingField throws if it is absent. localizedString may be missing
      // or null and still parse.
      if (cause == null) missingField(reader, "cause")

      return LoginFailure(cause, localizedString)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: LoginFailure) {
      writeFields(writer, customScalarAdapters, value)
    }

    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginFailure) {
      writer.name("cause")
      com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPSSOLoginFailureCause_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.cause)
      // localizedString is always written, as JSON null when it is absent, so the output always
      // has both keys.
      writer.name("localizedString")
      ValueAdapter.obj(
          ).nullable().toJson(writer, customScalarAdapters, value.localizedString)
    }
  }

  private val valueNames = listOf<String>("value")

  object ValueAdapter : Adapter<LocalizedString> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        LocalizedString = readFields(reader, customScalarAdapters)

    // A missing value key and a JSON null value both give a LocalizedString whose value is null.
    fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : LocalizedString {
      var value: String? = null
      while (true) {
        when (reader.selectName(valueNames)) {
          0 -> value = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return LocalizedString(value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: LocalizedString) {
      writeFields(writer, customScalarAdapters, value)
    }

    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedString) {
      writer.name("value")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.value)
    }
  }

  private val accountNames = listOf<String>("account")

  object AccountAdapter : Adapter<LoginSuccess> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        LoginSuccess = readFields(reader, customScalarAdapters)

    // account is required, so a success object without it fails in missingField.
    fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : LoginSuccess {
      var account: CompositeMetrics? = null
      while (true) {
        when (reader.selectName(accountNames)) {
          // obj(true) buffers the account object because CompositeMetricsAdapter rewinds it to
          // parse the AccountFields fragment after reading __typename.
          0 -> account = CompositeMetricsAdapter.obj(
              true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (account == null) missingField(reader, "account")

      return LoginSuccess(account)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: LoginSuccess) {
      writeFields(writer, customScalarAdapters, value)
    }

    // The written account object carries __typename and the fragment fields together, which is the
    // layout that CompositeMetricsAdapter.readFields expects when reading it back.
    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginSuccess) {
      writer.name("account")
      CompositeMetricsAdapter.obj(
          true).toJson(writer, customScalarAdapters, value.account)
    }
  }
}
