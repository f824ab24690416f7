/*
 * Converts the PinotBoxShotEntityTreatment fragment and its nested objects between JSON and data
 * classes. The top-level adapter reads unifiedEntity through getMetric and contextualArtwork
 * through CompositeMetrics, and CompositeMetrics in turn reads verticalArtwork through putMetric.
 * getMetric and putMetric each read __typename, rewind, and then pass the same JSON object to
 * another fragment adapter (MovieOrShowEntity or BasicImage). Every use of them here is wrapped in
 * obj(true), which buffers the object so the rewind can work. Each of the three object fields is
 * also wrapped in nullable(), so a JSON null becomes a null property rather than an error.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotBoxShotEntityTreatment as next

public object PinotBoxShotEntityTreatmentImpl_ResponseAdapter {
  public object CompositeMetrics : Adapter<next.ContextualArtwork> {
    public const val getMetric: Int = 8

    private val names: List<String> = listOf("verticalArtwork")

    public override fun fromJson(
      reader: JsonReader,
      userCustomScalarAdapter: CustomScalarAdapters,
    ): next.ContextualArtwork = set(reader, userCustomScalarAdapter)

    public fun set(
      reader: JsonReader,
      userCustomScalarAdapter: CustomScalarAdapters,
    ): next.ContextualArtwork {
      // verticalArtwork starts null and stays null when its key is absent, with no missingField
      // check, so {} yields ContextualArtwork(null).
      var verticalArtwork: next.VerticalArtwork? = null
      while (true) {
        when (reader.selectName(names)) {
          // obj(true) buffers the nested object so putMetric can rewind it, and nullable() turns a
          // JSON null into null before putMetric is ever called.
          0 -> verticalArtwork = putMetric.obj(true).nullable().fromJson(reader,
              userCustomScalarAdapter)
          else -> break
        }
      }
      return next.ContextualArtwork(
        verticalArtwork)
    }

    /**
     * Writing mirrors reading: the name is always written, and the nullable() wrapper emits a null
     * verticalArtwork as JSON null.
     */
    public fun set(
      writer: JsonWriter,
      userCustomScalarAdapter: CustomScalarAdapters,
      `value`: next.ContextualArtwork,
    ) {
      writer.name("verticalArtwork")
      putMetric.obj(true).nullable().toJson(writer, userCustomScalarAdapter,
          value.verticalArtwork)
    }

    public override fun toJson(
      writer: JsonWriter,
      userCustomScalarAdapter: CustomScalarAdapters,
      `value`: next.ContextualArtwork,
    ) {
      set(writer, userCustomScalarAdapter, value)
    }
  }

  public object PinotBoxShotEntityTreatment : Adapter<next> {
    public const val CompositeMetrics_4: Int = 8

    private val set: List<String> = listOf("unifiedEntity", "contextualArtwork")

    public fun diff(
      reader: JsonReader,
      userCustomScalarAdapter: CustomScalarAdapters,
    ): next {
      // Both fields are optional and stay null unless their keys are seen; the loop stops on the
      // first selectName result that is neither 0 nor 1.
      var unifiedEntity: next.UnifiedEntity? = null
      var contextualArtwork: next.ContextualArtwork? = null
      while (true) {
        when (reader.selectName(set)) {
          0 -> unifiedEntity = getMetric.obj(true).nullable().fromJson(reader,
              userCustomScalarAdapter)
          // This obj() is unbuffered, because CompositeMetrics reads its single field in one pass
          // and never rewinds.
          1 -> contextualArtwork = CompositeMetrics.obj().nullable().fromJson(reader,
              userCustomScalarAdapter)
          else -> break
        }
      }
      return next(
        unifiedEntity,
        contextualArtwork
      )
    }

    public fun diff(
      writer: JsonWriter,
      userCustomScalarAdapter: CustomScalarAdapters,
      `value`: next,
    ) {
      // Fields are written in the same order as the names list, with unifiedEntity first, and both
      // names appear even when their values are null.
      writer.name("unifiedEntity")
      getMetric.obj(true).nullable().toJson(writer, userCustomScalarAdapter,
          value.unifiedEntity)
      writer.name("contextualArtwork")
      CompositeMetrics.obj().nullable().toJson(writer, userCustomScalarAdapter,
          value.contextualArtwork)
    }

    public override fun fromJson(
      reader: JsonReader,
      userCustomScalarAdapter: CustomScalarAdapters,
    ): next = diff(reader, userCustomScalarAdapter)

    public override fun toJson(
      writer: JsonWriter,
      userCustomScalarAdapter: CustomScalarAdapters,
      `value`: next,
    ) {
      diff(writer, userCustomScalarAdapter, value)
    }
  }

  public object getMetric : Adapter<next.UnifiedEntity> {
    public const val getMetric_3: Int = 8

    private val set: List<String> = listOf("__typename")

    public override fun fromJson(
      reader: JsonReader,
      userCustomScalarAdapter: CustomScalarAdapters,
    ): next.UnifiedEntity = getMetric(reader, userCustomScalarAdapter)

    public fun getMetric(
      reader: JsonReader,
      userCustomScalarAdapter: CustomScalarAdapters,
    ): next.UnifiedEntity {
      // The first pass looks only for __typename; for an object such as {"__typename":"Show", ...}
      // it captures "Show" before the rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(set)) {
          0 -> __typename = StringAdapter.fromJson(reader, userCustomScalarAdapter)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again.
      reader.rewind()
      // After the rewind, the MovieOrShowEntity adapter parses the object again from its start.
      // missingField is checked only afterwards, so an absent __typename throws after the fragment
      // has already been read.
      val getMetric: MovieOrShowEntity = MovieOrShowEntityImpl_ResponseAdapter.MovieOrShowEntity.fromJson(reader,
          userCustomScalarAdapter)
      return next.UnifiedEntity(__typename ?: missingField(reader, "__typename"),
          getMetric)
    }

    public fun set(
      writer: JsonWriter,
      userCustomScalarAdapter: CustomScalarAdapters,
      `value`: next.UnifiedEntity,
    ) {
      // __typename is written first, and the fragment adapter's output follows directly, with no
      // beginObject in between.
      writer.name("__typename")
      StringAdapter.toJson(writer, userCustomScalarAdapter, value.__typename)
      MovieOrShowEntityImpl_ResponseAdapter.MovieOrShowEntity.toJson(writer, userCustomScalarAdapter,
          value.movieOrShowEntity)
    }

    public override fun toJson(
      writer: JsonWriter,
      userCustomScalarAdapter: CustomScalarAdapters,
      `value`: next.UnifiedEntity,
    ) {
      set(writer, userCustomScalarAdapter, value)
    }
  }

  /**
   * Adapter for next.VerticalArtwork. It uses the same two-pass read as getMetric, but with the image
   * fragment.
   */
  public object putMetric : Adapter<next.VerticalArtwork> {
    public const val set: Int = 8

    private val getMetric: List<String> = listOf("__typename")

    public fun diff(
      reader: JsonReader,
      userCustomScalarAdapter: CustomScalarAdapters,
    ): next.VerticalArtwork {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(getMetric)) {
          0 -> __typename = StringAdapter.fromJson(reader, userCustomScalarAdapter)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again.
      reader.rewind()
      val metrics: BasicImage = BasicImageImpl_ResponseAdapter.BasicImage.fromJson(reader,
          userCustomScalarAdapter)
      // missingField runs after BasicImage has parsed, so an object lacking __typename fails here
      // even if its image fields were valid.
      return next.VerticalArtwork(__typename ?: missingField(reader, "__typename"), metrics)
    }

    public override fun fromJson(
      reader: JsonReader,
      userCustomScalarAdapter: CustomScalarAdapters,
    ): next.VerticalArtwork = diff(reader, userCustomScalarAdapter)

    public fun set(
      writer: JsonWriter,
      userCustomScalarAdapter: CustomScalarAdapters,
      `value`: next.VerticalArtwork,
    ) {
      // Write order matches getMetric.set: __typename first, then whatever the BasicImage adapter
      // writes.
      writer.name("__typename")
      StringAdapter.toJson(writer, userCustomScalarAdapter, value.__typename)
      BasicImageImpl_ResponseAdapter.BasicImage.toJson(writer, userCustomScalarAdapter,
          value.basicImage)
    }

    public override fun toJson(
      writer: JsonWriter,
      userCustomScalarAdapter: CustomScalarAdapters,
      `value`: next.VerticalArtwork,
    ) {
      set(writer, userCustomScalarAdapter, value)
    }
  }
}
