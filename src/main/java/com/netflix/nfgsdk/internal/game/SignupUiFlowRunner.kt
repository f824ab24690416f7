/*
 * Builds suspend lambdas for the signup UI flow. inScope adapts a plain suspend function into a
 * block that runs with a CoroutineScope receiver. completeSignup captures a scope and returns a
 * lambda. Only when that lambda runs does it get a PlatformClientContext from the scope through a
 * reflective static call, then it tells the context's sdkUi to complete the signup UI flow.
 */
package com.netflix.nfgsdk.internal.game

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.netflix.mediaclient.reflection.ReflectionCache
import com.netflix.nfgsdk.internal.PlatformClientContext

import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope

internal class SignupUiFlowRunner {
    /**
     * The CoroutineScope receiver is ignored, and method runs as is.
     */
    fun inScope(method: suspend () -> Unit): suspend CoroutineScope.() -> Unit = {
        method()
    }

    /**
     * No lookup happens here: resolving the method and finishing the flow are deferred until the
     * returned lambda is invoked.
     */
    fun completeSignup(scope: CoroutineScope): suspend () -> Unit = {
        // The platform context is obtained from the scope through a cached reflective method lookup.
        val context = try {
            ((ReflectionCache.get(-736849083) ?: ReflectionCache.resolveMethod(
                312 - KeyEvent.normalizeMetaState(0),
                Drawable.resolveOpacity(0, 0) + 43,
                (43769 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                -1077595477,
                false,
                "diff",
                arrayOf(
                    ReflectionCache.resolveClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 312,
                        ImageFormat.getBitsPerPixel(0) + 44,
                        (Gravity.getAbsoluteGravity(0, 0) + 43769).toChar()
                    ) as Class<*>
                )
            )) as Method).invoke(null, scope) as PlatformClientContext
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // rethrowing the cause surfaces the original error. If there is no cause, the caught
            // throwable itself is rethrown.
            throw e.cause ?: e
        }
        context.sdkUi.completeSignupUIFlow()
    }

    companion object
}
