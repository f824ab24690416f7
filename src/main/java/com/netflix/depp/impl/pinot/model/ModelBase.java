/*
 * Read-only model exposing a count, label, name and nullable total.
 */
package com.netflix.depp.impl.pinot.model;

public interface ModelBase {
    int count();

    String label();

    String name();

    /**
     * May be `null`.
     */
    Integer total();
}
