/*
 * Resumes a suspended putMetric call. invokeSuspend stores the result, marks label, and calls
 * putMetric(String, Continuation) on owner by reflection, passing a null string and this
 * continuation. That call's state machine can then pick up where it stopped. The Method comes from
 * Lookup's cache or is resolved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.netflix.nfgsdk.internal.gameplay

import android.graphics.Color
import android.os.Process
import android.view.ViewConfiguration
import com.netflix.mediaclient.reflect.Lookup
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PutMetricContinuation(
    private val owner: Any?,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label = 0
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit is the coroutine convention telling the resumed function it is
        // being re-entered with this continuation.
        label = label or Int.MIN_VALUE
        val args = arrayOf<Any?>(null, this)

        return try {
            // call the original method using reflection
            val method = (Lookup.cached(2098939363) ?: Lookup.resolve(
                355 - (Process.myTid() shr 22),
                42 - Color.blue(0),
                (10862 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                382395405,
                false,
                "putMetric",
                arrayOf<Class<*>>(String::class.java, Continuation::class.java)
            )) as Method
            method.invoke(owner, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps thrown exceptions, so the cause is rethrown to surface
            // putMetric's own exception.
            throw e.cause ?: e
        }
    }
}
