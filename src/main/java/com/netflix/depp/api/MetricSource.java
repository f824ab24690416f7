package com.netflix.depp.api;

import com.apollographql.apollo.api.Fragment;

/**
 * Source of fragment data for a given query.
 */
public interface MetricSource {

    /**
     * Returns the result for the given fragment [query].
     *
     * @param query the fragment query
     * @return the result for the query
     */
    <T extends Fragment.Data, U extends ServerElement<T>> LazyMetricItem<T, U> rendererFor(final ServerElement<T> query);
}
