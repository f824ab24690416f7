package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.d.FunctionalSmallText

/**
 * Typography token for the body medium style: weight 400, 14 sp on a 21 sp line.
 */
public object BodyMediumStyle : MetricTokens.TypographyTokens by FunctionalSmallText
