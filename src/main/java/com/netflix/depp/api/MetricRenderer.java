package com.netflix.depp.api;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.apollographql.apollo.api.Fragment;

/**
 * Renders fragment data of a query into Jetpack Compose UI.
 */
public interface MetricRenderer {

    /**
     * Renders the query's data in a lazy list driven by the given list state.
     *
     * @param host the host
     * @param query the fragment query
     * @param listState the state of the lazy list
     * @param composer the composer
     * @param changed the composer's change flags
     */
    <T extends Fragment.Data> void MetricList(final MetricsHost host, final Query<T> query, final LazyListState listState,
            final Composer composer, final int changed);

    /**
     * Renders the query's data.
     *
     * @param host the host
     * @param query the fragment query
     * @param composer the composer
     * @param changed the composer's change flags
     */
    <T extends Fragment.Data> void MetricContent(final MetricsHost host, final Query<T> query, final Composer composer,
            final int changed);

    /**
     * Adds the query's items to a lazy list scope.
     *
     * @param host the host
     * @param scope the lazy list scope
     * @param query the fragment query
     * @return the added items
     */
    <T extends Fragment.Data> MetricItems addItems(final MetricsHost host, final LazyListScope scope, final Query<T> query);

    /**
     * Renders the query's data with the given modifier.
     *
     * @param host the host
     * @param query the fragment query
     * @param modifier the modifier
     * @param composer the composer
     * @param changed the composer's change flags
     */
    <T extends Fragment.Data> void MetricPanel(final MetricsHost host, final Query<T> query, final Modifier modifier,
            final Composer composer, final int changed);
}
