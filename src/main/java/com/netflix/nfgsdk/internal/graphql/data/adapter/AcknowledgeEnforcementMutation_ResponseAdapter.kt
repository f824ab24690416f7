/*
 * Converts the JSON response of an acknowledge-enforcement mutation to and from its Kotlin model
 * through Apollo `Adapter` objects. `Data` reads the single top-level field and hands it to
 * `NgpPlayerAcknowledgeEnforcementAdapter`. That adapter reads `__typename` first, then rewinds
 * and reads the same object again with whichever of the success and error adapters matches that
 * type. The success adapter nests `AcknowledgedEnforcementAdapter` for a nullable object holding
 * an id. The error adapter gets its one response name at object init from `decrypt`, which needs
 * `initKeys` to have set `keys` first.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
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
import com.netflix.mediaclient.reflection.MethodLoader
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerAcknowledgeEnforcementMutation as AcknowledgeEnforcementMutation
import com.obfuscation.cipher.CipherState
import java.lang.reflect.Method

object NgpPlayerAcknowledgeEnforcementMutation_ResponseAdapter {
  object AcknowledgedEnforcementAdapter : Adapter<AcknowledgeEnforcementMutation.AcknowledgedEnforcement> {
    /**
     * `selectName` returns the position of the matched name in this list, so 0 means
     * `enforcementId`; any other result ends the read loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("enforcementId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcknowledgeEnforcementMutation.AcknowledgedEnforcement {
      var enforcementId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `enforcementId` is required, so an object without it makes `missingField` throw instead of
      // building a model with null.
      return AcknowledgeEnforcementMutation.AcknowledgedEnforcement(
        enforcementId = enforcementId ?: missingField(reader, "enforcementId")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcknowledgeEnforcementMutation.AcknowledgedEnforcement
    ) {
      // Only the field is written here; the surrounding braces come from the `obj()` wrapper used
      // by the caller.
      writer.name("enforcementId")
      StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)
    }
  }

  object Data : Adapter<AcknowledgeEnforcementMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpPlayer_acknowledgeEnforcement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcknowledgeEnforcementMutation.Data {
      var ngpPlayer_acknowledgeEnforcement: AcknowledgeEnforcementMutation.AcknowledgeEnforcement? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `obj(true)` is the buffered form, which lets the nested adapter call `rewind` and read
          // the same object twice.
          0 -> ngpPlayer_acknowledgeEnforcement = NgpPlayerAcknowledgeEnforcementAdapter.obj(
              true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking the top-level field fails here rather than yielding an empty `Data`.
      return AcknowledgeEnforcementMutation.Data(
        ngpPlayerAcknowledgeEnforcement = ngpPlayer_acknowledgeEnforcement
            ?: missingField(reader, "ngpPlayer_acknowledgeEnforcement")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcknowledgeEnforcementMutation.Data
    ) {
      writer.name("ngpPlayer_acknowledgeEnforcement")
      NgpPlayerAcknowledgeEnforcementAdapter.obj(true).toJson(writer, customScalarAdapters,
          value.ngpPlayerAcknowledgeEnforcement)
    }
  }

  object NgpPlayerAcknowledgeEnforcementAdapter : Adapter<AcknowledgeEnforcementMutation.AcknowledgeEnforcement> {
    /**
     * The first pass selects only `__typename`; every other field is skipped and picked up after
     * the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcknowledgeEnforcementMutation.AcknowledgeEnforcement {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val typename = __typename
      // Unlike the other required fields, a missing `__typename` raises `IllegalStateException`
      // directly, because nothing below can be chosen without it.
      if (typename == null) throw IllegalStateException("__typename was not found")

      // Success fragment, read only for its possible type.
      var ngpPlayer_AcknowledgeEnforcementSuccess:
          AcknowledgeEnforcementMutation.AcknowledgeEnforcementSuccess? = null
      // `evaluate` is true only when `typename` is in the listed possible types. For example, with
      // `typename` "NGPPlayer_AcknowledgeEnforcementSuccess" only `success` is filled and `error`
      // stays null; an unlisted type leaves both null.
      if (possibleTypes("NGPPlayer_AcknowledgeEnforcementSuccess").evaluate(
          customScalarAdapters.falseVariables, typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // `rewind` returns to the start of the buffered object, so the fragment adapter also sees
        // the fields the `__typename` pass skipped.
        reader.rewind()
        ngpPlayer_AcknowledgeEnforcementSuccess = AcknowledgeEnforcementSuccessAdapter.fromJson(reader, customScalarAdapters)
      }
      // Error fragment, read only for its possible type.
      var ngpPlayer_AcknowledgeEnforcementError:
          AcknowledgeEnforcementMutation.AcknowledgeEnforcementError? = null
      if (possibleTypes("NGPPlayer_AcknowledgeEnforcementError").evaluate(
          customScalarAdapters.falseVariables, typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        ngpPlayer_AcknowledgeEnforcementError = AcknowledgeEnforcementErrorAdapter.fromJson(reader, customScalarAdapters)
      }
      // `typename` is kept in the model so that `toJson` can write it back first.
      return AcknowledgeEnforcementMutation.AcknowledgeEnforcement(
        typename = typename,
        success = ngpPlayer_AcknowledgeEnforcementSuccess,
        error = ngpPlayer_AcknowledgeEnforcementError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcknowledgeEnforcementMutation.AcknowledgeEnforcement
    ) {
      // Fragments are written into the same object after `__typename`, flattening them as they
      // were read.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // Write the success fragment if present.
      if (value.success != null) {
        AcknowledgeEnforcementSuccessAdapter.toJson(writer, customScalarAdapters,
            value.success)
      }
      // Write the error fragment if present.
      if (value.error != null) {
        AcknowledgeEnforcementErrorAdapter.toJson(writer, customScalarAdapters,
            value.error)
      }
    }
  }

  object AcknowledgeEnforcementErrorAdapter : Adapter<AcknowledgeEnforcementMutation.AcknowledgeEnforcementError> {
    /**
     * Stays null until `initKeys` runs; `decrypt` reads it and fails on the `!!` below if it is
     * still null.
     */
    private var keys: IntArray? = null
    private val RESPONSE_NAMES: List<String>

    init {
      // Must come before `decrypt`, because `decrypt` depends on `keys`; `RESPONSE_NAMES` has no
      // initializer and is assigned only in this block.
      initKeys()
      // A one-slot array through which `decrypt` hands back its `String`.
      val out = arrayOfNulls<Any>(1)
      decrypt(intArrayOf(552559626, -55190663, -775169916, 1867605672),
          Process.getGidForName("") + 8, out)
      // The decoded name becomes the only entry, so index 0 in `fromJson` refers to it.
      RESPONSE_NAMES = listOf((out[0] as String).intern())
    }

    // Decodes an encoded string into out[0]: the round keys are decoded through
    // reflection, then each pair of ints goes through 16 Feistel rounds.
    private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
      // `state` carries the two halves and the block index across the loop and the reflective
      // calls, which receive it as an argument.
      val state = CipherState()
      val block = CharArray(4)
      // Two chars per int, so the four-int inputs used here give eight chars before truncation to
      // `length`.
      val chars = CharArray(data.size * 2)
      var decodedKeys = keys
      if (decodedKeys != null) {
        val keyCount = decodedKeys.size
        val decoded = IntArray(keyCount)
        for (i in 0 until keyCount) {
          val key = decodedKeys[i]
          decoded[i] = try {
            // Uses the cached method from `lookup` if there is one, and otherwise loads it with a
            // one-int signature named "d".
            var method = MethodLoader.lookup(-1545211583)
            if (method == null) {
              val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
              method = MethodLoader.load(packedPosition.compareTo(0L) + 113,
                  59 - KeyEvent.keyCodeFromString(""),
                  (-16763540 - Color.rgb(0, 0, 0)).toChar(), -936095569, false, "d",
                  arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
            }
            (method as Method).invoke(null, key) as Int
          } catch (e: Throwable) {
            // `Method.invoke` wraps failures in `InvocationTargetException`; rethrowing the cause
            // surfaces the underlying error.
            throw e.cause ?: e
          }
        }
        decodedKeys = decoded
      }
      // Throws `NullPointerException` when `initKeys` has not run, because `keys` is then still
      // null.
      val keyCount = decodedKeys!!.size
      val roundKeys = IntArray(keyCount)
      var sourceKeys = keys
      if (sourceKeys != null) {
        val sourceCount = sourceKeys.size
        val decoded = IntArray(sourceCount)
        for (i in 0 until sourceCount) {
          val key = sourceKeys[i]
          decoded[i] = try {
            var method = MethodLoader.lookup(-1545211583)
            if (method == null) {
              val uptimeMillis = SystemClock.uptimeMillis()
              val maxVolume = AudioTrack.getMaxVolume()
              method = MethodLoader.load(uptimeMillis.compareTo(0L) + 111,
                  (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58,
                  (13676 - TextUtils.getOffsetBefore("", 0)).toChar(), -936095569, false, "d",
                  arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
            }
            (method as Method).invoke(null, key) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        sourceKeys = decoded
      }
      // Only `keyCount` entries are copied, taken from the key count worked out above.
      System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
      state.index = 0
      // Each pass consumes `data[index]` and `data[index + 1]`, so `data` must have an even size.
      // Nothing in this loop changes `state.index` except the invoked methods that receive
      // `state`.
      while (state.index < data.size) {
        // Each int is split into a high and a low 16-bit char, then rejoined; for example
        // 0x00410042 gives chars 0x41 and 0x42 and rebuilds as 0x00410042.
        block[0] = (data[state.index] shr 16).toChar()
        block[1] = data[state.index].toChar()
        block[2] = (data[state.index + 1] shr 16).toChar()
        block[3] = data[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // Called with the round-key array before the rounds of every block, and again after the
        // block, so the order of blocks matters.
        CipherState.transformKeys(roundKeys)
        // The rounds use `roundKeys[0]` through `[15]`, and `[16]` and `[17]` are applied
        // afterwards, so 18 keys are needed; `initKeys` provides 18.
        for (round in 0 until 16) {
          state.left = state.left xor roundKeys[round]
          val mixed = CipherState.roundFunction(state.left)
          // The reflected method "e" computes the new right half from `state` and the round output
          // `mixed`.
          val next = try {
            var method = MethodLoader.lookup(1950494864)
            if (method == null) {
              val first = 112 - (Process.myPid() shr 22)
              val second = 59 - Color.red(0)
              val complexValue = TypedValue.complexToFloat(0)
              method = MethodLoader.load(first, second,
                  (13676 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)).toChar(),
                  529764734, false, "e",
                  arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java,
                      Any::class.java))
            }
            (method as Method).invoke(null, state, mixed, state, state) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // The classic Feistel step: the old right half becomes the left half, and the computed
          // value becomes the right half.
          state.left = state.right
          state.right = next
        }
        // Undoes the swap made by the last round before the final two keys are applied.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor roundKeys[16]
        state.left = state.left xor roundKeys[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        CipherState.transformKeys(roundKeys)
        // Output goes to `index * 2`, so block index 0 fills chars 0 to 3 and index 2 fills chars
        // 4 to 7.
        chars[state.index * 2] = block[0]
        chars[state.index * 2 + 1] = block[1]
        chars[state.index * 2 + 2] = block[2]
        chars[state.index * 2 + 3] = block[3]
        try {
          var method = MethodLoader.lookup(-1251400126)
          if (method == null) {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            method = MethodLoader.load(globalActionKeyTimeout.compareTo(0L) + 111,
                ExpandableListView.getPackedPositionChild(0L) + 60,
                (TextUtils.lastIndexOf("", '0') + 13677).toChar(), -558331988, false, "b",
                arrayOf<Class<*>>(Any::class.java, Any::class.java))
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // `length` cuts off padding and must not exceed `chars.size`, or the `String` constructor
      // throws.
      out[0] = String(chars, 0, length)
    }

    /**
     * Resets `keys` to a fresh array each time it is called; `decrypt` never writes to this array
     * itself.
     */
    internal fun initKeys() {
      keys = intArrayOf(-2072474569, -1410486865, -301017546, 738474857, -641644093, -1196425912,
          -1079925800, -563096682, -1866728313, -51986494, 317536045, -1407480006, 466900220,
          1080658248, -919616353, 1059778647, 2000786056, 377283551)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcknowledgeEnforcementMutation.AcknowledgeEnforcementError {
      var errorValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> errorValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A present field returns at once; otherwise the name is decoded again only to report the
      // missing field.
      if (errorValue != null) {
        return AcknowledgeEnforcementMutation.AcknowledgeEnforcementError(
          message = errorValue
        )
      }
      val out = arrayOfNulls<Any>(1)
      decrypt(intArrayOf(552559626, -55190663, -775169916, 1867605672),
          (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 7, out)
      // `missingField` throws, which is what lets this branch end a function that returns a model.
      missingField(reader, (out[0] as String).intern())
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcknowledgeEnforcementMutation.AcknowledgeEnforcementError
    ) {
      // The field name is decoded again on each write; it is not cached from `init`.
      val out = arrayOfNulls<Any>(1)
      decrypt(intArrayOf(552559626, -55190663, -775169916, 1867605672),
          7 - (ViewConfiguration.getPressedStateDuration() shr 16), out)
      writer.name((out[0] as String).intern())
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object AcknowledgeEnforcementSuccessAdapter : Adapter<AcknowledgeEnforcementMutation.AcknowledgeEnforcementSuccess> {
    private val RESPONSE_NAMES: List<String> = listOf("acknowledgedEnforcement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcknowledgeEnforcementMutation.AcknowledgeEnforcementSuccess {
      var acknowledgedEnforcement: AcknowledgeEnforcementMutation.AcknowledgedEnforcement? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `nullable()` accepts an explicit JSON null, and an absent field simply leaves the
          // value null; neither raises `missingField`.
          0 -> acknowledgedEnforcement = AcknowledgedEnforcementAdapter.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AcknowledgeEnforcementMutation.AcknowledgeEnforcementSuccess(
        acknowledgedEnforcement = acknowledgedEnforcement
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcknowledgeEnforcementMutation.AcknowledgeEnforcementSuccess
    ) {
      // When `acknowledgedEnforcement` is null, the nullable wrapper writes JSON null instead of
      // an object.
      writer.name("acknowledgedEnforcement")
      AcknowledgedEnforcementAdapter.obj().nullable().toJson(writer,
          customScalarAdapters, value.acknowledgedEnforcement)
    }
  }
}
