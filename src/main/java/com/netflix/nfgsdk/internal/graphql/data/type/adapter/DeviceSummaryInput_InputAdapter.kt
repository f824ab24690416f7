/*
 * Serializes an NGPAndroidSdkConfigParams as input JSON from ten optional scalar fields, writing
 * each only when its Optional is Present. Every field follows the same pattern: write the key,
 * then pass the Optional to a present()-wrapped nullable Int or String adapter, which unwraps it
 * and writes either the value or a JSON null. Keys appear in the fixed order of the checks below,
 * and reading is rejected.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSdkConfigParams

public object DeviceSummaryInput_InputAdapter: Adapter<NGPAndroidSdkConfigParams> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NGPAndroidSdkConfigParams = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NGPAndroidSdkConfigParams,
  ) {
    // Example: memoryInMB = Present(4096), manufacturer = Present(null) and every other field
    // Absent gives "memoryInMB":4096,"manufacturer":null and no other keys.
    if (value.memoryInMB is Optional.Present) {
      writer.name("memoryInMB")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.memoryInMB)
    }
    if (value.manufacturer is Optional.Present) {
      writer.name("manufacturer")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.manufacturer)
    }
    if (value.modelName is Optional.Present) {
      writer.name("modelName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.modelName)
    }
    // osApi is the only other Int field; all the remaining fields are nullable strings.
    if (value.osApi is Optional.Present) {
      writer.name("osApi")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.osApi)
    }
    if (value.chipset is Optional.Present) {
      writer.name("chipset")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.chipset)
    }
    if (value.chipsetHardware is Optional.Present) {
      writer.name("chipsetHardware")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.chipsetHardware)
    }
    // To add a field, add another guarded name/value pair. Writing a name with no value after it
    // would leave the writer still expecting that value.
    if (value.webViewPackageName is Optional.Present) {
      writer.name("webViewPackageName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.webViewPackageName)
    }
    if (value.webViewVersionName is Optional.Present) {
      writer.name("webViewVersionName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.webViewVersionName)
    }
    if (value.formFactor is Optional.Present) {
      writer.name("formFactor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.formFactor)
    }
    // This is the last check. If every field is Absent, the method writes nothing and the
    // enclosing object ends up empty.
    if (value.nrdpDeviceModel is Optional.Present) {
      writer.name("nrdpDeviceModel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.nrdpDeviceModel)
    }
  }
}
