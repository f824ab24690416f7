/*
 * Keeps one lazily built instance of each fragment renderer and creates routers that reach those
 * renderers through FragmentRendererLookup.
 */
package com.netflix.depp.impl

import com.netflix.depp.api.FragmentRouter
import com.netflix.depp.impl.pinot.entity.EntityFragmentRenderer
import com.netflix.depp.impl.pinot.page.PageFragmentRenderer
import com.netflix.depp.impl.pinot.section.SectionFragmentRenderer

object MetricProviders {

    /**
     * Kotlin's default lazy is synchronized, so each renderer is built at most once, on first
     * request.
     */
    private val entityRendererLazy = lazy { createEntityRenderer() }
    private val sectionRendererLazy = lazy { createSectionRenderer() }
    private val pageRendererLazy = lazy { createPageRenderer() }

    private fun createPageRenderer() = PageFragmentRenderer()
    private fun createSectionRenderer() = SectionFragmentRenderer()
    private fun createEntityRenderer() = EntityFragmentRenderer()

    /**
     * Each call makes a new router and lookup, but they share the cached renderers.
     */
    @JvmStatic
    fun create(): FragmentRouter = MetricRouter(FragmentRendererLookup())
    fun entityRenderer() = entityRendererLazy.value
    fun sectionRenderer() = sectionRendererLazy.value
    fun pageRenderer() = pageRendererLazy.value
}
