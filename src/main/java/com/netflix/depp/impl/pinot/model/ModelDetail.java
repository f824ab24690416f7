package com.netflix.depp.impl.pinot.model;

/**
 * Extends [ModelBase] with a description.
 */
public interface ModelDetail extends ModelBase {
    /**
     * Description of the model.
     */
    String description();
}
