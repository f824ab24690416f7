/*
 * Converts the JSON response of a mark-as-read achievement mutation between Apollo's
 * JsonReader/JsonWriter and the Data classes of SystemMetricsLogger. Data reads one list field and
 * hands each element to UnlockedMarkAsRead, which reads __typename, rewinds the buffered reader
 * and lets every fragment adapter whose type matches parse the same object again.
 * OnAchievementLockedError and OnUnknownAchievementError get their second response name at class
 * init from a private decodeString, which calls static methods found through MethodCache, and
 * their write methods run decodeString again on every call. The private counter fields in those
 * two objects are updated on each call, and every caller of that object shares them.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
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
import com.netflix.mediaclient.reflect.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.MarkAchievementsAsReadMutation as SystemMetricsLogger
import com.strings.decoder.IndexCursor
import com.strings.decoder.PairCursor
import java.lang.reflect.Method

object MarkAchievementsAsReadMutation_ResponseAdapter {
  object Data: Adapter<SystemMetricsLogger.Data> {
    /**
     * selectName returns the position of the matched name in this list, so index 0 is the only
     * branch that stores a value, and any other result ends the read loop.
     */
    private val responseNames: List<String> = listOf(
        "ngpAchievement_unlockedMarkAsRead"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SystemMetricsLogger.Data {
      // Stays null until the field is seen, so the missingField check below can tell an absent
      // field from a present one.
      var unlockedMarkAsRead: List<SystemMetricsLogger.NgpAchievement_unlockedMarkAsRead>? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // obj(true) wraps the element adapter so that each element is buffered and can be
          // rewound. list() then applies that wrapper to every array element in order.
          0 -> unlockedMarkAsRead =
            UnlockedMarkAsRead.obj(true).list().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }
      // If the response never contained the list field, missingField throws, so parsing fails
      // instead of returning an empty or null list.
      return SystemMetricsLogger.Data(unlockedMarkAsRead ?: missingField(reader, "ngpAchievement_unlockedMarkAsRead"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SystemMetricsLogger.Data) {
      writer.name("ngpAchievement_unlockedMarkAsRead")
      // JsonWriter is a streaming writer, so the name must be written before the value. The same
      // buffered list wrapper is used as in fromJson, which keeps the two directions symmetric.
      UnlockedMarkAsRead.obj(true).list().toJson(writer, customScalarAdapters, value.ngpAchievement_unlockedMarkAsRead)
    }
  }

  /**
   * Adapter for one polymorphic list element. The result holds the typename plus up to three
   * nullable fragment results, one for each type that matches.
   */
  object UnlockedMarkAsRead: Adapter<SystemMetricsLogger.NgpAchievement_unlockedMarkAsRead> {
    private val responseNames: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SystemMetricsLogger.NgpAchievement_unlockedMarkAsRead {
      // The three fragment slots stay null unless their type test below matches, which is how a
      // caller can tell which shape the element had.
      var typename: String? = null
      var onMarkAsReadSuccess: SystemMetricsLogger.OnMarkAsReadSuccess? = null
      var onUnknownAchievementError: SystemMetricsLogger.OnUnknownAchievementError? = null
      var onAchievementLockedError: SystemMetricsLogger.OnAchievementLockedError? = null
      while(true) {
        when (reader.selectName(responseNames)) {
          // Only __typename is listed, so the loop stores it and then takes the else branch as
          // soon as selectName reports no further known name.
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
          // The else branch is the only exit from this loop. It either throws or returns, so the
          // loop never runs past it.
          val _typename = typename
          if (_typename == null) {
            throw IllegalStateException("__typename was not found".toString())
          } else {
            // evaluate tests whether _typename belongs to the listed type, with falseVariables and
            // deferredFragmentIdentifiers passed in as condition inputs. For example, a typename
            // of NGPAchievement_MarkAsReadSuccess fills only onMarkAsReadSuccess and leaves the
            // other two null.
            if (possibleTypes("NGPAchievement_MarkAsReadSuccess").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              // rewind moves the buffered reader back to the start of the object. The fragment
              // adapter needs this because reading __typename has already advanced the reader, and
              // each matching branch rewinds again before it parses.
              reader.rewind()
              onMarkAsReadSuccess = OnMarkAsReadSuccess.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("NGPAchievement_UnknownAchievementError").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onUnknownAchievementError = OnUnknownAchievementError.read(reader, customScalarAdapters)
            }
            if (possibleTypes("NGPAchievement_AchievementLockedError").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onAchievementLockedError = OnAchievementLockedError.read(reader, customScalarAdapters)
            }
            return SystemMetricsLogger.NgpAchievement_unlockedMarkAsRead(_typename, onMarkAsReadSuccess,
                onUnknownAchievementError, onAchievementLockedError)
          }
          }
        }
      }
    }

    /**
     * Writes __typename and then writes the fields of every non-null fragment into the same
     * object. Two present fragments would each write their own achievementName.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SystemMetricsLogger.NgpAchievement_unlockedMarkAsRead) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onNGPAchievement_MarkAsReadSuccess?.let { OnMarkAsReadSuccess.toJson(writer, customScalarAdapters, it) }
      value.onNGPAchievement_UnknownAchievementError?.let { OnUnknownAchievementError.write(writer, customScalarAdapters, it) }
      value.onNGPAchievement_AchievementLockedError?.let { OnAchievementLockedError.write(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Adapter for the locked-error fragment. It reads achievementName and a second, nullable field
   * whose name is produced by decodeString when the object is initialised.
   */
  object OnAchievementLockedError: Adapter<SystemMetricsLogger.OnAchievementLockedError> {
    /**
     * These counters are stepped modulo 128 on each call to decodeString, fromJson, write and
     * toJson. They belong to the singleton, so every caller shares them.
     */
    private var scrambleCounter = 0
    private var scrambleState = 1
    private var callCounter = 0
    private var callState = 1
    /**
     * Source table for decodeString. It stays null until initCipherTable runs, and while it is
     * null decodeString skips the remap step.
     */
    private var cipherTable: CharArray? = null
    private var initCounter = 1
    private var initState = 0
    private val responseNames: List<String>

    init {
      // Must run before decodeString, because decodeString reads cipherTable when it builds its
      // chars.
      initCipherTable()
      val params = intArrayOf()
      val out = arrayOfNulls<Any>(1)
      decodeString("", params, false, out)
      val decodedName = (out[0] as String).intern()
      // The decoded name is placed second, so a selectName result of 1 in read routes that field
      // into errorDetail.
      responseNames = listOf(
          "achievementName",
          decodedName
      )
      // Uses and updates only initCounter and initState, so the other counters are untouched by
      // init.
      val initStep = initCounter + 19
      initState = initStep % 128
    }

    // Decodes a response name from the cipher table into out[0]; params holds offset, length, shift and rotation.
    private fun decodeString(source: String?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
      val step = scrambleCounter + 77
      scrambleState = step % 128
      if (step % 2 == 0) {
        throw NullPointerException()
      }
      // Each char becomes one byte under ISO_8859_1. A byte equal to 1 sends that position through
      // the first reflective transform, and any other byte value sends it through the second.
      val bytes: ByteArray? = source?.toByteArray(Charsets.ISO_8859_1)
      val cursor = IndexCursor()
      val offset = params[0]
      val length = params[1]
      val shift = params[2]
      val rotation = params[3]
      var table = cipherTable
      // Each table char is passed through a static method that MethodCache resolves once and then
      // returns from lookup. The remapped copy replaces table only inside this call, so
      // cipherTable itself is unchanged.
      if (table != null) {
        val mapped = CharArray(table.size)
        for (index in table.indices) {
          val original = table[index]
          val mappedChar: Char = try {
            val args = arrayOf<Any?>(original.code)
            var method = MethodCache.lookup(-1545032837)
            if (method == null) {
              method = MethodCache.resolve(112 - View.MeasureSpec.makeMeasureSpec(0, 0),
                  59 - TextUtils.indexOf("", ""),
                  ((android.os.Process.myPid() shr 22) + 13676).toChar(), -935785835, false, "",
                  arrayOf<Class<*>>(Integer.TYPE))
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps any exception thrown by the target in InvocationTargetException.
            // Rethrowing its cause lets callers see the original exception.
            throw e.cause ?: e
          }
          mapped[index] = mappedChar
        }
        table = mapped
      }
      var chars = CharArray(length)
      // Copies length chars starting at offset. arraycopy throws if offset plus length runs past
      // the table, or if no table was set.
      System.arraycopy(table, offset, chars, 0, length)
      if (bytes != null) {
        val decoded = CharArray(length)
        cursor.position = 0
        var previous = '\u0000'
        // Each transform receives the current char and the previous decoded char, so every output
        // char depends on the one before it. The first position uses the null char as its previous
        // value.
        while (cursor.position < length) {
          if (bytes[cursor.position].toInt() == 1) {
            val index = cursor.position
            val current = chars[cursor.position]
            val value: Char = try {
              val args = arrayOfNulls<Any>(2)
              args[1] = previous.code
              args[0] = current.code
              var method = MethodCache.lookup(-1572673529)
              if (method == null) {
                val first = ExpandableListView.getPackedPositionGroup(0L) + 112
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                method = MethodCache.resolve(first,
                    60 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 13676).toChar(), -913094167,
                    false, "", arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[index] = value
          } else {
            val index = cursor.position
            val current = chars[cursor.position]
            val value: Char = try {
              val args = arrayOfNulls<Any>(2)
              args[1] = previous.code
              args[0] = current.code
              var method = MethodCache.lookup(202333833)
              if (method == null) {
                method = MethodCache.resolve(TextUtils.indexOf("", "", 0)
                    + 112, (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 59,
                    (13676 - (android.os.Process.myPid() shr 22)).toChar(), 1742667623, false,
                    "", arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[index] = value
          }
          previous = decoded[cursor.position]
          // Nothing else in this loop changes cursor.position, so the loop relies on this
          // reflective call, which receives the cursor, to move it forward.
          try {
            val args = arrayOfNulls<Any>(2)
            args[1] = cursor
            args[0] = cursor
            var method = MethodCache.lookup(19540040)
            if (method == null) {
              val first = Color.alpha(0) + 112
              val second = View.MeasureSpec.getSize(0) + 59
              val maxVolume = AudioTrack.getMaxVolume()
              method = MethodCache.resolve(first, second,
                  ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 13675).toChar(),
                  1794869670, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        chars = decoded
      }
      // Rotates left by rotation places. For example, with length 5, rotation 2 and chars abcde,
      // the first two chars move to the end and the result is cdeab. rotation must not exceed
      // length.
      if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
      }
      // Reverses the chars. It runs after the rotation, so the two steps do not commute.
      if (reverse) {
        val reverseStep = scrambleState + 99
        scrambleCounter = reverseStep % 128
        val reversed = CharArray(length)
        cursor.position = 0
        while (cursor.position < length) {
          val loopStep = scrambleState + 31
          scrambleCounter = loopStep % 128
          reversed[cursor.position] = chars[length - cursor.position - 1]
          cursor.position++
        }
        chars = reversed
      }
      // Lowers every char code by shift, which is the same value as params[2]. For example, e
      // (101) with shift 3 becomes b (98).
      if (shift > 0) {
        cursor.position = 0
        while (cursor.position < length) {
          val loopStep = scrambleCounter + 1
          scrambleState = loopStep % 128
          chars[cursor.position] = (chars[cursor.position].code - params[2]).toChar()
          cursor.position++
        }
      }
      // out is a one-slot array that carries the result back to the caller, because the function
      // returns Unit.
      out[0] = String(chars)
    }

    internal fun initCipherTable() {
      cipherTable = charArrayOf()
    }

    /**
     * Delegates to read. The counter updates around that call do not change the parsed value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SystemMetricsLogger.OnAchievementLockedError {
      val step = callState + 33
      callCounter = step % 128
      val value = read(reader, customScalarAdapters)
      val endStep = callCounter + 33
      callState = endStep % 128
      if (endStep % 2 == 0) {
        throw NullPointerException()
      }
      return value
    }

    /**
     * Writes achievementName first, then runs decodeString again to get the second field's name,
     * so that name is rebuilt on every write rather than read from responseNames.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SystemMetricsLogger.OnAchievementLockedError) {
      val step = callCounter + 77
      callState = step % 128
      writer.name("achievementName")
      StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
      val params = intArrayOf()
      val out = arrayOfNulls<Any>(1)
      decodeString("", params, false, out)
      writer.name((out[0] as String).intern())
      // NullableStringAdapter writes a JSON null when message is null, so the key is always
      // present in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      val endStep = callCounter + 103
      callState = endStep % 128
    }

    /**
     * achievementName is required and goes through missingField if it is absent. The second field
     * is nullable and stays null when it is missing.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SystemMetricsLogger.OnAchievementLockedError {
      var achievementName: String? = null
      var errorDetail: String? = null
      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> errorDetail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SystemMetricsLogger.OnAchievementLockedError(achievementName ?: missingField(reader,
          "achievementName"), errorDetail)
    }

    /**
     * Delegates to write. The only extra work is the counter steps on either side.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SystemMetricsLogger.OnAchievementLockedError) {
      val step = callCounter + 21
      callState = step % 128
      write(writer, customScalarAdapters, value)
      val endStep = callCounter + 45
      callState = endStep % 128
    }
  }

  /**
   * Adapter for the success fragment. It has three fixed, required fields and no decoded names.
   */
  object OnMarkAsReadSuccess: Adapter<SystemMetricsLogger.OnMarkAsReadSuccess> {
    private val responseNames: List<String> = listOf(
        "achievementName",
        "idempotentKey",
        "readAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SystemMetricsLogger.OnMarkAsReadSuccess {
      var achievementName: String? = null
      var idempotentKey: String? = null
      var readAt: Any? = null
      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> idempotentKey = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter returns whatever JSON value it finds, such as a string, number, map or
          // list. readAt therefore stays untyped instead of being parsed into a custom scalar.
          2 -> readAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields go through missingField, so a response lacking any one of them fails to
      // parse.
      return SystemMetricsLogger.OnMarkAsReadSuccess(achievementName ?: missingField(reader,
          "achievementName"), idempotentKey ?: missingField(reader, "idempotentKey"),
          readAt ?: missingField(reader, "readAt"))
    }

    /**
     * Writes the fields in the same order as responseNames.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SystemMetricsLogger.OnMarkAsReadSuccess) {
      writer.name("achievementName")
      StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
      writer.name("idempotentKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey)
      writer.name("readAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.readAt)
    }
  }

  /**
   * Adapter for the unknown-achievement fragment. It has the same field shape as
   * OnAchievementLockedError, but its second name is decoded by a 16-round cipher over pairs of
   * chars, using the four key chars set in initKeys.
   */
  object OnUnknownAchievementError: Adapter<SystemMetricsLogger.OnUnknownAchievementError> {
    private var scrambleCounter = 0
    private var scrambleState = 1
    private var secondMixKey = '\u0000'
    private var callCounter = 0
    private var callState = 1
    private var firstMixKey = '\u0000'
    private var secondRoundKey = '\u0000'
    private var firstRoundKey = '\u0000'
    private var initCounter = 0
    private var initState = 1
    private val responseNames: List<String>

    init {
      // Must run before decodeString, which reads the four key fields in every round.
      initKeys()
      val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
      // complexToFraction(0, 0.0f, 0.0f) evaluates to 0.0f, so the sign term is 0 and length is 7,
      // the number of decoded chars kept for the name.
      val length = 7 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
      val out = arrayOfNulls<Any>(1)
      decodeString("", length, out)
      val decodedName = (out[0] as String).intern()
      // As in the other error adapter, the decoded name sits at index 1, which read maps to
      // errorDetail.
      responseNames = listOf(
          "achievementName",
          decodedName
      )
      val initStep = initCounter + 105
      initState = initStep % 128
      if (initStep % 2 == 0) {
        throw NullPointerException()
      }
    }

    internal fun initKeys() {
      secondMixKey = '\u4ad9'
      secondRoundKey = '\u0d3d'
      firstMixKey = '\u9c49'
      firstRoundKey = '\ua9d5'
    }

    // Decodes a response name of the given length into out[0], two chars per block over 16 rounds.
    private fun decodeString(source: String?, length: Int, out: Array<Any?>) {
      val step = scrambleCounter + 89
      scrambleState = step % 128
      if (step % 2 == 0) {
        throw NullPointerException()
      }
      val chars: CharArray?
      if (source != null) {
        chars = source.toCharArray()
        val charsStep = scrambleCounter + 5
        scrambleState = charsStep % 128
      } else {
        chars = null
      }
      val cursor = PairCursor()
      // Throws a NullPointerException when source is null, because chars is only filled from a
      // non-null source. decoded has the same size as the source.
      val decoded = CharArray(chars!!.size)
      cursor.position = 0
      val block = CharArray(2)
      val setupStep = scrambleCounter + 45
      scrambleState = setupStep % 128
      // Consumes two chars per block. The loop relies on the reflective call at the end of the
      // block to advance cursor.position.
      while (cursor.position < chars.size) {
        val blockStep = scrambleCounter + 85
        scrambleState = blockStep % 128
        // sum is reset for every block and lowered after each round, so each of the 16 rounds
        // feeds a different value into the mix.
        var sum = 58224
        if (blockStep % 2 == 0) {
          block[0] = chars[cursor.position]
          block[1] = chars[cursor.position]
        } else {
          block[0] = chars[cursor.position]
          block[1] = chars[cursor.position + 1]
        }
        var round = 0
        while (round < 16) {
          val roundStep = scrambleState + 59
          scrambleCounter = roundStep % 128
          val right = block[1]
          val left = block[0]
          // Mixes the left half from three parts: its code plus sum, its code shifted left by 4,
          // and a value derived from firstMixKey. The static method then combines these with the
          // right half and firstRoundKey.
          val leftMix = (left.code + sum) xor
              ((left.code shl 4) + (firstMixKey.code.toLong() xor 0x2d19cdd571861332L).toInt().toChar().code)
          val leftShift = left.code ushr 5
          val firstKey = firstRoundKey
          val newRight: Char = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = firstKey.code
            args[2] = leftShift
            args[1] = leftMix
            args[0] = right.code
            // Both halves use the same cache key, so once the method is resolved here, the second
            // half reuses it through lookup.
            var method = MethodCache.lookup(-1394576858)
            if (method == null) {
              val first = 112 - (android.os.Process.myPid() shr 22)
              val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
              method = MethodCache.resolve(first,
                  (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 59,
                  (13676 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                  -953035832, false, "",
                  arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE))
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // The new right half feeds straight into the left-half update below. Swapping these two
          // steps would change every output char.
          block[1] = newRight
          val currentLeft = block[0]
          val rightMix = (newRight.code + sum) xor
              ((newRight.code shl 4) + (secondMixKey.code.toLong() xor 0x2d19cdd571861332L).toInt().toChar().code)
          val rightShift = newRight.code ushr 5
          val secondKey = secondRoundKey
          val newLeft: Char = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = secondKey.code
            args[2] = rightShift
            args[1] = rightMix
            args[0] = currentLeft.code
            var method = MethodCache.lookup(-1394576858)
            if (method == null) {
              val first = 111 - ImageFormat.getBitsPerPixel(0)
              val uptimeMillis = SystemClock.uptimeMillis()
              val uptimeMillis1 = SystemClock.uptimeMillis()
              method = MethodCache.resolve(first,
                  60 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                  ((if (uptimeMillis1 < 0L) -1 else if (uptimeMillis1 == 0L) 0 else 1) + 13675).toChar(),
                  -953035832, false, "",
                  arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE))
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          block[0] = newLeft
          sum -= 40503
          round++
        }
        // Stores both halves of the finished block at the current position and the one after it.
        decoded[cursor.position] = block[0]
        decoded[cursor.position + 1] = block[1]
        // The loop relies on this call, which receives the cursor, to advance cursor.position.
        try {
          val args = arrayOfNulls<Any>(2)
          args[1] = cursor
          args[0] = cursor
          var method = MethodCache.lookup(1290480206)
          if (method == null) {
            method = MethodCache.resolve((ViewConfiguration.getTapTimeout()
                shr 16) + 112, 59 - TextUtils.getOffsetBefore("", 0),
                (13675 - TextUtils.indexOf("", '0', 0, 0)).toChar(), 658148256, false, "",
                arrayOf<Class<*>>(Any::class.java, Any::class.java))
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Keeps only the first length decoded chars. length must not exceed the source length, or
      // the String constructor throws.
      out[0] = String(decoded, 0, length)
    }

    /**
     * Same parsing as OnAchievementLockedError.read. The second name comes from this object's own
     * responseNames.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SystemMetricsLogger.OnUnknownAchievementError {
      var achievementName: String? = null
      var errorDetail: String? = null
      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> errorDetail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SystemMetricsLogger.OnUnknownAchievementError(achievementName ?: missingField(reader,
          "achievementName"), errorDetail)
    }

    /**
     * Delegates to read and steps the call counters around it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SystemMetricsLogger.OnUnknownAchievementError {
      val step = callCounter + 37
      callState = step % 128
      val value = read(reader, customScalarAdapters)
      val endStep = callCounter + 81
      callState = endStep % 128
      return value
    }

    /**
     * Writes achievementName, then computes the second name with decodeString on every call before
     * writing the nullable message value under it.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SystemMetricsLogger.OnUnknownAchievementError) {
      val step = callState + 39
      callCounter = step % 128
      writer.name("achievementName")
      StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
      val length = 6 - MotionEvent.axisFromString("")
      val out = arrayOfNulls<Any>(1)
      decodeString("", length, out)
      writer.name((out[0] as String).intern())
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      val endStep = callState + 115
      callCounter = endStep % 128
    }

    /**
     * Delegates to write. The counter steps on either side do not change the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SystemMetricsLogger.OnUnknownAchievementError) {
      val step = callState + 125
      callCounter = step % 128
      write(writer, customScalarAdapters, value)
      val endStep = callState + 119
      callCounter = endStep % 128
    }
  }

}
