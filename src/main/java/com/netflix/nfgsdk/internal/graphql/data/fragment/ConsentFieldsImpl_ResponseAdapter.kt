/*
 * Converts the consentFields fragment between Apollo JSON and ConsentFieldsData, in both
 * directions. ConsentFields reads the four keys in any order, then requires consentKey, required
 * and isPreChecked, while label may stay null. The label object is read through a buffered reader,
 * so Label can take __typename and then rewind to hand the same object to the LocValue adapter.
 * toJson mirrors this by writing __typename and the LocValue output into one object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.ConsentFields as ConsentFieldsData

/**
 * Response adapter of fragment consentFields (Apollo 4 shape).
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object ConsentFieldsImpl_ResponseAdapter {
  public object ConsentFields : Adapter<ConsentFieldsData> {
    /**
     * selectName returns an index into this list, so the when branches 0..3 below must keep this
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("consentKey", "required", "label", "isPreChecked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsentFieldsData {
      var _consentKey: String? = null
      var _required: Boolean? = null
      var _label: ConsentFieldsData.Label? = null
      var _isPreChecked: Boolean? = null
      // Keys may come in any order, and a repeated key overwrites the earlier value. Any
      // selectName result outside 0..3 ends the loop, and fields not yet seen stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _consentKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _required = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the label object so that Label.fromJson can rewind it; a JSON null
          // gives a null label.
          2 -> _label = Label.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _isPreChecked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example {"consentKey":"k","required":true,"isPreChecked":false} gives a null label,
      // but dropping isPreChecked makes missingField throw.
      return ConsentFieldsData(
        consentKey = _consentKey ?: missingField(reader, "consentKey"),
        required = _required ?: missingField(reader, "required"),
        label = _label,
        isPreChecked = _isPreChecked ?: missingField(reader, "isPreChecked")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ConsentFieldsData) {
      writer.name("consentKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.consentKey)
      writer.name("required")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.required)
      writer.name("label")
      // obj wraps Label's writes in one JSON object, so __typename and the LocValue output share
      // it.
      Label.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
      writer.name("isPreChecked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPreChecked)
    }
  }

  public object Label : Adapter<ConsentFieldsData.Label> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsentFieldsData.Label {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is the only key read here; if it is absent, check throws IllegalStateException
      // before any LocValue parsing.
      check(__typename != null) { "__typename was not found" }
      // rewind goes back to the start of the buffered label object, so LocValue sees every key,
      // including those this loop passed over.
      reader.rewind()
      val _locValue: LocValue = LocValueImpl_ResponseAdapter.LocValue.fromJson(reader, customScalarAdapters)
      return ConsentFieldsData.Label(
        __typename = __typename,
        locValue = _locValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ConsentFieldsData.Label) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Called after __typename, inside the object that obj opened, so whatever LocValue writes
      // goes into that same object.
      LocValueImpl_ResponseAdapter.LocValue.toJson(writer, customScalarAdapters, value.locValue)
    }
  }
}
