/*
 * Converts the social-evidence fragment, a list of entries that each carry a type, between JSON
 * and its model. SocialEvidenceFields reads the list and passes each element to Type through
 * obj().list(), where list() walks the JSON array and obj() opens each element's object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.Volley
import com.netflix.nfgsdk.internal.graphql.data.type.b.VolleyAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields as SocialEvidenceFragment

object SocialEvidenceFieldsImpl_ResponseAdapter {
  object SocialEvidenceFields : Adapter<SocialEvidenceFragment> {
    private val names: List<String> = listOf("socialEvidence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialEvidenceFragment {
      var socialEvidence: List<SocialEvidenceFragment.SocialEvidence>? = null

      while(true) {
        when (reader.selectName(names)) {
          // Neither the list nor its elements have a nullable() wrapper, so the array and each
          // entry are expected to be present objects. An empty array [] gives an empty list, which
          // passes the required check below.
          0 -> socialEvidence =
              Type.obj().list().fromJson(reader, customScalarAdapters)
          else -> {
            // Only absence of the whole key fails here, and missingField throws, so the
            // constructor never receives a null list.
            if (socialEvidence == null) {
              missingField(reader, "socialEvidence")
            }

            return SocialEvidenceFragment(socialEvidence)
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SocialEvidenceFragment,
    ) {
      writer.name("socialEvidence")
      Type.obj().list().toJson(writer, customScalarAdapters, value.socialEvidence)
    }
  }

  object Type : Adapter<SocialEvidenceFragment.SocialEvidence> {
    private val names: List<String> = listOf("type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialEvidenceFragment.SocialEvidence {
      var type: Volley? = null

      while(true) {
        when (reader.selectName(names)) {
          // Only the absence of type is checked below. The value itself is whatever
          // NGPSocial_EvidenceType_ResponseAdapter returns.
          0 -> type = VolleyAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            if (type == null) {
              missingField(reader, "type")
            }

            return SocialEvidenceFragment.SocialEvidence(type)
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SocialEvidenceFragment.SocialEvidence,
    ) {
      // Writes only the type key; the surrounding object and array come from obj() and list() in
      // SocialEvidenceFields.toJson.
      writer.name("type")
      VolleyAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
