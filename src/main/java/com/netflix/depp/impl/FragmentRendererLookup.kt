/*
 * Picks a renderer for a server element by checking the runtime type of its fragment data. Page,
 * section and entity fragments each get a shared renderer from MetricProviders, and any other
 * fragment yields null. The casts to the caller's type parameters are unchecked and are not
 * verified when the lookup runs.
 */
package com.netflix.depp.impl

import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.FragmentRenderer
import com.netflix.depp.api.FragmentRendererProvider
import com.netflix.depp.api.ServerElement
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotUIEntity as EntityFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionListPage as PageFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge as SectionFragment

public class FragmentRendererLookup internal constructor() : FragmentRendererProvider {

    override fun <T : Fragment.Data, U : ServerElement<T>> rendererFor(element: ServerElement<T>): FragmentRenderer<T, U>? {
        // The first matching is-check wins, and a null result makes MetricRouter use its generic
        // fallback.
        return when (element.fragmentData()) {
            is PageFragment -> @Suppress("UNCHECKED_CAST") (MetricProviders.pageRenderer() as FragmentRenderer<T, U>)

            is SectionFragment -> @Suppress("UNCHECKED_CAST") (MetricProviders.sectionRenderer() as FragmentRenderer<T, U>)

            is EntityFragment -> @Suppress("UNCHECKED_CAST") (MetricProviders.entityRenderer() as FragmentRenderer<T, U>)

            else -> null
        }
    }
}
