package com.netflix.depp.impl.pinot.util;

import com.netflix.nfgsdk.internal.graphql.data.fragment.PageFragment;
import com.netflix.nfgsdk.internal.graphql.data.fragment.RowFragment;

import java.util.List;

/**
 * Compares the number of loaded entries of a row with its total count.
 */
public final class ItemCountCheck {
    /**
     * Returns `true` only when the number of loaded entries is below the total count.
     */
    public static final boolean isCountBelowLimit(final RowFragment.Row row) {
        PageFragment page;
        List<PageFragment.Entry> entries;
        int size;
        // A page with null entries counts as zero loaded, so the result is still true when
        // totalCount is positive.
        if (row != null && (page = row.page()) != null && (entries = page.entries()) != null) {
            size = entries.size();
        } else {
            size = 0;
        }
        PageFragment page1;
        int total;
        if (row != null && (page1 = row.page()) != null) {
            total = page1.totalCount();
        } else {
            total = 0;
        }
        // A null row or page gives 0 < 0, so false.
        return size < total;
    }
}
