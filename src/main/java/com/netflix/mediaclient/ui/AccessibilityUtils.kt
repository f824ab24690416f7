package com.netflix.mediaclient.ui

import android.view.View

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import kotlin.jvm.JvmStatic

/**
 * Utility methods related to accessibility, such as changing node descriptions.
 */
object AccessibilityUtils {
    // Phrases used to describe the roles assigned to a view in a node info.
    enum class RoleDescription(
        val role: String,
    ) {
        BUTTON("Button"),
    }

    /**
     * Sets the role description of this view.
     *
     * @param roleDescription New role where options are specified by [RoleDescription]
     */
    @JvmStatic
    fun View.setAccessibilityRoleDescription(
        roleDescription: RoleDescription,
    ) {
        // This replaces any delegate already on the view, so this and modifyAccessibilityPhrases
        // overwrite each other and only the last call takes effect.
        ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat,
                ) {
                    // Super runs first so the default node info stays in place and only the role
                    // description is overridden.
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.roleDescription = roleDescription.role
                }
            },
        )
    }

    /**
     * Updates this view's click action label and hint text.
     * @param hintPhrase Updated hint text phrase
     * @param activatePhrase Updated action phrase
     */
    internal fun View.modifyAccessibilityPhrases(
        hintPhrase: String? = null,
        activatePhrase: String? = null,
    ) =
        ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat,
                ) {
                    // Super runs first, and a null phrase leaves the value it set unchanged.
                    super.onInitializeAccessibilityNodeInfo(host, info)

                    // Label the click action with the activate phrase
                    if (activatePhrase != null) {
                        // The phrase becomes the label of the click action; this does not make the
                        // view clickable.
                        info.addAction(
                            AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                AccessibilityNodeInfoCompat.ACTION_CLICK,
                                activatePhrase,
                            ),
                        )
                    }

                    if (hintPhrase != null) {
                        info.hintText = hintPhrase
                    }
                }
            },
        )
}
