/*
 * Builds the compiled selection tree for a signup-flow response. The tree requests flowKey, a
 * non-null mode resolved through an NGPSignupMode fragment, and a third field whose name decode
 * produces at startup. That third field carries a reason and an optional alert with title, a
 * second localized field, errorCode, dismissAction and secondaryAction. Each localized field
 * reuses the LocValueSelections fields. Order matters: the first init block sets the decode key
 * before any property initializer calls decode, because object members initialize top to bottom.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.cipher.state.setIsValid
import com.netflix.mediaclient.reflection.isValid
import com.netflix.nfgsdk.internal.graphql.data.type.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.type.AlertDialogAction as BuildConfig
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString as NetworkDispatcherNetworkDispatcherListener
import com.netflix.nfgsdk.internal.graphql.data.type.SignupErrorReason as PresenceStatus
import com.netflix.nfgsdk.internal.graphql.data.type.AlertDialogType as getMessage
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString as getPostBody
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupModeType as onNext
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.ModeFieldsSelections as SystemMetrics
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.LocValueSelections as wtf
import java.lang.reflect.Method

object rewind {
    // Counters updated on every decode / metric access.
    private var decodeParity = 0
    /**
     * Only read, never written, so it stays 1. In decode the first step is 1 + 15 = 16, which is
     * even, so the throw branch is skipped. The second step is 1 + 111 = 112.
     */
    private var decodeCounter = 1
    // Key mixed into the string decoder, set by diff().
    private var CompositeMetricsCollectorBuilder = 0L
    /**
     * Read once by the second init block: (1 + 7) % 128 = 8 goes into CompositeMetricsCollector.
     */
    private var build = 1
    private var createMetrics = 1
    /**
     * Starts at 0 and, through the metric getter, always stays even. An even value plus 39 is odd,
     * still odd after % 128, and plus 53 is even again.
     */
    private var getSnapshot = 0
    private var CompositeMetricsCollector = 0

    /**
     * Has to run before the selection lists below, because alertSelections and flowFields call
     * decode, which reads the key that diff() sets.
     */
    init {
        diff()
    }

    /**
     * Six possible types share one fragment, and its fields come from SystemMetrics.diff(). This
     * list is used only as the sub-selection of the "mode" field in flowFields.
     */
    private val modeSelections =
        listOf<CompiledSelection>(
            CompiledField.Builder("__typename", NetworkDispatcherNetworkDispatcherListener.diff.CompositeMetrics().notNull()).build(),
            CompiledFragment.Builder(
                "NGPSignupMode",
                listOf(
                    "NGPSignupRegistrationMode",
                    "NGPSignupOrderConfirmMode",
                    "NGPSignupReturningAccountMode",
                    "NGPSignupMembershipActiveMode",
                    "NGPSignupAccountConfirmMode",
                    "NGPSignupCopyLinkMode",
                ),
            ).selections(SystemMetrics.diff()).build()
        )

    /**
     * Each LocalizedString field below gets its own list instance, even though titleSelections,
     * textSelections, labelSelections and secondaryLabelSelections hold the same type names and
     * fields.
     */
    private val titleSelections =
        listOf<CompiledSelection>(
            CompiledField.Builder("__typename", NetworkDispatcherNetworkDispatcherListener.diff.CompositeMetrics().notNull()).build(),
            CompiledFragment.Builder(
                "LocalizedString",
                listOf(
                    "CLCSLegacyMessagingCopy",
                    "DlocNGPString",
                    "DlocString",
                    "GrowthLocalizedString",
                    "LocalizedLocaleString",
                    "NGPLocalizedString",
                    "ObelixString",
                    "OctoberSkyCountryName",
                    "PulseLocalString",
                ),
            ).selections(wtf.putMetric()).build()
        )

    private val textSelections =
        listOf<CompiledSelection>(
            CompiledField.Builder("__typename", NetworkDispatcherNetworkDispatcherListener.diff.CompositeMetrics().notNull()).build(),
            CompiledFragment.Builder(
                "LocalizedString",
                listOf(
                    "CLCSLegacyMessagingCopy",
                    "DlocNGPString",
                    "DlocString",
                    "GrowthLocalizedString",
                    "LocalizedLocaleString",
                    "NGPLocalizedString",
                    "ObelixString",
                    "OctoberSkyCountryName",
                    "PulseLocalString",
                ),
            ).selections(wtf.putMetric()).build()
        )

    private val labelSelections =
        listOf<CompiledSelection>(
            CompiledField.Builder("__typename", NetworkDispatcherNetworkDispatcherListener.diff.CompositeMetrics().notNull()).build(),
            CompiledFragment.Builder(
                "LocalizedString",
                listOf(
                    "CLCSLegacyMessagingCopy",
                    "DlocNGPString",
                    "DlocString",
                    "GrowthLocalizedString",
                    "LocalizedLocaleString",
                    "NGPLocalizedString",
                    "ObelixString",
                    "OctoberSkyCountryName",
                    "PulseLocalString",
                ),
            ).selections(wtf.putMetric()).build()
        )

    /**
     * Nullable "label" field used as the whole selection of dismissAction, so a missing action
     * simply yields no label.
     */
    private val labelFields =
        listOf(
            CompiledField.Builder("label", getPostBody.diff.putMetric()).selections(labelSelections)
                .build()
        )

    private val secondaryLabelSelections =
        listOf<CompiledSelection>(
            CompiledField.Builder("__typename", NetworkDispatcherNetworkDispatcherListener.diff.CompositeMetrics().notNull()).build(),
            CompiledFragment.Builder(
                "LocalizedString",
                listOf(
                    "CLCSLegacyMessagingCopy",
                    "DlocNGPString",
                    "DlocString",
                    "GrowthLocalizedString",
                    "LocalizedLocaleString",
                    "NGPLocalizedString",
                    "ObelixString",
                    "OctoberSkyCountryName",
                    "PulseLocalString",
                ),
            ).selections(wtf.putMetric()).build()
        )

    /**
     * Same shape as labelFields but built over secondaryLabelSelections, and attached only to
     * secondaryAction.
     */
    private val secondaryLabelFields =
        listOf(
            CompiledField.Builder(
                "label",
                getPostBody.diff.putMetric(),
            ).selections(secondaryLabelSelections).build()
        )

    /**
     * The fields are listed in a fixed order: title, a field named at runtime, errorCode,
     * dismissAction and secondaryAction. Only errorCode has no sub-selection.
     */
    private val alertSelections =
        listOf<CompiledSelection>(
            CompiledField.Builder(
                "title",
                getPostBody.diff.putMetric(),
            ).selections(titleSelections).build(),
            CompiledField.Builder(
                run {
                    val result = arrayOfNulls<Any>(1)
                    // Gravity.getAbsoluteGravity(0, 0) returns 0 because no relative bits are set,
                    // so the offset passed is 1. The cast on the next line relies on decode always
                    // filling result[0] unless it throws.
                    decode("", Gravity.getAbsoluteGravity(0, 0) + 1, result)
                    (result[0] as String).intern()
                },
                getPostBody.diff.putMetric(),
            ).selections(textSelections).build(),
            CompiledField.Builder(
                "errorCode",
                NetworkDispatcherNetworkDispatcherListener.diff.CompositeMetrics(),
            ).build(),
            CompiledField.Builder(
                "dismissAction",
                BuildConfig.getMetric.CompositeMetrics(),
            ).selections(labelFields).build(),
            CompiledField.Builder(
                "secondaryAction",
                BuildConfig.getMetric.CompositeMetrics(),
            ).selections(secondaryLabelFields).build(),
        )

    /**
     * reason is non-null, while alert may be null, in which case none of alertSelections is read.
     */
    private val alertFields =
        listOf<CompiledSelection>(
            CompiledField.Builder("reason", PresenceStatus.putMetric.CompositeMetrics().notNull()).build(),
            CompiledField.Builder("alert", getMessage.set.CompositeMetrics()).selections(alertSelections)
                .build(),
        )

    /**
     * This list is the value the metric getter returns. Its field order is flowKey, mode, then the
     * runtime-named field carrying alertFields.
     */
    private val flowFields =
        listOf<CompiledSelection>(
            CompiledField.Builder("flowKey", NetworkDispatcherNetworkDispatcherListener.diff.CompositeMetrics().notNull()).build(),
            CompiledField.Builder("mode", onNext.putMetric.CompositeMetrics().notNull()).selections(modeSelections).build(),
            CompiledField.Builder(
                run {
                    val result = arrayOfNulls<Any>(1)
                    // Any scroll-bar fade duration below 65536 shifts right by 16 to 0, giving
                    // offset 1, the same as the other decode call.
                    decode("", 1 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), result)
                    (result[0] as String).intern()
                },
                AuthFailureError.CompositeMetrics.getMetric(),
            ).selections(alertFields).build(),
        )

    /**
     * Runs only after every property initializer above, so both decode calls have already finished
     * by then.
     */
    init {
        val next = build + 7
        CompositeMetricsCollector = next % 128
        val ignoredParity = next % 2
    }

    // Decodes an encoded string; the result is stored in out[0].
    private fun decode(encoded: String?, offset: Int, out: Array<Any?>) {
        val ignored = 2 % 2
        val step = decodeCounter + 15
        decodeParity = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val chars = encoded?.toCharArray()
        val state = setIsValid()
        // The key from diff() is xored with a fixed constant before being passed in along with the
        // chars and offset. In the returned array, the first four positions act as a header: the
        // loop starts at index 4, and the final string skips them.
        val decoded = setIsValid.putMetric(CompositeMetricsCollectorBuilder xor -0x49deb20134f7f3caL, chars, offset)
        // state.CompositeMetrics serves as the array index, starting at 4, and state.set holds the
        // matching output position, index minus 4.
        state.CompositeMetrics = 4
        val nextStep = decodeCounter + 111
        decodeParity = nextStep % 128
        val ignoredParity = nextStep % 2
        // The loop has no increment of its own. Progress depends on the second reflective call
        // changing state.CompositeMetrics, since that call is the only thing in the body that
        // receives state.
        while (state.CompositeMetrics < decoded.size) {
            state.set = state.CompositeMetrics - 4
            // The index is captured here, before the second reflective call can alter state, so
            // the write-back goes to the slot that was read.
            val index = state.CompositeMetrics
            // Each char is xored with one of the four header chars in turn: index 4 with 0, 5 with
            // 1, 6 with 2, 7 with 3, then 8 with 0 again.
            val mixed = (decoded[state.CompositeMetrics].code xor decoded[state.CompositeMetrics % 4].code).toLong()
            val position = state.set.toLong()
            val key = CompositeMetricsCollectorBuilder
            val decodedChar: Char
            try {
                val args = arrayOf<Any?>(mixed, position, key)
                // Looks the method up by an integer id and builds it through isValid.diff only
                // when the lookup gives null. The Class array declares three long parameters,
                // matching the mixed, position and key arguments.
                var method = isValid.getMetric(907550595)
                if (method == null) {
                    val first = 112 - TextUtils.getOffsetAfter("", 0)
                    val second = 59 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val minVolume = AudioTrack.getMinVolume()
                    method = isValid.diff(
                        first,
                        second,
                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 13676).toChar(),
                        1573502573,
                        false,
                        "",
                        arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE),
                    )
                }
                // Invoked with a null receiver, so the target must be static. The return value is
                // cast to Char.
                decodedChar = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception, and the Throwable itself
                // is rethrown when it has no cause.
                throw e.cause ?: e
            }
            // Writes in place, so the same array both feeds and receives decoded chars. The header
            // slots at 0 to 3 are what each step mixes against.
            decoded[index] = decodedChar
            try {
                // The same state object is passed as both arguments.
                val args = arrayOf<Any?>(state, state)
                var method = isValid.getMetric(1107906883)
                if (method == null) {
                    method = isValid.diff(
                        (ViewConfiguration.getEdgeSlop() shr 16) + 112,
                        59 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        (13675 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        702083245,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Drops the four header chars. An array of exactly four chars gives an empty string, and a
        // shorter array makes the count negative, so the String constructor throws.
        out[0] = String(decoded, 4, decoded.size - 4)
    }

    @JvmStatic
    internal fun diff() {
        // Sets the fixed key that decode mixes in. A second call only writes the same value again.
        CompositeMetricsCollectorBuilder = -5756755625077617887L
    }

    /**
     * Returns the shared flowFields instance on every access. It also advances the counters: on
     * first access createMetrics becomes 39 and getSnapshot becomes (39 + 53) % 128 = 92. Because
     * getSnapshot stays even, next is always even, so the branch with the division is not taken.
     */
    @JvmStatic
    val metric: List<CompiledSelection>
        get() {
            val ignored = 2 % 2
            val step = getSnapshot + 39
            createMetrics = step % 128
            val ignoredParity = step % 2
            val selections = flowFields
            val next = createMetrics + 53
            getSnapshot = next % 128
            if (next % 2 != 0) {
                val ignoredQuotient = 30 / 0
            }
            return selections
        }
}
