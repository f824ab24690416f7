/*
 * Converts the logout mutation's GraphQL response between JSON and model objects through Apollo's
 * Adapter interface. Data reads the single ngpLogout field and passes it to LogoutResultAdapter.
 * That adapter reads __typename, rewinds the reader, and hands the whole object to ResultAdapter
 * for NGPLogoutSuccess or to ReasonAdapter for NGPLogoutFailure. ResultAdapter builds its second
 * field name at runtime with a private decode routine that maps characters through reflectively
 * resolved methods, and it updates shared mutable counters on each call. Writing mirrors reading:
 * __typename first, then the fields of whichever variant is set.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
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
import com.decoder.state.DecoderState
import com.netflix.mediaclient.reflect.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.NgpLogoutMutation
import java.lang.reflect.Method

public object NgpLogoutMutation_ResponseAdapter {

  /**
   * Maps the success variant: __typename plus a second string field whose JSON name comes from
   * decode and is stored as message.
   */
  public object ResultAdapter : Adapter<NgpLogoutMutation.LogoutSuccess> {
    // Counters of the string protection; they only feed parity checks.
    private var decodeStepOut: Int = 0
    private var decodeStepIn: Int = 1
    private var initCounter: Int = 1
    private var callCounterResult: Int = 1
    private var callCounter: Int = 0
    /**
     * Set by initDecodeKey and passed as the second argument to the per-character transform in
     * decode.
     */
    private var decodeKey: Int = 0
    private var initCounterResult: Int = 0

    /**
     * Order matters: selectName returns an index into this list, and read treats 0 as __typename
     * and 1 as the decoded name.
     */
    private val RESULT_FIELDS: List<String>

    init {
      // Must run before decode, because every character transform reads decodeKey.
      initDecodeKey()
      // The arguments to decode are computed from platform calls instead of being written as
      // literals.
      val rotation = 5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
      val length = TextUtils.indexOf("", '0', 0, 0) + 8
      val offset = (android.os.Process.myPid() shr 22) + 252
      val out = arrayOfNulls<Any>(1)
      decode(rotation, "", length, offset, true, out)
      // The decoded name becomes entry 1, so read stores it as the payload.
      RESULT_FIELDS = listOf<String>("__typename", (out[0] as String).intern())
      // Only updates the counter; the parity value is unused.
      val initStep = initCounter + 85
      initCounterResult = initStep % 128
      val unusedParity = initStep % 2
    }

    // Rebuilds a protected string into out[0]: each char is shifted and transformed
    // through a reflectively resolved method, then the result is rotated and optionally reversed.
    private fun decode(rotation: Int, encoded: String?, length: Int, offset: Int, reverse: Boolean, out: Array<Any?>) {
      val unusedRemainder = 2 % 2
      // Both branches of this parity check convert encoded to a char array the same way.
      val entryStep = decodeStepIn + 5
      decodeStepOut = entryStep % 128
      val source: CharArray?
      if (entryStep % 2 != 0) {
        val unusedQuotient = 32 / 0
        source = encoded?.toCharArray()
      } else {
        source = encoded?.toCharArray()
      }
      // Holds the loop index, current char and rotation. Nothing in this loop advances state.index
      // except the reflective step call, which receives state as both arguments, so the loop
      // depends on that call to make progress.
      val state = DecoderState()
      var decoded = CharArray(length)
      state.index = 0
      while (state.index < length) {
        val loopStep = decodeStepOut + 41
        decodeStepIn = loopStep % 128
        val unusedParity = loopStep % 2
        state.current = source!![state.index]
        // Adds offset to the source char code first; the transform below then receives that
        // shifted value together with decodeKey.
        decoded[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        val original = decoded[position]
        val key = decodeKey
        val transformed: Char = try {
          val args = arrayOfNulls<Any>(2)
          args[1] = key
          args[0] = original.code
          // The method is looked up in MethodCache by id. On a miss it is resolved with arguments
          // built from platform calls, with an (int, int) signature, and then invoked statically
          // with a null receiver.
          var method: Any? = MethodCache.lookup(-1287571311)
          if (method == null) {
            val first = Color.red(0) + 112
            val second = 59 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            method = MethodCache.resolve(first, second,
                (13676 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                -661612161, false, "", arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Method.invoke wraps failures. Rethrowing the cause makes the underlying exception
          // propagate instead of the reflection wrapper.
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        // Replaces the shifted char with the transformed one.
        decoded[position] = transformed
        try {
          val stepArgs = arrayOfNulls<Any>(2)
          stepArgs[1] = state
          stepArgs[0] = state
          // Same cache-then-resolve pattern, for the step method with an (Object, Object)
          // signature.
          var stepMethod: Any? = MethodCache.lookup(-1733546924)
          if (stepMethod == null) {
            val first = View.MeasureSpec.getSize(0) + 112
            val threadTime = SystemClock.currentThreadTimeMillis()
            stepMethod = MethodCache.resolve(first,
                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 58,
                (13676 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(), -209875526,
                false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
          }
          (stepMethod as Method).invoke(null, *stepArgs)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
      }
      // Rotates left by rotation. For "abcde" with rotation 2, "ab" moves to the end and "cde" to
      // the front, giving "cdeab". rotation must not exceed length, or arraycopy gets a negative
      // length and throws.
      if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(decoded, 0, copy, 0, length)
        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
      }
      // Fills reversed[i] from decoded[length - 1 - i], so "cdeab" becomes "baedc". As above, the
      // index advances only through the step call.
      if (reverse) {
        val reverseStep = decodeStepIn + 21
        decodeStepOut = reverseStep % 128
        val reversed: CharArray
        if (reverseStep % 2 != 0) {
          reversed = CharArray(length)
          state.index = 1
        } else {
          reversed = CharArray(length)
          state.index = 0
        }
        while (state.index < length) {
          val loopStep = decodeStepIn + 35
          decodeStepOut = loopStep % 128
          val unusedParity = loopStep % 2
          reversed[state.index] = decoded[length - state.index - 1]
          try {
            val stepArgs = arrayOfNulls<Any>(2)
            stepArgs[1] = state
            stepArgs[0] = state
            var stepMethod: Any? = MethodCache.lookup(-1733546924)
            if (stepMethod == null) {
              val maxVolume = AudioTrack.getMaxVolume()
              val pointLength = PointF.length(0.0F, 0.0F)
              stepMethod = MethodCache.resolve(113
                  - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1),
                  (if (pointLength > 0.0F) 1 else if (pointLength == 0.0F) 0 else -1) + 59,
                  (13676 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                  -209875526, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
            }
            (stepMethod as Method).invoke(null, *stepArgs)
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
        }
        decoded = reversed
      }
      // Passes the result back through out[0], because decode itself returns nothing.
      out[0] = String(decoded)
    }

    /**
     * Gives a fixed key to each character transform. It is called from init before the first
     * decode.
     */
    internal fun initDecodeKey() {
      decodeKey = -752521464
    }

    /**
     * Delegates to read and updates the call counters before and after; the parity values are not
     * used.
     */
    public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLogoutMutation.LogoutSuccess {
      val unusedRemainder = 2 % 2
      val entryStep = callCounter + 73
      callCounterResult = entryStep % 128
      val unusedParity = entryStep % 2
      val result = read(reader, adapters)
      val exitStep = callCounterResult + 25
      callCounter = exitStep % 128
      val unusedExitParity = exitStep % 2
      return result
    }

    /**
     * Delegates to write, with counter updates around the call.
     */
    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: NgpLogoutMutation.LogoutSuccess,
    ) {
      val unusedRemainder = 2 % 2
      val entryStep = callCounter + 1
      callCounterResult = entryStep % 128
      val unusedParity = entryStep % 2
      write(writer, adapters, value)
      val exitStep = callCounter + 87
      callCounterResult = exitStep % 128
      if (exitStep % 2 == 0) {
        throw NullPointerException()
      }
    }

    /**
     * Collects fields until selectName returns something other than 0 or 1. Either field may stay
     * null if it is absent.
     */
    public fun read(reader: JsonReader, adapters: CustomScalarAdapters): NgpLogoutMutation.LogoutSuccess {
      var __typename: String? = null
      var payload: String? = null

      while (true) {
        when (reader.selectName(RESULT_FIELDS)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          1 -> payload = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }

      // missingField returns Nothing, so past this point __typename counts as non-null.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (payload == null) {
        // The field name for the error is decoded again from other platform-derived arguments, and
        // only when the payload is absent.
        val rotation = AndroidCharacter.getMirror('0').code - 43
        val length = 7 - ExpandableListView.getPackedPositionGroup(0L)
        val offset = KeyEvent.keyCodeFromString("") + 252
        val out = arrayOfNulls<Any>(1)
        decode(rotation, "", length, offset, true, out)
        missingField(reader, (out[0] as String).intern())
      }

      // The payload read under the decoded name is stored as message.
      return NgpLogoutMutation.LogoutSuccess(
          typename = __typename,
                      message = payload
      )
    }

    /**
     * Writes __typename, then the decoded name with message. decode runs again on every call.
     */
    public fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: NgpLogoutMutation.LogoutSuccess,
    ) {
      val unusedRemainder = 2 % 2
      val entryStep = callCounter + 37
      callCounterResult = entryStep % 128
      val unusedParity = entryStep % 2
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)

      // These decode arguments are derived from different platform calls than the ones in init and
      // read.
      val rotation = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5
      val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
      val length = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 8
      val uptime = SystemClock.uptimeMillis()
      val offset = 253 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
      val out = arrayOfNulls<Any>(1)
      decode(rotation, "", length, offset, true, out)
      writer.name((out[0] as String).intern())
      StringAdapter.toJson(writer, adapters, value.message)
      val exitStep = callCounter + 15
      callCounterResult = exitStep % 128
      if (exitStep % 2 == 0) {
        throw NullPointerException()
      }
    }
  }

  /**
   * Maps the failure variant; both field names are fixed strings.
   */
  public object ReasonAdapter : Adapter<NgpLogoutMutation.LogoutFailure> {
    private val REASON_FIELDS: List<String> =
            listOf<String>("__typename", "reason")

    public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLogoutMutation.LogoutFailure = read(reader, adapters)

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: NgpLogoutMutation.LogoutFailure,
    ) = write(writer, adapters, value)

    /**
     * Reads in the same way as ResultAdapter.read; missingField throws if either field is absent.
     */
    public fun read(reader: JsonReader, adapters: CustomScalarAdapters): NgpLogoutMutation.LogoutFailure {
      var __typename: String? = null
      var reason: String? = null

      while (true) {
        when (reader.selectName(REASON_FIELDS)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          1 -> reason = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (reason == null) {
        missingField(reader, "reason")
      }

      return NgpLogoutMutation.LogoutFailure(
          typename = __typename,
                              reason = reason
      )
    }

    public fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: NgpLogoutMutation.LogoutFailure,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)

      writer.name("reason")
      StringAdapter.toJson(writer, adapters, value.reason)
    }
  }

  /**
   * Reads __typename and dispatches to the success or failure adapter, depending on the type.
   */
  public object LogoutResultAdapter : Adapter<NgpLogoutMutation.Logout> {
    private val TYPENAME_FIELDS: List<String> =
            listOf<String>("__typename")

    public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLogoutMutation.Logout = read(reader, adapters)

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: NgpLogoutMutation.Logout,
    ) = write(writer, adapters, value)

    /**
     * Only __typename is selected in the first pass, so any other fields are left for the variant
     * adapter that reads after the rewind.
     */
    public fun read(reader: JsonReader, adapters: CustomScalarAdapters): NgpLogoutMutation.Logout {
      var __typename: String? = null
      var Result: NgpLogoutMutation.LogoutSuccess? = null
      var Reason: NgpLogoutMutation.LogoutFailure? = null

      while (true) {
        when (reader.selectName(TYPENAME_FIELDS)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }

      // Throws IllegalStateException with this message if the object had no __typename.
      checkNotNull(__typename) { "__typename was not found" }

      // True when __typename is NGPLogoutSuccess. rewind returns to the start of the object so
      // that ResultAdapter can read __typename and the payload itself. This needs a buffered
      // reader, which Data supplies through obj(true).
      if (possibleTypes("NGPLogoutSuccess").evaluate(
                  adapters.falseVariables,
                  __typename,
                  adapters.deferredFragmentIdentifiers,
                  null
          )) {
        reader.rewind()

        Result = ResultAdapter.read(reader, adapters)
      }

      // This is checked on its own, not as an else branch. If both checks pass, the reader is
      // rewound again and both variants are filled in.
      if (possibleTypes("NGPLogoutFailure").evaluate(
                  adapters.falseVariables,
                  __typename,
                  adapters.deferredFragmentIdentifiers,
                  null
          )) {
        reader.rewind()

        Reason = ReasonAdapter.read(reader, adapters)
      }

      return NgpLogoutMutation.Logout(
          typename = __typename,
                  success = Result,
                  failure = Reason
      )
    }

    /**
     * Writes __typename, then delegates to the adapter of each variant that is non-null.
     */
    public fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: NgpLogoutMutation.Logout,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)

      value.success?.let {
        ResultAdapter.write(writer, adapters, it)
      }

      value.failure?.let {
        ReasonAdapter.write(writer, adapters, it)
      }
    }
  }

  /**
   * Top-level response data: a single ngpLogout field that can be null.
   */
  public object Data : Adapter<NgpLogoutMutation.Data> {
    private val ngpLogout: List<String> =
            listOf<String>("ngpLogout")

    public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLogoutMutation.Data = read(reader, adapters)

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: NgpLogoutMutation.Data,
    ) = write(writer, adapters, value)

    /**
     * NgpLogout stays null when the field is absent or explicitly null.
     */
    public fun read(reader: JsonReader, adapters: CustomScalarAdapters): NgpLogoutMutation.Data {
      var NgpLogout: NgpLogoutMutation.Logout? = null

      while (true) {
        when (reader.selectName(ngpLogout)) {
          // obj(true) buffers the object so that LogoutResultAdapter can rewind it; nullable()
          // accepts a JSON null.
          0 -> NgpLogout = LogoutResultAdapter.obj(true).nullable().fromJson(reader, adapters)
          else -> break
        }
      }

      return NgpLogoutMutation.Data(
          ngpLogout = NgpLogout
      )
    }

    public fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: NgpLogoutMutation.Data,
    ) {
      // Writes the field even when ngpLogout is null; nullable() then emits a JSON null.
      writer.name("ngpLogout")
      LogoutResultAdapter.obj(true).nullable().toJson(writer, adapters,
          value.ngpLogout)
    }
  }
}
