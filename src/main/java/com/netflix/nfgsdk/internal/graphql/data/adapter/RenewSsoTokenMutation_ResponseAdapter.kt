/*
 * Data is the entry point. It reads the optional renewSSOToken object and passes it to
 * RenewSSOToken, which picks the branch and hands the same object to OnSSOTokenRenewed or
 * OnSSOTokenNotRenewed. The renewed branch requires a ssoToken string. The not-renewed branch
 * keeps a reason that may be null, converted by SSOTokenNotRenewedReason_ResponseAdapter. Each
 * toJson writes the same keys back, with branch fields placed directly in the parent object after
 * __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.RenewSsoTokenMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.SSOTokenNotRenewedReason_ResponseAdapter

/**
 * Reads and writes the NgpRenewSSOToken response. renewSSOToken is a union: __typename picks the
 * renewed branch (a new token) or the not-renewed branch (a reason).
 */
public object RenewSsoTokenMutation_ResponseAdapter {
  public object Data : Adapter<RenewSsoTokenMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("renewSSOToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RenewSsoTokenMutation.Data {
      var _renewSSOToken: RenewSsoTokenMutation.RenewSSOToken? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() sits outside obj(true), so a JSON null comes back as null without any
          // buffering, and Data then holds renewSSOToken = null instead of failing.
          0 -> _renewSSOToken = RenewSSOToken.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RenewSsoTokenMutation.Data(renewSSOToken = _renewSSOToken)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: RenewSsoTokenMutation.Data) {
      writer.name("renewSSOToken")
      RenewSSOToken.obj(true).nullable().toJson(writer, customScalarAdapters, value.renewSSOToken)
    }
  }

  /**
   * The object is buffered by obj(true), so after __typename is found the reader rewinds and each
   * matching branch reads the same object again.
   */
  public object RenewSSOToken : Adapter<RenewSsoTokenMutation.RenewSSOToken> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RenewSsoTokenMutation.RenewSSOToken {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException when the object has no __typename, since no branch
      // could be picked. After it, __typename is smart-cast to String, which is why the
      // constructor below takes it directly.
      check(__typename != null) { "__typename was not found" }

      var _onSSOTokenRenewed: RenewSsoTokenMutation.OnSSOTokenRenewed? = null
      // Example: __typename SSOTokenRenewed sets only _onSSOTokenRenewed, SSOTokenNotRenewed sets
      // only the other field, and any other type name leaves both null.
      if (possibleTypes("SSOTokenRenewed").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // A rewind is needed before each branch read, because the loop above left the reader at
        // the object's end.
        reader.rewind()
        _onSSOTokenRenewed = OnSSOTokenRenewed.fromJson(reader, customScalarAdapters)
      }
      var _onSSOTokenNotRenewed: RenewSsoTokenMutation.OnSSOTokenNotRenewed? = null
      if (possibleTypes("SSOTokenNotRenewed").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onSSOTokenNotRenewed = OnSSOTokenNotRenewed.fromJson(reader, customScalarAdapters)
      }
      // Callers tell the outcome apart by which branch field is non-null, or by __typename.
      return RenewSsoTokenMutation.RenewSSOToken(
        __typename = __typename,
        onSSOTokenRenewed = _onSSOTokenRenewed,
        onSSOTokenNotRenewed = _onSSOTokenNotRenewed
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: RenewSsoTokenMutation.RenewSSOToken) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only a branch that was set is written, so a round trip gives back the flat object that
      // fromJson read.
      if (value.onSSOTokenRenewed != null) {
        OnSSOTokenRenewed.toJson(writer, customScalarAdapters, value.onSSOTokenRenewed)
      }
      if (value.onSSOTokenNotRenewed != null) {
        OnSSOTokenNotRenewed.toJson(writer, customScalarAdapters, value.onSSOTokenNotRenewed)
      }
    }
  }

  public object OnSSOTokenRenewed : Adapter<RenewSsoTokenMutation.OnSSOTokenRenewed> {
    public val RESPONSE_NAMES: List<String> = listOf("ssoToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RenewSsoTokenMutation.OnSSOTokenRenewed {
      var _ssoToken: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ssoToken uses the non-null StringAdapter and missingField below, so a renewed response
          // without a token fails instead of giving an empty branch.
          0 -> _ssoToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RenewSsoTokenMutation.OnSSOTokenRenewed(
        ssoToken = _ssoToken ?: missingField(reader, "ssoToken")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: RenewSsoTokenMutation.OnSSOTokenRenewed) {
      writer.name("ssoToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.ssoToken)
    }
  }

  public object OnSSOTokenNotRenewed : Adapter<RenewSsoTokenMutation.OnSSOTokenNotRenewed> {
    public val RESPONSE_NAMES: List<String> = listOf("reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RenewSsoTokenMutation.OnSSOTokenNotRenewed {
      var _reason: com.netflix.nfgsdk.internal.graphql.data.type.SSOTokenNotRenewedReason? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The reason adapter is wrapped in nullable(), so a JSON null reason is kept as reason =
          // null.
          0 -> _reason = SSOTokenNotRenewedReason_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RenewSsoTokenMutation.OnSSOTokenNotRenewed(reason = _reason)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: RenewSsoTokenMutation.OnSSOTokenNotRenewed) {
      writer.name("reason")
      SSOTokenNotRenewedReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.reason)
    }
  }
}
