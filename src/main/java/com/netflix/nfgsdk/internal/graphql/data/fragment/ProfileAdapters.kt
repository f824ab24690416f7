/*
 * Converts the PlayerFields fragment between Apollo JSON and Profile objects. PlayerFields reads
 * an id and hands publicIdentity to HandleAdapter, which nests FullHandleAdapter, and profileIcon
 * to IconAdapter. Each nested adapter is wrapped in obj() and nullable(), so objects and JSON
 * nulls are handled around the field-level read and write methods. IconAdapter reads __typename,
 * then rewinds the buffered reader and parses the same object again with UrlAdapter or
 * MetricAdapter for each matching inline fragment. MetricAdapter keeps mutable counters and key
 * chars as object state shared by all callers, and it builds its one field name at run time with
 * decode.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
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
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.cipher.runtime.CipherState
import com.netflix.mediaclient.reflect.MethodCache
import java.lang.reflect.Method
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields as Profile

object PlayerFieldsImpl_ResponseAdapter {
  object PlayerFields : Adapter<Profile> {
    /**
     * The index in this list is what selectName returns: 0 fills id, 1 fills publicIdentity and 2
     * fills profileIcon, so reordering the list requires reordering the when branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("", "publicIdentity", "profileIcon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile  = read(reader, customScalarAdapters) 

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile {
      var _key: String? = null
      var _publicIdentity: Profile.PublicIdentity? = null
      var _profileIcon: Profile.ProfileIcon? = null
      // Fields may arrive in any order, and a repeated name overwrites the earlier value; the loop
      // stops once selectName returns an index outside the list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _publicIdentity = HandleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) hands IconAdapter a buffered reader, which its rewind calls need in order to
          // parse the icon object a second time.
          2 -> _profileIcon = IconAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so id is the only required field here; publicIdentity and profileIcon
      // stay null when they are absent.
      if (_key == null) {
        missingField(reader, "")
      }
      return Profile(id=_key, publicIdentity=_publicIdentity, profileIcon=_profileIcon)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile)  = write(writer, customScalarAdapters, value) 

    /**
     * Emits only the field pairs, not the surrounding braces, just as read expects to be
     * positioned inside the object already; nested values go through the same obj() and nullable()
     * wrappers as in read.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile) {
      writer.name("")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("publicIdentity")
      HandleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.publicIdentity)
      writer.name("profileIcon")
      IconAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.profileIcon)
    }
  }

  object HandleAdapter : Adapter<Profile.PublicIdentity> {
    private val RESPONSE_NAMES: List<String> = listOf("handle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile.PublicIdentity  = read(reader, customScalarAdapters) 

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile.PublicIdentity {
      var _handle: Profile.Handle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _handle = FullHandleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Profile.PublicIdentity(handle=_handle)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile.PublicIdentity)  = write(writer, customScalarAdapters, value) 

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile.PublicIdentity) {
      writer.name("handle")
      FullHandleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.handle)
    }
  }

  object FullHandleAdapter : Adapter<Profile.Handle> {
    private val RESPONSE_NAMES: List<String> = listOf("fullHandle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile.Handle  = read(reader, customScalarAdapters) 

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile.Handle {
      var _fullHandle: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Profile.Handle(fullHandle=_fullHandle)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile.Handle)  = write(writer, customScalarAdapters, value) 

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile.Handle) {
      writer.name("fullHandle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
    }
  }

  object IconAdapter : Adapter<Profile.ProfileIcon> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile.ProfileIcon  = read(reader, customScalarAdapters) 

    /**
     * Two passes over one object: this loop collects __typename, then each inline fragment whose
     * possible type matches rewinds the reader and parses the object again. For __typename
     * NGPPlayer_ProfileIcon, onNGPPlayer_ProfileIcon is filled and the error fragment stays null;
     * a typename that matches neither leaves both null.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile.ProfileIcon {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // checkNotNull throws IllegalStateException with this message, so a missing __typename does
      // not go through missingField as the other required fields do.
      checkNotNull(__typename) { "__typename was not found" }

      return Profile.ProfileIcon(
              __typename = __typename,
              onNGPPlayer_ProfileIcon = if (possibleTypes("NGPPlayer_ProfileIcon").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                  // Rewinding returns to the start of the buffered object so that the fragment
                  // adapter sees all of its fields; this depends on PlayerFields reading this
                  // adapter through obj(true).
                  reader.rewind()
                  UrlAdapter.read(reader, customScalarAdapters) } else null,
              onNGPPlayer_ProfileIconUnavailableError = if (possibleTypes("NGPPlayer_ProfileIconUnavailableError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                  reader.rewind()
                  // readMetric is called directly, so the counter updates in
                  // MetricAdapter.fromJson do not run on this path.
                  MetricAdapter.readMetric(reader, customScalarAdapters) } else null
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile.ProfileIcon)  = write(writer, customScalarAdapters, value) 

    /**
     * Fragment fields are flattened into the same object after __typename, mirroring how read
     * takes them from one object; a null fragment writes nothing.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile.ProfileIcon) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onNGPPlayer_ProfileIcon?.let { UrlAdapter.write(writer, customScalarAdapters, it) }
      value.onNGPPlayer_ProfileIconUnavailableError?.let { MetricAdapter.writeMetric(writer, customScalarAdapters, it) }
    }
  }

  object UrlAdapter : Adapter<Profile.OnNGPPlayer_ProfileIcon> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile.OnNGPPlayer_ProfileIcon  = read(reader, customScalarAdapters) 

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile.OnNGPPlayer_ProfileIcon {
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_url == null) {
        missingField(reader, "url")
      }
      return Profile.OnNGPPlayer_ProfileIcon(url=_url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile.OnNGPPlayer_ProfileIcon)  = write(writer, customScalarAdapters, value) 

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile.OnNGPPlayer_ProfileIcon) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object MetricAdapter : Adapter<Profile.OnNGPPlayer_ProfileIconUnavailableError> {
    // Control-flow counters mixed into every call.
    private var decodeCounter: Int = 0
    /**
     * Each entry point adds a constant to one counter, stores the sum modulo 128 in another, and
     * lets the parity of the sum choose a branch. decodeCounter and roundCounter serve decode, and
     * callCounter and callState serve the JSON entry points.
     */
    private var roundCounter: Int = 1
    /**
     * The four key chars start as zero and are set only by initKeys; decode reads them in every
     * round, so decode depends on initKeys having run first.
     */
    private var secondRoundArg: Char = '\u0000'
    private var callState: Int = 0
    private var secondRoundKey: Char = '\u0000'
    private var firstRoundArg: Char = '\u0000'
    private var callCounter: Int = 0
    private var initSeed: Int = 0
    private var firstRoundKey: Char = '\u0000'
    private var initCounter: Int = 0
    /**
     * Holds one name that decode produces in init; readMetric matches only that name, while
     * writeMetric and the missing-field path compute it again with decode.
     */
    private val RESPONSE_NAMES: List<String>

    /**
     * initKeys runs before decode because decode reads the keys. PointF.length(0f, 0f) is 0, so
     * the sign term is 0 and nameLength is 7.
     */
    init {
      initCounter = 1
      callCounter = 1
      initKeys()
      val length = PointF.length(0.0f, 0.0f)
      val nameLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 7
      val decoded = arrayOfNulls<Any>(1)
      decode("", nameLength, decoded)
      RESPONSE_NAMES = listOf((decoded[0] as String).intern())
      val step = initSeed + 41
      initCounter = step % 128
      if (step % 2 == 0) {
        val trap = 45 / 0
      }
    }

    // Decodes an encrypted name into out[0]; each cipher round runs through reflectively resolved methods.
    private fun decode(encoded: String, length: Int, out: Array<Any?>) {
      // On the first call decodeCounter is 0, so entry is 75 and roundCounter becomes 75.
      val entry = decodeCounter + 75
      roundCounter = entry % 128
      if (entry % 2 == 0) {
        val trap = 94 / 0
      }
      val chars = encoded.toCharArray()
      val state = CipherState()
      val result = CharArray(chars.size)
      state.index = 0
      val pair = CharArray(2)
      // Each pass handles a two-char block at state.index and state.index + 1, so an input of odd
      // length runs past its last char.
      while (state.index < chars.size) {
        // Continuing the trace, step is 75 + 21 = 96, decodeCounter becomes 96 and the even branch
        // loads a block. Inside the rounds roundCounter becomes (96 + 71) % 128 = 39, so the next
        // block's step is 60, which is even again.
        val step = roundCounter + 21
        decodeCounter = step % 128
        var delta = 58224
        var round: Int
        if (step % 2 != 0) {
          pair[1] = chars[state.index]
          pair[1] = chars[state.index / 0]
          round = 1
        } else {
          pair[0] = chars[state.index]
          pair[1] = chars[state.index + 1]
          round = 0
        }
        // The even branch starts round at 0, which gives 16 rounds. delta is an Int that starts at
        // 58224 and drops by 40503 per round: it is 17721 after the first round and -22782 after
        // the second.
        while (round < 16) {
          val inner = decodeCounter + 71
          roundCounter = inner % 128
          val right = pair[1]
          val left = pair[0]
          // Key chars are XORed with a 64-bit constant and narrowed to a Char before use; right,
          // mixed, shifted and firstRoundArg become the four Int arguments of the reflected call.
          val mixed = (left.code + delta) xor ((left.code shl 4) + (firstRoundKey.code.toLong() xor 0x2d19cdd571861332L).toInt().toChar().code)
          val shifted = left.code ushr 5
          val firstHalf = try {
            val args = arrayOf<Any?>(right.code, mixed, shifted, firstRoundArg.code)
            // Both half-rounds look up cache id -1394576858. On a miss MethodCache.resolve
            // supplies the method, which is then invoked statically with a null receiver.
            var method = MethodCache.lookup(-1394576858)
            if (method == null) {
              val length = PointF.length(0.0f, 0.0f)
              val uptimeMillis = SystemClock.uptimeMillis()
              method = MethodCache.resolve(
                  112 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                  ExpandableListView.getPackedPositionChild(0L) + 60,
                  (13677 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                  -953035832, false, "",
                  arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps exceptions in InvocationTargetException; rethrowing the cause
            // passes the original error up to the caller.
            throw e.cause ?: e
          }
          pair[1] = firstHalf
          val other = pair[0]
          val mixedSecond = (firstHalf.code + delta) xor ((firstHalf.code shl 4) + (secondRoundKey.code.toLong() xor 0x2d19cdd571861332L).toInt().toChar().code)
          val shiftedSecond = firstHalf.code ushr 5
          val secondHalf = try {
            val args = arrayOf<Any?>(other.code, mixedSecond, shiftedSecond, secondRoundArg.code)
            var method = MethodCache.lookup(-1394576858)
            if (method == null) {
              method = MethodCache.resolve(
                  112 - KeyEvent.getDeadChar(0, 0),
                  (Process.myPid() shr 22) + 59,
                  (13676 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                  -953035832, false, "",
                  arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          pair[0] = secondHalf
          delta -= 40503
          round++
        }
        result[state.index] = pair[0]
        result[state.index + 1] = pair[1]
        try {
          // Nothing else in the loop changes state.index, so this call, which receives state as
          // both arguments, must advance it, or the while loop never ends.
          var method = MethodCache.lookup(1290480206)
          if (method == null) {
            method = MethodCache.resolve(
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 112,
                59 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                (View.getDefaultSize(0, 0) + 13676).toChar(),
                658148256, false, "",
                arrayOf<Class<*>>(Any::class.java, Any::class.java))
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Only the first length chars become the string, so any decoded chars beyond that are
      // dropped.
      out[0] = String(result, 0, length)
    }

    private fun initKeys() {
      secondRoundKey = '\u43ce'
      secondRoundArg = '\ua3e6'
      firstRoundKey = '\u6db0'
      firstRoundArg = '\u01f6'
    }

    /**
     * With callCounter = 1 from init, step is 6 and callState becomes 6. readMetric then runs on
     * the second path, and callCounter becomes (6 + 105) % 128 = 111.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile.OnNGPPlayer_ProfileIconUnavailableError {
      val step = callCounter + 5
      callState = step % 128
      if (step % 2 != 0) {
        readMetric(reader, customScalarAdapters)
        throw NullPointerException()
      }
      val metric = readMetric(reader, customScalarAdapters)
      val next = callState + 105
      callCounter = next % 128
      return metric
    }

    fun readMetric(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile.OnNGPPlayer_ProfileIconUnavailableError {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field name for the error is decoded again on each miss rather than taken from
      // RESPONSE_NAMES.
      if (_value == null) {
        val nameLength = TextUtils.indexOf("", "", 0) + 7
        val decoded = arrayOfNulls<Any>(1)
        decode("", nameLength, decoded)
        missingField(reader, (decoded[0] as String).intern())
      }
      return Profile.OnNGPPlayer_ProfileIconUnavailableError(message=_value)
    }

    /**
     * The parity is computed before writing, and writeMetric then updates callState itself, so
     * both counters change on every toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile.OnNGPPlayer_ProfileIconUnavailableError) {
      val step = callState + 51
      callCounter = step % 128
      val parity = step % 2
      writeMetric(writer, customScalarAdapters, value)
      if (parity == 0) {
        val trap = 63 / 0
      }
    }

    fun writeMetric(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile.OnNGPPlayer_ProfileIconUnavailableError) {
      val step = callCounter + 9
      callState = step % 128
      // getPackedPositionGroup(0L) is 0, so nameLength is 7, the same as in init.
      val nameLength = 7 - ExpandableListView.getPackedPositionGroup(0L)
      val decoded = arrayOfNulls<Any>(1)
      decode("", nameLength, decoded)
      // The decoded name is interned and written as the field key, followed by message as a
      // string.
      writer.name((decoded[0] as String).intern())
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      val next = callCounter + 31
      callState = next % 128
    }
  }
}
