/*
 * Keeps at most one ComposeView on the activity's content root and swaps composable content inside
 * it. The first call to show creates and attaches that view. Later calls either replace the
 * content at once, running the previous onDispose callback, or add the content to a queue.
 * showNext takes queued content in order and puts it in the view; when the queue is empty, it
 * removes the view and clears the reference, so the next show builds a new one. The view and the
 * current dispose callback are held in atomic references, while the queue is a plain list.
 */
package com.netflix.android.widgetry.utils.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import java.util.concurrent.atomic.AtomicReference

/**
 * Manages "dismissable" overlays using [ComposeView]s. Activities can show different overlay views
 * over their content.
 * @property activity Used to allow the manager to show compose views over an activity
 */
class ComposeViewOverlayManager(
    private val activity: ComponentActivity,
) {
    /**
     * The compose view container being "managed".
     */
    private val overlay = AtomicReference<ComposeView?>(null)

    /**
     * Overlays waiting to be shown by [showNext].
     */
    private val pending = mutableListOf<PendingOverlay>()

    /**
     * The dispose action of the content currently shown.
     * It is invoked when that content is replaced immediately.
     */
    private val disposeAction = AtomicReference<() -> Unit>(null)

    /**
     * Show [content] as an overlay on the host Activity.
     */
    fun show(
        replaceNow: Boolean,
        onDispose: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        // getAndUpdate stores what the lambda returns: the same view when one exists, or else the
        // new view from createOverlay, which is null if the content root could not be found.
        overlay.getAndUpdate { nullableView: ComposeView? ->
            nullableView?.let { showOverlay(replaceNow, nullableView, onDispose, content) }
                ?: createOverlay(onDispose, content)
        }
    }

    private fun showOverlay(
        replaceNow: Boolean,
        view: ComposeView,
        onDispose: () -> Unit,
        content: @Composable () -> Unit,
    ) = view.also {
        // An immediate replace runs the old content's onDispose before tearing down its
        // composition, then records the new callback so the next replacement can run it; a
        // deferred request only queues content and callback until showNext reaches it.
        if (replaceNow) {
            disposeAction.get().invoke()
            view.disposeComposition()
            view.setContent(content)
            disposeAction.set(onDispose)
        } else pending.add(PendingOverlay(content, onDispose))
    }

    /**
     * Disposes the composition first and then detaches the view from the content root; null does
     * nothing.
     */
    private fun removeView(view: ComposeView?) {
        view?.let {
            view.disposeComposition()
            activity.findViewById<ViewGroup?>(android.R.id.content)?.removeView(view)
        }
    }

    private fun createOverlay(onDispose: () -> Unit, content: @Composable () -> Unit): ComposeView? {
        // The composition is released when the activity's lifecycle is destroyed, even if the view
        // is never removed.
        val strategy = ViewCompositionStrategy.DisposeOnLifecycleDestroyed(activity)
        val overlayView = activity.findViewById<ViewGroup?>(android.R.id.content)?.let { root ->
            ComposeView(activity).also { view ->
                root.addView(view)
                view.setViewCompositionStrategy(strategy)
                // ComposeView looks up these owners in its view tree, so they are set directly on
                // the view added to the activity.
                view.setViewTreeLifecycleOwner(activity)
                view.setViewTreeSavedStateRegistryOwner(activity)
            }
        }

        // Without a content root, only a log entry is written and null is returned, so the
        // reference stays null and the next show tries again.
        overlayView?.setContent(content) ?: Log.put(logTag, "Couldn't create compose overlay view")
        overlayView?.run {
            disposeAction.set(onDispose)
        }

        return overlayView
    }

    /**
     * Queue order is first in, first out. For example, with A showing and B then C queued,
     * showNext shows B, then C, and a third call removes the view.
     */
    fun showNext() {
        pending.removeFirstOrNull()?.let { nextDeepLink ->
            overlay.getAndUpdate { view: ComposeView? -> replaceContent(nextDeepLink, view) }
            return
        } ?: overlay.getAndUpdate { view: ComposeView? -> removeView(view); null }
    }

    /**
     * Returns null when there is no view, so the reference stays null; the onDispose of the
     * content being replaced is not invoked here.
     */
    private fun replaceContent(nextDeepLink: PendingOverlay, view: ComposeView?) =
        view?.apply {
            disposeComposition()
            val onDispose = nextDeepLink.onDispose
            setContent(nextDeepLink.content)
            disposeAction.set(onDispose)
        }

    /**
     * The companion object is the logTag used when the view cannot be created.
     */
    companion object : LogTag("ComposeViewOverlayManager")
}
