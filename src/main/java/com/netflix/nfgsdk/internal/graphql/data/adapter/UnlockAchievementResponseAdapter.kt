/*
 * Converts the JSON response of the achievement-unlock mutation to and from its Kotlin data
 * classes through Apollo's Adapter interface. Data reads the top-level list and hands each element
 * to ResultAdapter. ResultAdapter reads __typename, then rewinds the buffered reader so that each
 * matching type-specific adapter can read the same object again. SuccessAdapter,
 * UnknownErrorAdapter and ArchivedErrorAdapter each fill one optional branch of the result, and
 * writing walks the same tree in the same order. The two error adapters build their second field
 * name with a decode routine that calls methods resolved through ReflectionRegistry, both at
 * initialization and on every write.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.mediaclient.runtime.ReflectionRegistry
import com.netflix.nfgsdk.internal.graphql.data.UnlockAchievementsMutation as UnlockAchievement
import com.runtime.cipher.CharShiftState
import com.runtime.cipher.LongKeyState
import java.lang.reflect.Method

object UnlockAchievementsMutation_ResponseAdapter {
  object Data : Adapter<UnlockAchievement.Data> {
    /**
     * selectName returns the position of the matched name in this list, so index 0 in read stands
     * for this single field.
     */
    private val fieldNames: List<String> = listOf(
      "ngpAchievement_unlock"
    )

    /**
     * Forwards to read, so fromJson and read return the same object for the same input.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockAchievement.Data = read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockAchievement.Data {
      var ngpAchievementUnlock: List<UnlockAchievement.NgpAchievementUnlock>? = null
      while (true) {
        // Any index other than 0 ends the loop, so reading stops once selectName reports no
        // further listed name.
        when (reader.selectName(fieldNames)) {
          // obj(true) makes ResultAdapter enter and leave each JSON object itself, and buffers it
          // so ResultAdapter can rewind. list() repeats that over the JSON array.
          0 -> ngpAchievementUnlock = ResultAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null here means the field never appeared. missingField throws, so an absent list fails
      // the parse instead of becoming an empty list.
      return UnlockAchievement.Data(
        ngpAchievementUnlock = ngpAchievementUnlock ?: missingField(reader, "ngpAchievement_unlock")
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnlockAchievement.Data,
    ) = write(writer,customScalarAdapters,value)

    /**
     * Emits only a name and a value. Opening and closing the surrounding object is left to the
     * caller.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnlockAchievement.Data,
    ) {
      writer.name("ngpAchievement_unlock")
      // Uses the same obj(true).list() wrapper as read, so the output has the array-of-objects
      // shape that read expects.
      ResultAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.ngpAchievementUnlock)
    }
  }

  /**
   * Reads a result whose concrete shape is known only from __typename, and keeps one nullable
   * branch per possible type.
   */
  object ResultAdapter : Adapter<UnlockAchievement.NgpAchievementUnlock> {
    private val fieldNames: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockAchievement.NgpAchievementUnlock = read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockAchievement.NgpAchievementUnlock {
      var __typename: String? = null
      while (true) {
        // The first pass only looks for __typename. Other fields pass by here and are read again
        // after a rewind.
        when (reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every branch test below needs the type name, so a missing one fails with
      // IllegalStateException before any branch is read.
      check (__typename != null) {
        "__typename was not found"
      }

      var success: UnlockAchievement.OnNGPAchievementUnlockSuccess? = null
      // True when __typename names this type. For example,
      // "NGPAchievement_UnknownAchievementError" leaves success null and fills only unknownError.
      if (possibleTypes("NGPAchievement_UnlockSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns the buffered reader to the start of the object, so the branch adapter sees
        // fields that the __typename loop already moved past. Without it the branch would start at
        // the reader's current position.
        reader.rewind()
        success = SuccessAdapter.read(reader, customScalarAdapters)
      }

      var unknownError: UnlockAchievement.OnNGPAchievementUnknownAchievementError? = null
      if (possibleTypes("NGPAchievement_UnknownAchievementError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each branch rewinds again, because the previous branch read may have moved the reader to
        // the end of the object.
        reader.rewind()
        unknownError = UnknownErrorAdapter.read(reader, customScalarAdapters)
      }

      var archived: UnlockAchievement.OnNGPAchievementArchivedAchievementError? = null
      if (possibleTypes("NGPAchievement_ArchivedAchievementError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        archived = ArchivedErrorAdapter.read(reader, customScalarAdapters)
      }

      // A type name that matches none of the three still yields a result, with all three branches
      // null.
      return UnlockAchievement.NgpAchievementUnlock(
        typename = __typename,
        onNGPAchievementUnlockSuccess = success,
        onNGPAchievementUnknownAchievementError = unknownError,
        onNGPAchievementArchivedAchievementError = archived
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnlockAchievement.NgpAchievementUnlock,
    ) = write(writer,customScalarAdapters,value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnlockAchievement.NgpAchievementUnlock,
    ) {
      // __typename is written first. Branch fields then go into the same flat object, which read
      // can take apart again after rewinding.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // Only non-null branches are written. Each branch adds its own fields to the object the
      // caller opened, not to a nested object.
      if (value.onNGPAchievementUnlockSuccess != null) {
        SuccessAdapter.write(writer, customScalarAdapters, value.onNGPAchievementUnlockSuccess)
      }

      if (value.onNGPAchievementUnknownAchievementError != null) {
        UnknownErrorAdapter.write(writer, customScalarAdapters, value.onNGPAchievementUnknownAchievementError)
      }

      if (value.onNGPAchievementArchivedAchievementError != null) {
        ArchivedErrorAdapter.write(writer, customScalarAdapters, value.onNGPAchievementArchivedAchievementError)
      }
    }
  }

  /**
   * Reads and writes the archived-achievement error branch. It keeps its own mutable counters and
   * a decode key in the object, so its state is shared by every caller.
   */
  object ArchivedErrorAdapter : Adapter<UnlockAchievement.OnNGPAchievementArchivedAchievementError> {
    // Branch-state counters updated alongside decoding and (de)serialization.
    private var decodeMirror: Int = 0
    private var decodeCounter: Int = 1
    private var callCounter: Int = 0
    private var callMirror: Int = 1
    /**
     * Set by resetKey before the first decode; decode mixes it into every character code.
     */
    private var decodeKey: Long = 0L
    private var initCounter: Int = 1
    private var initMirror: Int = 0

    /**
     * The second entry is not a literal. It is filled from decode in init, so it exists only once
     * initialization has run.
     */
    private val fieldNames: List<String>

    init {
      // Must run before decode, because decode reads decodeKey and the declared value 0L is
      // replaced here.
      resetKey()
      val out = arrayOfNulls<Any>(1)
      // decode hands its result back through the one-slot array out instead of returning it.
      decode("", 17123 - (ViewConfiguration.getWindowTouchSlop() shr 8), out)
      // The order sets the indices that read uses: 0 is achievementName, and 1 is the decoded name
      // whose value becomes message.
      fieldNames = listOf(
        "achievementName",
        (out[0] as String).intern(),
      )
      initMirror = (initCounter + 31) % 128
    }

    private fun resetKey() {
      decodeKey = 2525498247017884006L
    }

    // Decodes a protected string: each char goes through a reflectively resolved routine and is masked with the key.
    private fun decode(source: String, seed: Int, out: Array<Any?>) {
      decodeCounter = (decodeMirror + 85) % 128
      // Works in two passes: the first turns each input char into a Long code, and the second
      // turns each code into a char of the result.
      val chars = source.toCharArray()
      val state = LongKeyState()
      state.seed = seed
      val length = chars.size
      val codes = LongArray(length)
      state.index = 0
      // The loop body never increments state.index itself. It relies on the second reflective
      // routine to advance it, or the loop would not end.
      while (state.index < chars.size) {
        val position = state.index
        val current = chars[state.index]
        val code = try {
          // Looks up a cached Method by id and resolves it on a miss. The parameter types (Int,
          // Any, Any) must match the invoke call below, which passes a null receiver for a static
          // call.
          val method = ReflectionRegistry.lookup(331211128)
            ?: ReflectionRegistry.resolve(
              111 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
              TextUtils.lastIndexOf("", '0', 0, 0) + 60,
              (13675 - MotionEvent.axisFromString("")).toChar(),
              2020360342,
              false,
              "",
              arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
            )
          (method as Method).invoke(null, current.code, state, state) as Long
        } catch (e: Throwable) {
          // Unwraps the reflective wrapper exception so that the routine's own exception reaches
          // the caller.
          throw e.cause ?: e
        }
        // Masks the routine's output with decodeKey XOR a fixed constant. Only the low 16 bits
        // survive the later toInt().toChar().
        codes[position] = code xor (decodeKey xor 0x501c834c0ac8ae5aL)
        try {
          // Called with the state twice. This is where state.index moves on to the next position.
          val method = ReflectionRegistry.lookup(1714126928)
            ?: ReflectionRegistry.resolve(
              KeyEvent.getModifierMetaStateMask().toByte() + 113,
              Color.argb(0, 0, 0, 0) + 59,
              (13676 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
              234496446,
              false,
              "",
              arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        decodeMirror = (decodeCounter + 77) % 128
      }
      // Second pass. Each Long is cut to its low 16 bits as a char; for example, a code of 0x10041
      // becomes 0x41.
      val result = CharArray(length)
      state.index = 0
      while (state.index < chars.size) {
        decodeMirror = (decodeCounter + 41) % 128
        result[state.index] = codes[state.index].toInt().toChar()
        try {
          val method = ReflectionRegistry.lookup(1714126928)
            ?: ReflectionRegistry.resolve(
              112 - TextUtils.indexOf("", "", 0, 0),
              58 - ExpandableListView.getPackedPositionChild(0L),
              (Color.alpha(0) + 13676).toChar(),
              234496446,
              false,
              "",
              arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Callers cast out[0] to String and intern it.
      out[0] = String(result)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockAchievement.OnNGPAchievementArchivedAchievementError {
      callMirror = (callCounter + 103) % 128
      // Returns exactly what read returns. The counter writes around it do not change the result.
      val result = read(reader, customScalarAdapters)
      callMirror = (callCounter + 7) % 128
      return result
    }

    /**
     * A missing achievementName throws through missingField. The second field is optional and
     * stays null when absent.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockAchievement.OnNGPAchievementArchivedAchievementError {
      var achievementName: String? = null
      var extra: String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Index 1 is the decoded entry of fieldNames, read as a nullable string.
          1 -> extra = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The decoded field's value is stored as message.
      return UnlockAchievement.OnNGPAchievementArchivedAchievementError(
        achievementName = achievementName ?: missingField(reader, "achievementName"),
        message = extra
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnlockAchievement.OnNGPAchievementArchivedAchievementError,
    )  {
      val next = callCounter + 43
      callMirror = next % 128
      // write does all the output.
      write(writer, customScalarAdapters, value)
      if (next % 2 == 0) {
        throw ArithmeticException("/ by zero")
      }
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnlockAchievement.OnNGPAchievementArchivedAchievementError,
    ) {
      callMirror = (callCounter + 121) % 128
      writer.name("achievementName")
      // achievementName is written first, matching index 0 in fieldNames.
      StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
      val out = arrayOfNulls<Any>(1)
      // Decodes the second field name again on every write instead of reusing fieldNames[1].
      decode("", Drawable.resolveOpacity(0, 0) + 17123, out)
      writer.name((out[0] as String).intern())
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      callMirror = (callCounter + 25) % 128
    }
  }

  /**
   * Reads and writes the unknown-achievement error branch. Its shape matches ArchivedErrorAdapter,
   * but it uses a different decode routine and an Int key.
   */
  object UnknownErrorAdapter : Adapter<UnlockAchievement.OnNGPAchievementUnknownAchievementError> {
    // Branch-state counters updated alongside decoding and (de)serialization.
    private var decodeMirror: Int = 0
    private var decodeCounter: Int = 1
    /**
     * Set by resetKey and passed as the second argument to the reflective mapping routine on every
     * character.
     */
    private var decodeKey: Int = 0
    private var callCounter: Int = 0
    private var callMirror: Int = 1
    private var initCounter: Int = 1
    private var initMirror: Int = 0

    private val fieldNames: List<String>

    init {
      // Sets decodeKey before decode reads it.
      resetKey()
      val out = arrayOfNulls<Any>(1)
      // Arguments are, in order: the rotation, the source text, the output length, the offset
      // added to each char code, and whether to reverse.
      decode(
        (ViewConfiguration.getTapTimeout() shr 16) + 4,
        "",
        Process.getGidForName("") + 8,
        TextUtils.getOffsetAfter("", 0) + 179,
        true,
        out
      )
      // As in the archived adapter, index 1 is the decoded name that read stores as message.
      fieldNames = listOf(
        "achievementName",
        (out[0] as String).intern(),
      )
      val next = initCounter + 103
      initMirror = next % 128
      if (next % 2 != 0) {
        throw NullPointerException()
      }
    }

    private fun resetKey() {
      decodeKey = -752521263
    }

    // Decodes a protected string: shifts and maps each char, then optionally rotates and reverses the result.
    private fun decode(rotation: Int, source: String, length: Int, offset: Int, reverse: Boolean, out: Array<Any?>) {
      val chars = source.toCharArray()
      val state = CharShiftState()
      // The buffer is sized by length, not by the source. The loop reads chars[index] for every
      // index below length, so the source must hold at least length chars.
      var buffer = CharArray(length)
      state.index = 0
      while (state.index < length) {
        decodeMirror = (decodeCounter + 39) % 128
        state.current = chars[state.index]
        // Adds offset to the char code and wraps into a 16-bit char. For example, offset 179 and
        // 'A' (65) give 244 before mapping.
        buffer[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        val shifted = buffer[position]
        val key = decodeKey
        val mapped = try {
          // Maps the shifted code with decodeKey through a resolved static method. The (Int, Int)
          // types match the two arguments passed to invoke.
          val method = ReflectionRegistry.lookup(-1287571311)
            ?: ReflectionRegistry.resolve(
              112 - KeyEvent.getDeadChar(0, 0),
              SystemClock.currentThreadTimeMillis().compareTo(-1L) + 58,
              (13677 - Process.getElapsedCpuTime().compareTo(0L)).toChar(),
              -661612161,
              false,
              "",
              arrayOf<Class<*>>(Int::class.java, Int::class.java)
            )
          (method as Method).invoke(null, shifted.code, key) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        buffer[position] = mapped
        try {
          // As in the archived adapter, this call advances state.index. The while loop depends on
          // it to finish.
          val method = ReflectionRegistry.lookup(-1733546924)
            ?: ReflectionRegistry.resolve(
              KeyEvent.getDeadChar(0, 0) + 112,
              59 - Color.alpha(0),
              (MotionEvent.axisFromString("") + 13677).toChar(),
              -209875526,
              false,
              "",
              arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        decodeMirror = (decodeCounter + 39) % 128
      }
      // Rotates left by rotation, which must not exceed length. For example, with length 5 and
      // rotation 2, "abcde" becomes "cdeab".
      if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(buffer, 0, copy, 0, length)
        // The first two copied chars go to the end positions 3 and 4.
        System.arraycopy(copy, 0, buffer, length - state.rotation, state.rotation)
        // The remaining chars move to the front.
        System.arraycopy(copy, state.rotation, buffer, 0, length - state.rotation)
      }
      // Reverses the buffer into a new array. The index again advances only through the reflective
      // call.
      if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
          reversed[state.index] = buffer[length - state.index - 1]
          try {
            val method = ReflectionRegistry.lookup(-1733546924)
              ?: ReflectionRegistry.resolve(
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 112,
                SystemClock.uptimeMillis().compareTo(0L) + 58,
                (PointF.length(0.0f, 0.0f).compareTo(0.0f) + 13676).toChar(),
                -209875526,
                false,
                "",
                arrayOf<Class<*>>(Any::class.java, Any::class.java)
              )
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        // The reversed array replaces the buffer, so out receives the reversed text.
        buffer = reversed
      }
      out[0] = String(buffer)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockAchievement.OnNGPAchievementUnknownAchievementError {
      callMirror = (callCounter + 115) % 128
      // The result is whatever read returns. The surrounding counter updates do not affect it.
      val result = read(reader, customScalarAdapters)
      callMirror = (callCounter + 73) % 128
      return result
    }

    /**
     * Same contract as the archived adapter: achievementName is required, and the decoded second
     * field is optional.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockAchievement.OnNGPAchievementUnknownAchievementError {
      var achievementName: String? = null
      var extra: String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> extra = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnlockAchievement.OnNGPAchievementUnknownAchievementError(
        achievementName = achievementName ?: missingField(reader, "achievementName"),
        message = extra
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnlockAchievement.OnNGPAchievementUnknownAchievementError,
    )  {
      callMirror = (callCounter + 59) % 128
      // All output happens in write.
      write(writer, customScalarAdapters, value)
      callCounter = (callMirror + 37) % 128
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnlockAchievement.OnNGPAchievementUnknownAchievementError,
    ) {
      callMirror = (callCounter + 37) % 128
      writer.name("achievementName")
      // Index 0 of fieldNames is written first.
      StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
      val out = arrayOfNulls<Any>(1)
      // Rebuilds the second field name with decode on each write instead of using fieldNames[1].
      decode(
        (ViewConfiguration.getJumpTapTimeout() shr 16) + 4,
        "",
        7 - View.getDefaultSize(0, 0),
        179 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
        true,
        out
      )
      // Interning gives one shared String instance for equal decoded names.
      writer.name((out[0] as String).intern())
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      val next = callCounter + 7
      callMirror = next % 128
      if (next % 2 == 0) {
        throw ArithmeticException("/ by zero")
      }
    }
  }

  /**
   * Reads and writes the success branch. All three of its fields are required.
   */
  object SuccessAdapter : Adapter<UnlockAchievement.OnNGPAchievementUnlockSuccess> {
    private val fieldNames: List<String> = listOf(
      "achievementName",
      "idempotentKey",
      "unlockedAt"
    )

    /**
     * Forwards to read, which ResultAdapter also calls directly after rewinding.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockAchievement.OnNGPAchievementUnlockSuccess = read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockAchievement.OnNGPAchievementUnlockSuccess {
      var achievementName: String? = null
      var idempotentKey: String? = null
      var unlockedAt: Any? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> idempotentKey = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps unlockedAt as whatever JSON value the server sent (map, list, string,
          // number or boolean), without a custom scalar type.
          2 -> unlockedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each missing field makes missingField throw. A partial success object therefore fails the
      // whole parse rather than carrying nulls.
      return UnlockAchievement.OnNGPAchievementUnlockSuccess(
        achievementName = achievementName ?: missingField(reader, "achievementName"),
        idempotentKey = idempotentKey ?: missingField(reader, "idempotentKey"),
        unlockedAt = unlockedAt ?: missingField(reader, "unlockedAt")
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnlockAchievement.OnNGPAchievementUnlockSuccess,
    ) = write(writer,customScalarAdapters,value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnlockAchievement.OnNGPAchievementUnlockSuccess,
    ) {
      // Fields are written in the same order as fieldNames. This matters only for readability,
      // since read matches fields by name.
      writer.name("achievementName")
      StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
      writer.name("idempotentKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey)
      writer.name("unlockedAt")
      // AnyAdapter writes the stored value back in the JSON shape it was read in.
      AnyAdapter.toJson(writer, customScalarAdapters, value.unlockedAt)
    }
  }

}
