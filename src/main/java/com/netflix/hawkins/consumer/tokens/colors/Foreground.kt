/*
 * Holds a fixed color table keyed by theme and then by scheme, built once on first use; colors()
 * returns that same map without copying it.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object Foreground : MetricTokens.ColorTokens {
	// Reads the component category before the color table is built
	init {
		val category = MetricTokens.Tier.Component
	}

	/**
	 * Per scheme, Base is the reverse of Background, with Dark taking Background's Light value and
	 * Light taking its Dark value; Debug does not depend on the scheme.
	 */
	private val metrics = mapOf(
		HawkinsTheme . Base to mapOf(
			ColorScheme . Dark to ColorValue ( 255 , 255 , 255 , 255 ) ,
			ColorScheme . Light to ColorValue ( 0 , 0 , 0 , 255 )
		) ,
		HawkinsTheme . Debug to mapOf(
			ColorScheme . Dark to ColorValue ( 15 , 240 , 15 , 153 ) ,
			ColorScheme . Light to ColorValue ( 15 , 240 , 15 , 153 )
		)
	)

	override fun colors() = metrics
}
