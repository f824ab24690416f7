/*
 * Holds a fixed color table keyed by theme and then by scheme, built once on first access and
 * returned by colors().
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object Brand : MetricTokens.ColorTokens {
	// Reads the component category before the color table is built
	init {
		val category = MetricTokens.Tier.Component
	}

	/**
	 * Under each theme both schemes map to the same value, so the scheme choice never changes this
	 * token; a theme not listed here looks up as null.
	 */
	private val metrics = mapOf(
		HawkinsTheme . Base to mapOf(
			ColorScheme . Dark to ColorValue ( 229 , 9 , 20 , 255 ) ,
			ColorScheme . Light to ColorValue ( 229 , 9 , 20 , 255 )
		) ,
		HawkinsTheme . Debug to mapOf(
			ColorScheme . Dark to ColorValue ( 15 , 240 , 15 , 153 ) ,
			ColorScheme . Light to ColorValue ( 15 , 240 , 15 , 153 )
		)
	)

	override fun colors() = metrics
}
