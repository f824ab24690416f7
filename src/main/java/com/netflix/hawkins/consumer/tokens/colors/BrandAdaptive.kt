/*
 * Holds a fixed color table keyed by theme and then by scheme. It is built once when the object is
 * first touched, and every colors() call shares it.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object BrandAdaptive : MetricTokens.ColorTokens {
	// Reads the component category before the color table is built
	init {
		val category = MetricTokens.Tier.Component
	}

	/**
	 * Base differs per scheme, while Debug repeats one value for both, with 51 as its fourth
	 * component rather than the 153 the other files here use.
	 */
	private val metrics = mapOf(
		HawkinsTheme . Base to mapOf(
			ColorScheme . Dark to ColorValue ( 153 , 22 , 29 , 255 ) ,
			ColorScheme . Light to ColorValue ( 229 , 9 , 20 , 179 )
		) ,
		HawkinsTheme . Debug to mapOf(
			ColorScheme . Dark to ColorValue ( 15 , 240 , 15 , 51 ) ,
			ColorScheme . Light to ColorValue ( 15 , 240 , 15 , 51 )
		)
	)

	override fun colors() = metrics
}
