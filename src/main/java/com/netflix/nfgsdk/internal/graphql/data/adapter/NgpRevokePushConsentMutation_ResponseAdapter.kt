/*
 * Maps the NgpRevokePushConsent response through three nested adapters: Data holds
 * revokePushConsent, RevokePushConsent holds the infos list, and each Info holds one success flag.
 * None of these adapters rewinds, so obj() is used without buffering and each object is read in a
 * single pass.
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
import com.netflix.nfgsdk.internal.graphql.data.NgpRevokePushConsentMutation

/**
 * Reads and writes the NgpRevokePushConsent response: revokePushConsent is required, while its infos list, each info and each
 * success flag may be null.
 */
public object NgpRevokePushConsentMutation_ResponseAdapter {
  public object Data : Adapter<NgpRevokePushConsentMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("revokePushConsent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpRevokePushConsentMutation.Data {
      var _revokePushConsent: NgpRevokePushConsentMutation.RevokePushConsent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _revokePushConsent = RevokePushConsent.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent revokePushConsent field makes missingField throw instead of building Data. A
      // JSON null is not accepted either, since obj() here has no nullable() wrapper.
      return NgpRevokePushConsentMutation.Data(revokePushConsent = _revokePushConsent ?: missingField(reader, "revokePushConsent"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpRevokePushConsentMutation.Data) {
      writer.name("revokePushConsent")
      RevokePushConsent.obj().toJson(writer, customScalarAdapters, value.revokePushConsent)
    }
  }

  public object RevokePushConsent : Adapter<NgpRevokePushConsentMutation.RevokePushConsent> {
    public val RESPONSE_NAMES: List<String> = listOf("infos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpRevokePushConsentMutation.RevokePushConsent {
      var _infos: List<NgpRevokePushConsentMutation.Info?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrappers apply from the inside out: each element is an Info object or null, list()
          // collects them, and the outer nullable() lets the whole infos field be null. For
          // example, [{"success":true},null] gives a two-item list whose second item is null.
          0 -> _infos = Info.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent infos field leaves infos null, the same result as an explicit null.
      return NgpRevokePushConsentMutation.RevokePushConsent(infos = _infos)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpRevokePushConsentMutation.RevokePushConsent) {
      writer.name("infos")
      Info.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.infos)
    }
  }

  public object Info : Adapter<NgpRevokePushConsentMutation.Info> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpRevokePushConsentMutation.Info {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent or null success field gives null, so null stays distinct from false.
      return NgpRevokePushConsentMutation.Info(success = _success)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpRevokePushConsentMutation.Info) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
