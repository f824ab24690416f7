/*
 * Defines the selection set for a mutation that marks achievements as read. It takes one input
 * variable and returns a non-null list of outcomes, and each outcome's concrete type picks the
 * fields that are read. Each of the two error branches reads achievementName plus a second string
 * field, whose name decode produces from encodedChars and cipherKey while the object initializes.
 * decode passes every character through helpers that MethodLoader finds by numeric id, so
 * initCipherData must run before those branches are built.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.cipher.runtime.CipherState
import com.netflix.mediaclient.loader.MethodLoader
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_MarkAsReadOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType
import java.lang.reflect.Method

object MarkAchievementsAsReadMutationSelections {
  // Counters that only perturb control flow; their values have no visible effect.
  private var decodeCounter: Int = 0
  private var decodeCounterMirror: Int = 1
  private var accessorCounter: Int = 1
  /**
   * Assigned only by initCipherData. decode reads it at offset plus position, so offset plus
   * length must stay within its seven chars.
   */
  private lateinit var encodedChars: CharArray
  private var initCounterSeed: Int = 0
  private var accessorCounterMirror: Int = 0
  private var cipherKey: Long = 0L
  private var initCounter: Int = 1

  /**
   * Property initializers and init blocks run top to bottom. This block must stay above
   * symbolFields and volumeFields, because their decode calls read encodedChars, a lateinit that
   * throws if it is still unassigned.
   */
  init {
    initCipherData()
  }

  private val `achievementFields`: List<CompiledSelection> = listOf(CompiledField.Builder(
     "achievementName", GraphQLID.type.notNull()).build(),
      CompiledField.Builder(
     "idempotentKey", GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
     "readAt", DateTimeType.type.notNull()).build())

  private val `symbolFields`: List<CompiledSelection> = run {
    val nameField = CompiledField.Builder(
       "achievementName", GraphQLID.type.notNull()).build()
    // Color.green(0) is 0, so length is 7, the whole of encodedChars. A positive elapsedRealtime
    // gives sign 1, so offset is 0. keyChar is the touch slop shifted right by 8, and it reaches
    // decode's second helper.
    val keyChar = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
    val elapsedRealtime = SystemClock.elapsedRealtime()
    val offset = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1
    val length = 7 - Color.green(0)
    val decoded = arrayOfNulls<Any>(1)
    decode(keyChar, offset, length, decoded)
    // intern returns the pooled String instance of the decoded name, which then names this
    // branch's second field.
    val fieldName = (decoded[0] as String).intern()
    listOf(nameField,
        CompiledField.Builder(
       fieldName, GraphQLString.type).build())
  }

  private val `volumeFields`: List<CompiledSelection> = run {
    val nameField = CompiledField.Builder(
       "achievementName", GraphQLID.type.notNull()).build()
    val maxVolume = AudioTrack.getMaxVolume()
    // AudioTrack.getMaxVolume() returns 1.0, so each sign test gives 1, and subtracting 1 makes
    // both keyChar and offset 0. Any max key code below 65536 shifts down to 0, so length is again
    // 7.
    val keyChar = ((if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1) - 1).toChar()
    val maxVolumeAgain = AudioTrack.getMaxVolume()
    val offset = (if (maxVolumeAgain > 0.0F) 1 else if (maxVolumeAgain == 0.0F) 0 else -1) - 1
    val length = (KeyEvent.getMaxKeyCode() shr 16) + 7
    val decoded = arrayOfNulls<Any>(1)
    decode(keyChar, offset, length, decoded)
    val fieldName = (decoded[0] as String).intern()
    listOf(nameField,
        CompiledField.Builder(
       fieldName, GraphQLString.type).build())
  }

  /**
   * __typename is read first so the parser can pick the one fragment whose type condition matches.
   * A type that matches none of the three yields only __typename.
   */
  private val `resultSelections`: List<CompiledSelection> = listOf(CompiledField.Builder(
     "__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(
     "NGPAchievement_MarkAsReadSuccess", listOf(
    "NGPAchievement_MarkAsReadSuccess")).selections(achievementFields).build(), CompiledFragment.Builder(
     "NGPAchievement_UnknownAchievementError", listOf(
    "NGPAchievement_UnknownAchievementError")).selections(symbolFields).build(), CompiledFragment.Builder(
     "NGPAchievement_AchievementLockedError", listOf(
    "NGPAchievement_AchievementLockedError")).selections(volumeFields).build())

  /**
   * The field's type is a non-null list of non-null outcomes. Its single argument,
   * Mutation.inputArg3, is bound to the operation's input variable.
   */
  private val `unlockedMarkAsRead`: List<CompiledSelection> = listOf(CompiledField.Builder(
     "ngpAchievement_unlockedMarkAsRead", NGPAchievement_MarkAsReadOutcome.type.notNull().list().notNull()).arguments(listOf(
    CompiledArgument.Builder(
       Mutation.inputArg3).value(CompiledVariable("input")).build())).selections(resultSelections).build())

  /**
   * Runs after every selection above. With initCounterSeed at 0, it sets initCounter to 67 % 128 =
   * 67.
   */
  init {
    val seed = initCounterSeed + 67
    initCounter = seed % 128
  }

  public val __root: List<CompiledSelection>
    get() {
      // accessorCounter starts odd at 1 and stays odd. Odd plus 35 is even, mod 128 keeps it even,
      // plus 47 makes nextStep odd, and odd mod 128 stays odd. From 1: step is 36, nextStep is 83,
      // and accessorCounter becomes 83, so the throw below is not reached on any read.
      val step = accessorCounter + 35
      accessorCounterMirror = step % 128
      val selections = unlockedMarkAsRead
      val nextStep = accessorCounterMirror + 47
      accessorCounter = nextStep % 128
      if (nextStep % 2 == 0) {
        throw NullPointerException()
      }
      return selections
    }

  /**
   * Assigns the seven encoded chars and the key that decode reads. The first init block calls it.
   */
  @JvmStatic
  internal fun initCipherData() {
    encodedChars = charArrayOf('\ue711', '\u1086', '\u0831', '\u01d2', '\u3961', '\u3100', '\u2aa3')
    cipherKey = 4946868609782649059L
  }

  // Decodes [length] chars of [encodedChars] from [offset] through reflectively resolved helpers;
  // the result is stored in out[0].
  private fun decode(keyChar: Char, offset: Int, length: Int, out: Array<Any?>) {
    // state.index is the cursor for both loops. Nothing in this function increments it, so each
    // loop ends only because the helper that receives state twice advances it.
    val state = CipherState()
    val transformed = LongArray(length)
    state.index = 0
    while (state.index < length) {
      val step = decodeCounter + 63
      decodeCounterMirror = step % 128
      val position = state.index
      val encoded = encodedChars[offset + position]
      // The first helper maps the encoded char's code to a Long. MethodLoader.resolve runs only
      // when findCached returns null for this id.
      val mixed = try {
        val args = arrayOf<Any?>(encoded.code)
        var method = MethodLoader.findCached(-1544764718)
        if (method == null) {
          val first = ExpandableListView.getPackedPositionChild(0L) + 113
          val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
          method = MethodLoader.resolve(first,
              (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 60,
              (View.resolveSizeAndState(0, 0, 0) + 13676).toChar(), -935500996, false, "s",
              arrayOf<Class<*>>(Integer.TYPE))
        }
        (method as Method).invoke(null, *args) as Long
      } catch (e: Throwable) {
        // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause is
        // rethrown to surface the helper's own error. Any other failure is rethrown unchanged.
        throw e.cause ?: e
      }
      // The second helper takes the first result together with the position, cipherKey and
      // keyChar, and yields the Long stored for this position.
      val result = try {
        val args = arrayOf<Any?>(mixed, position.toLong(), cipherKey, keyChar.code)
        var method = MethodLoader.findCached(-673663149)
        if (method == null) {
          val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
          method = MethodLoader.resolve(113
              - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
              59 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
              (KeyEvent.normalizeMetaState(0) + 13676).toChar(), -1140255043, false, "r",
              arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE))
        }
        (method as Method).invoke(null, *args) as Long
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      transformed[position] = result
      try {
        val args = arrayOf<Any?>(state, state)
        var method = MethodLoader.findCached(-1309900202)
        if (method == null) {
          method = MethodLoader.resolve(TextUtils.indexOf("", "", 0, 0) + 112,
              59 - TextUtils.getTrimmedLength(""), (13676 - Color.blue(0)).toChar(), -633527368,
              false, "v", arrayOf<Class<*>>(Any::class.java, Any::class.java))
        }
        (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val nextStep = decodeCounterMirror + 63
      decodeCounter = nextStep % 128
    }
    // The second pass turns each stored Long into a char, then advances state through the same
    // helper id that the first loop uses.
    val chars = CharArray(length)
    state.index = 0
    while (state.index < length) {
      // toInt().toChar() keeps only the low 16 bits of each Long.
      chars[state.index] = transformed[state.index].toInt().toChar()
      try {
        val args = arrayOf<Any?>(state, state)
        var method = MethodLoader.findCached(-1309900202)
        if (method == null) {
          method = MethodLoader.resolve(112
              - (ViewConfiguration.getJumpTapTimeout() shr 16), 59 - Color.green(0),
              (android.os.Process.getGidForName("") + 13677).toChar(), -633527368, false, "v",
              arrayOf<Class<*>>(Any::class.java, Any::class.java))
        }
        (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
    // Both field builders read out[0] and cast it to String.
    out[0] = String(chars)
  }
}
