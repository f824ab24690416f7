/*
 * Declares a composable renderer for diff items and exposes one shared instance through get().
 */
package com.netflix.depp.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.diff

interface CompositeMetrics {

    @Composable
    fun <T : Fragment.Data> Render(
        item: diff<T>,
        modifier: Modifier
    )

    companion object {
        // lazy builds the getMetric on the first get() call and returns that same one on every
        // later call.
        private val instance: Lazy<getMetric> = lazy { create() }
        private fun create() = getMetric()
        fun get(): CompositeMetrics = instance.value
    }
}
