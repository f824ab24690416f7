/*
 * Builds the Apollo compiled selection set for a player: a leading non-null ID field, a
 * publicIdentity object whose handle selects fullHandle, and a profileIcon field with a size
 * argument. The type name of profileIcon decides between an icon with a url and an
 * unavailable-error type. All lists are built once in the init block, inner lists first, because
 * each outer field wraps a list built before it. One field name is not a literal: decode produces
 * it at init time from the table, key and flags that initDecoder sets, so initDecoder has to run
 * first. __root hands out the finished list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.notNull
import com.decoder.state.DecodeCursor
import com.netflix.mediaclient.runtime.MethodRegistry
import com.netflix.nfgsdk.internal.graphql.data.type.ParentalGateLocation
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPlayerProfileIconOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerType
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.EventListener
import java.lang.reflect.Method

object PlayerFieldsSelections {
  private var sequenceIndex: Int = 0

  private var sequenceBase: Int = 1

  private var collectorIndex: Int = 0

  private var metricsIndex: Int = 0

  /**
   * Together with snapshotMode this picks the branch decode takes. snapshotMode is tested first,
   * so once initDecoder has set both flags to true, the char-string branch is not reached.
   */
  private var metricsMode: Boolean = false

  private var snapshotMode: Boolean = false

  private var hashSeed: Int = 0

  /**
   * The lookup table that decode indexes into. decode first maps every entry through a
   * reflectively loaded method into a fresh array and uses that array, leaving this field
   * unchanged.
   */
  private var alphabet: CharArray? = null

  /**
   * decode never uses this value as is: it passes it to a reflectively loaded method and subtracts
   * the returned Int from every output character.
   */
  private var alphabetKey: Int = 0

  private val fullHandleFields: List<CompiledSelection>

  private val handleFields: List<CompiledSelection>

  private val urlFields: List<CompiledSelection>

  private val unavailableErrorFields: List<CompiledSelection>

  private val profileIconFragments: List<CompiledSelection>

  /**
   * A val built once in init and never reassigned, so __root returns the same list on every read.
   */
  private val profileIconFields: List<CompiledSelection>

  private var builderIndex: Int = 0

  init {
    builderIndex = 1
    metricsIndex = 1
    // This call must come before decode below, which reads the alphabet, alphabetKey and mode
    // flags that this call sets.
    initDecoder()
    val fullHandleType: com.apollographql.apollo.api.CompiledType =
        GraphQLString.type as com.apollographql.apollo.api.CompiledType
    fullHandleFields = listOf(CompiledField.Builder(
        name = "fullHandle",
        type = fullHandleType).build())
    val handleType: com.apollographql.apollo.api.CompiledType =
        ParentalGateLocation.type as com.apollographql.apollo.api.CompiledType
    // handle nests fullHandleFields, which is why that list is assigned first.
    handleFields = listOf(CompiledField.Builder(
        name = "handle",
        type = handleType).selections(fullHandleFields).build())
    val urlType: com.apollographql.apollo.api.CompiledType = (EventListener.type as
        com.apollographql.apollo.api.CompiledType).notNull()
    urlFields = listOf(CompiledField.Builder(
        name = "url",
        type = urlType).build())
    // offset is 128 minus the sign of the uptime: with a positive elapsedRealtime it is 127, and
    // it is 128 only if the clock reads exactly 0.
    val elapsedRealtime = SystemClock.elapsedRealtime()
    val offset = 128 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
    val decodeResult: Array<Any?> = arrayOfNulls(1)
    // decode writes its String into decodeResult[0] instead of returning it. With snapshotMode
    // set, it reads only the text argument and ignores the null codes and chars.
    decode(null, "", null, offset, decodeResult)
    // The cast throws ClassCastException if the slot is still null. Interning makes the name share
    // one instance with equal interned strings.
    val errorFieldName = (decodeResult[0] as String).intern()
    val errorFieldType: com.apollographql.apollo.api.CompiledType =
        (GraphQLString.type as com.apollographql.apollo.api.CompiledType).notNull()
    unavailableErrorFields = listOf(CompiledField.Builder(
        name = errorFieldName,
        type = errorFieldType).build())
    val typenameType: com.apollographql.apollo.api.CompiledType =
        (GraphQLString.type as com.apollographql.apollo.api.CompiledType).notNull()
    // The response's __typename selects a fragment: NGPPlayer_ProfileIcon yields the non-null url,
    // and NGPPlayer_ProfileIconUnavailableError yields the single decoded error field.
    profileIconFragments = listOf(CompiledField.Builder(
        name = "__typename",
        type = typenameType).build(), CompiledFragment.Builder(
        typeCondition = "NGPPlayer_ProfileIcon",
        possibleTypes = listOf("NGPPlayer_ProfileIcon")).selections(urlFields).build(), CompiledFragment.Builder(
        typeCondition = "NGPPlayer_ProfileIconUnavailableError",
        possibleTypes = listOf("NGPPlayer_ProfileIconUnavailableError")).selections(unavailableErrorFields).build())
    val leadingType: com.apollographql.apollo.api.CompiledType =
        (GraphQLID.type as com.apollographql.apollo.api.CompiledType).notNull()
    val leadingField = CompiledField.Builder(
        name = "",
        type = leadingType).build()
    val publicIdentityType: com.apollographql.apollo.api.CompiledType =
        FriendshipStatus.type as com.apollographql.apollo.api.CompiledType
    val publicIdentityField = CompiledField.Builder(
        name = "publicIdentity",
        type = publicIdentityType).selections(handleFields).build()
    val profileIconType: com.apollographql.apollo.api.CompiledType =
        NgpPlayerProfileIconOutcome.type as com.apollographql.apollo.api.CompiledType
    val builder = CompiledField.Builder(
        name = "profileIcon",
        type = profileIconType)
    // The argument value is a fixed map rather than a variable, so every request built from this
    // selection asks for size SQUARE_320.
    val definition: CompiledArgumentDefinition = PlayerType.argument()
    val arguments: List<CompiledArgument> = listOf(CompiledArgument.Builder(definition)
        .value(mapOf("size" to "SQUARE_320")).build())
    // The list order is the order of fields in the selection: the ID, then publicIdentity, then
    // profileIcon with its argument and typed fragments.
    profileIconFields = listOf(leadingField, publicIdentityField,
        builder.arguments(arguments).selections(profileIconFragments).build())
    // With hashSeed still at its initial 0, result is 35 and builderIndex ends up as 35.
    val result: Int = hashSeed + 35
    builderIndex = result % 128
    val parity = result % 2
  }

  // Sets up the table and key used by decode().
  internal fun initDecoder() {
    alphabet = charArrayOf()
    alphabetKey = -2118002665
    metricsMode = true
    snapshotMode = true
  }

  // Decodes an obfuscated string into out[0].
  private fun decode(codes: IntArray?, text: String?, chars: String?, offset: Int, out: Array<Any?>) {
    val parity = 2 % 2
    // Only the char-string branch reads charArray. With chars null it stays null, and that branch
    // would then throw on its !!.
    val charArray: CharArray? = chars?.toCharArray()
    var bytes: ByteArray? = null
    if (text != null) {
      val next = sequenceBase + 37
      sequenceIndex = next % 128
      val nextParity = next % 2
      // ISO-8859-1 encodes each character from 0 to 255 as one byte, so bytes has one entry per
      // char of text in that range.
      bytes = text.toByteArray(charset("ISO-8859-1"))
    }
    // Shared loop state: each branch sets cursor.length and walks cursor.index, and two branches
    // also pass the cursor to an invoked method.
    val cursor = DecodeCursor()
    var table: CharArray? = alphabet
    // Each table entry is replaced by the Char that a reflective method returns for its code, and
    // the mapped copy becomes the working table.
    if (table != null) {
      val next = sequenceBase + 57
      sequenceIndex = next % 128
      val nextParity = next % 2
      val length = table.size
      val mapped = CharArray(length)
      var position = 0
      while (position < length) {
        val step = sequenceBase + 93
        sequenceIndex = step % 128
        if (step % 2 != 0) {
          val c = table[position]
          val value: Char = try {
            var method = MethodRegistry.find(-1544973255)
            if (method == null) {
              method = MethodRegistry.load(111 - ExpandableListView.getPackedPositionChild(0L),
                  59 - KeyEvent.keyCodeFromString(""),
                  (13676 - TextUtils.getOffsetAfter("", 0)).toChar(), -935840297, false, "",
                  arrayOf<Class<*>>(Int::class.java))
            }
            (method as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            // Reflective invoke wraps the callee's failure, so the cause is rethrown to surface
            // the original exception. If there is no cause, the caught throwable itself is
            // rethrown.
            throw e.cause ?: e
          }
          mapped[position] = value
          position--
          continue
        }
        val c = table[position]
        val value: Char = try {
          // MethodRegistry.find looks up a Method by id. When it returns null, load supplies one
          // from fixed arguments, and the Method is then invoked statically with the char code.
          var method = MethodRegistry.find(-1544973255)
          if (method == null) {
            method = MethodRegistry.load(AndroidCharacter.getMirror('0').code + 64,
                59 - (ViewConfiguration.getPressedStateDuration() shr 16),
                (13676 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(), -935840297, false, "",
                arrayOf<Class<*>>(Int::class.java))
          }
          (method as Method).invoke(null, c.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        mapped[position] = value
        position++
      }
      table = mapped
    }
    val key = alphabetKey
    // keyValue comes from a second reflective method applied to alphabetKey, and it is later
    // subtracted from each decoded char.
    val keyValue: Int = try {
      val method = MethodRegistry.find(-1544883882)
      ((if (method == null) MethodRegistry.load(112 - TextUtils.getTrimmedLength(""),
          KeyEvent.getModifierMetaStateMask().toByte() + 60,
          (13676 - TextUtils.getOffsetAfter("", 0)).toChar(), -935636808, false, "",
          arrayOf<Class<*>>(Int::class.java)) else method) as Method).invoke(null, key) as Int
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    // Byte branch: output position i takes the byte at length-1-i, so the text is read back to
    // front.
    if (snapshotMode) {
      cursor.length = bytes!!.size
      val result = CharArray(cursor.length)
      cursor.index = 0
      while (cursor.index < cursor.length) {
        // A Kotlin Byte is signed (-128..127), so offset shifts it up before it indexes the table.
        // Subtracting keyValue from a Char yields a Char.
        result[cursor.index] = table!![bytes[cursor.length - 1 - cursor.index] + offset] - keyValue
        // This loop never increments cursor.index itself, so it ends only if the invoked method,
        // given the cursor twice, moves the index forward.
        try {
          var method = MethodRegistry.find(-1492473525)
          if (method == null) {
            val minVolume = AudioTrack.getMinVolume()
            method = MethodRegistry.load(112 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                TextUtils.lastIndexOf("", '0', 0, 0) + 60,
                (13676 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(), -858060635,
                false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Storing the result and returning here means the later branches run only when snapshotMode
      // is false.
      out[0] = String(result)
      return
    }
    // Char branch: it works like the byte branch, but it subtracts offset from each char code,
    // still reading back to front.
    if (metricsMode) {
      cursor.length = charArray!!.size
      val result = CharArray(cursor.length)
      cursor.index = 0
      while (cursor.index < cursor.length) {
        result[cursor.index] = table!![charArray[cursor.length - 1 - cursor.index].code - offset] - keyValue
        try {
          var method = MethodRegistry.find(-1492473525)
          if (method == null) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            method = MethodRegistry.load((if (elapsedRealtimeNanos < 0L) -1
                else if (elapsedRealtimeNanos == 0L) 0 else 1) + 111,
                View.combineMeasuredStates(0, 0) + 59,
                (13676 - (android.os.Process.myTid() shr 22)).toChar(), -858060635, false, "",
                arrayOf<Class<*>>(Any::class.java, Any::class.java))
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val next = sequenceIndex + 99
        sequenceBase = next % 128
        if (next % 2 == 0) {
          val half = 4 / 2
        }
      }
      out[0] = String(result)
      return
    }
    // Fallback when neither flag is set: it reads codes back to front, subtracts offset and
    // keyValue, and advances cursor.index itself. A null codes array throws here.
    cursor.length = codes!!.size
    val result = CharArray(cursor.length)
    cursor.index = 0
    val next = sequenceBase + 15
    sequenceIndex = next % 128
    val nextParity = next % 2
    while (cursor.index < cursor.length) {
      result[cursor.index] = table!![codes[cursor.length - 1 - cursor.index] - offset] - keyValue
      cursor.index++
    }
    out[0] = String(result)
  }

  val __root: List<CompiledSelection>
    get() {
      val parity = 2 % 2
      // collectorIndex is never assigned in this object, so it stays 0. after is therefore 103,
      // which is odd, so the throw is skipped and profileIconFields is returned.
      val index = collectorIndex
      val next = index + 45
      metricsIndex = next % 128
      val nextParity = next % 2
      val result = profileIconFields
      val after = index + 103
      metricsIndex = after % 128
      if (after % 2 == 0) {
        throw NullPointerException()
      }
      return result
    }
}
