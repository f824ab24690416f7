/*
 * Turns the push-consent registration response into RegisterPushConsentMutation objects and back.
 * Data passes its one object to RegisterPushConsent, which passes each list entry to Info. Each
 * fromJson stops when selectName runs out of keys in its object, and each toJson mirrors the same
 * nesting.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.RegisterPushConsentMutation

/**
 * Reads and writes the NgpRegisterPushConsent response: registerPushConsent is required, while its infos list, each info and each
 * success flag may be null.
 */
public object RegisterPushConsentMutation_ResponseAdapter {
  public object Data : Adapter<RegisterPushConsentMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("registerPushConsent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushConsentMutation.Data {
      var _registerPushConsent: RegisterPushConsentMutation.RegisterPushConsent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable() wrapper is used, so the value must be a JSON object.
          0 -> _registerPushConsent = RegisterPushConsent.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response with no registerPushConsent key reaches missingField, which throws instead of
      // returning partial Data.
      return RegisterPushConsentMutation.Data(registerPushConsent = _registerPushConsent ?: missingField(reader, "registerPushConsent"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: RegisterPushConsentMutation.Data) {
      writer.name("registerPushConsent")
      // Written as a nested object with no null branch, matching the non-null field.
      RegisterPushConsent.obj().toJson(writer, customScalarAdapters, value.registerPushConsent)
    }
  }

  public object RegisterPushConsent : Adapter<RegisterPushConsentMutation.RegisterPushConsent> {
    public val RESPONSE_NAMES: List<String> = listOf("infos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterPushConsentMutation.RegisterPushConsent {
      var _infos: List<RegisterPushConsentMutation.Info?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain reads from the inside out: a nullable list of nullable Info objects.
          // For example, [null, {"success": true}] becomes listOf(null, Info(true)), and a JSON
          // null becomes infos = null.
          0 -> _infos = Info.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegisterPushConsentMutation.RegisterPushConsent(infos = _infos)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: RegisterPushConsentMutation.RegisterPushConsent) {
      writer.name("infos")
      // Writes the same nesting back, emitting null for a missing list and for each null entry.
      Info.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.infos)
    }
  }

  public object Info : Adapter<RegisterPushConsentMutation.Info> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushConsentMutation.Info {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter keeps true, false and null apart, so a missing or null flag
          // reads as success = null rather than false.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegisterPushConsentMutation.Info(success = _success)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: RegisterPushConsentMutation.Info) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
