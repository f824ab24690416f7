package com.netflix.hawkins.consumer.component.composite

/**
 * The composite metrics a string text composable takes next to its text tokens and hands to its restart
 * lambdas (SetLambda2, SetLambda22). Nothing in this project reads any member of it, so it declares none.
 */
public interface CompositeMetrics
