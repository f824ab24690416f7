/*
 * Builds the Apollo compiled selection tree for the achievement-unlock mutation. It is one field,
 * "ngpAchievement_unlock", which takes the "input" variable and returns a non-null list of
 * non-null outcomes. Each outcome is matched by __typename to a success fragment or to one of two
 * error fragments. The init block fills the nested lists innermost first, because each outer list
 * embeds the inner ones and must see them already assigned. The second field name in each error
 * fragment is produced at init time by decryptString, which reads xorKey, so initKey has to run
 * before those lists are built.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.cipher.text.DecodeState
import com.netflix.mediaclient.reflect.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.type.UnlockOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import java.lang.reflect.Method

object UnlockAchievementsMutationSelections {
  private var stateA = 0

  private var rotation = 1

  private var accessState = 0

  /**
   * Seed read by decryptString, both for DecodeState.prepare and for every per-character step; it
   * stays 0 until initKey runs.
   */
  private var xorKey = 0L

  private var counter = 0

  private var initCounter = 0

  private var cursor = 0

  /**
   * Fields selected when an outcome resolves to NGPAchievement_UnlockSuccess; all three are
   * non-null.
   */
  private val unlockSuccessFields: List<CompiledSelection>

  private val unknownAchievementFields: List<CompiledSelection>

  private val archivedAchievementFields: List<CompiledSelection>

  /**
   * The outcome's selections: __typename plus one fragment per concrete result type, embedding the
   * three field lists above.
   */
  private val resultSelections: List<CompiledSelection>

  private val unlockSelections: List<CompiledSelection>

  val __root: List<CompiledSelection>
    get() {
      // counter is written only in init, where it is set to 1. That makes 1+29=30 and 1+105=106,
      // both even, so neither branch fires and unlockSelections is returned.
      val i = 2 % 2
      var i2 = counter
      val i3 = i2 + 29
      accessState = i3 % 128
      if (i3 % 2 != 0) {
        throw NullPointerException()
      }
      val selections = unlockSelections
      i2 += 105
      accessState = i2 % 128
      if (i2 % 2 != 0) {
        val i4 = 34 / 0
      }
      return selections
    }

  init {
    cursor = 1
    counter = 1
    // Must come before the decryptString calls below, since they read xorKey.
    initKey()
    unlockSuccessFields = listOf(
      CompiledField.Builder(
        name = "achievementName",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "idempotentKey",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "unlockedAt",
        type = DateTimeType.type.notNull()
      ).build()
    )

    // achievementName is non-null, while the second field is a nullable String whose name is
    // decoded at this point.
    unknownAchievementFields = listOf(
      CompiledField.Builder(
        name = "achievementName",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = decryptString("\ucf4c\ucf21\ua78a\u60c5\uc23e\u26b2\u620c\u465a\uca59\u213c\u688e", 1 - TextUtils.getOffsetBefore("", 0)).intern(),
        type = GraphQLString.type
      ).build()
    )

    // Uses the same encoded string and the same second argument as the unknown-achievement list.
    // TextUtils.getOffsetBefore and getOffsetAfter on an empty string at offset 0 both return 0,
    // giving 1 in each case, so both error fragments select the same field names.
    archivedAchievementFields = listOf(
      CompiledField.Builder(
        name = "achievementName",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = decryptString("\ucf4c\ucf21\ua78a\u60c5\uc23e\u26b2\u620c\u465a\uca59\u213c\u688e", TextUtils.getOffsetAfter("", 0) + 1).intern(),
        type = GraphQLString.type
      ).build()
    )

    // The single __typename field tells the client which of the three fragments applies to each
    // returned outcome.
    resultSelections = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NGPAchievement_UnlockSuccess",
        possibleTypes = listOf("NGPAchievement_UnlockSuccess")
      ).selections(
        selections = unlockSuccessFields
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NGPAchievement_UnknownAchievementError",
        possibleTypes = listOf("NGPAchievement_UnknownAchievementError")
      ).selections(
        selections = unknownAchievementFields
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NGPAchievement_ArchivedAchievementError",
        possibleTypes = listOf("NGPAchievement_ArchivedAchievementError")
      ).selections(
        selections = archivedAchievementFields
      ).build()
    )

    // The argument definition Mutation.inputArg2 is bound to the operation variable "input", so
    // the caller must supply that variable.
    unlockSelections = listOf(
      CompiledField.Builder(
        name = "ngpAchievement_unlock",
        type = UnlockOutcome.type.notNull().list().notNull()
      ).arguments(
        listOf(
          CompiledArgument.Builder(
            Mutation.inputArg2
          ).value(CompiledVariable("input")).build()
        )
      ).selections(
        selections = resultSelections
      ).build()
    )

    val i2 = initCounter + 73
    cursor = i2 % 128
    val i3 = i2 % 2
  }

  /**
   * Has to run before any decryptString call; init calls it ahead of the first one.
   */
  private fun initKey() {
    xorKey = -4401629939094745749L
  }

  // Decodes an obfuscated string; each character step runs through reflectively loaded methods.
  private fun decryptString(s: String?, i: Int): String {
    val i1 = 2 % 2
    // stateA is never written, so i2 is 15, which is odd, and the throwing branch is skipped.
    val i2 = stateA + 15
    rotation = i2 % 128
    if (i2 % 2 == 0) {
      (null as Any).hashCode()
      throw NullPointerException()
    }
    val cs = s?.toCharArray()
    val state = DecodeState()
    // The prepared array carries four leading key characters before the encoded payload, which is
    // why the loop starts at index 4.
    val chars = DecodeState.prepare(xorKey xor 0xB6214DFECB080C36uL.toLong(), cs, i)
    state.index = 4
    while (state.index < chars.size) {
      val i3 = stateA + 69
      rotation = i3 % 128
      val i4 = i3 % 2
      // offset is the position within the payload, measured from the end of the four key
      // characters.
      state.offset = state.index - 4
      val position = state.index
      // The current character is XORed with one of the four key characters, chosen by index % 4,
      // cycling through them.
      val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
      val offset = state.offset.toLong()
      val key = xorKey
      try {
        // The method is looked up by id first. Only on a miss is it loaded, with arguments partly
        // taken from system values. It is called statically with (mixed, offset, key), and its
        // Char result overwrites the character in place.
        var method: Any? = MethodCache.cached(907550595)
        if (method == null) {
          val flingBase = 112 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
          val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
          val minVolume = AudioTrack.getMinVolume()
          method = MethodCache.load(
            flingBase,
            60 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
            (13676 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
            1573502573,
            false,
            "a",
            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
          )
        }
        chars[position] = (method as Method).invoke(null, mixed, offset, key) as Char

        // The loop body never increments state.index itself, so the loop ends only if this second
        // reflective step advances it.
        var stepMethod: Any? = MethodCache.cached(1107906883)
        if (stepMethod == null) {
          val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
          stepMethod = MethodCache.load(
            113 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
            TextUtils.getOffsetAfter("", 0) + 59,
            (TextUtils.indexOf("", '0', 0, 0) + 13677).toChar(),
            702083245,
            false,
            "c",
            arrayOf<Class<*>>(Any::class.java, Any::class.java)
          )
        }
        (stepMethod as Method).invoke(null, state, state)
      } catch (e: Throwable) {
        // Method.invoke wraps errors from the called method, so the underlying cause is rethrown
        // when present, and the wrapper itself otherwise.
        val cause = e.cause
        if (cause != null) {
          throw cause
        }
        throw e
      }
    }
    // Drops the four key characters, so an array of n characters yields a string of length n-4.
    return String(chars, 4, chars.size - 4)
  }
}
