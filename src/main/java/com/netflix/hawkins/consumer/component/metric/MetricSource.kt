package com.netflix.hawkins.consumer.component.metric

/**
 * The metric source a string text composable takes and hands to its restart lambdas (SetLambda2,
 * SetLambda22). Nothing in this project reads any member of it, so it declares none.
 */
public interface MetricSource
