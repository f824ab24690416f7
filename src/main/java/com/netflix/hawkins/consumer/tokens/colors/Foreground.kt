package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeMode
import com.netflix.hawkins.consumer.tokens.model.ColorToken
import com.netflix.hawkins.consumer.tokens.model.ColorToken.Color
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * This is the only token here with an Eclipse entry. Reading Eclipse from the other tokens gives
 * null.
 */
object Foreground : ColorToken {
	// Reads the component category before the color table is built
	init {
		val category = TokenCategory . Component
	}

	/**
	 * Base changes with mode, giving 255,255,255 in Dark and 0,0,0 in Light. Debug uses one value
	 * for both modes.
	 */
	private val metrics = mapOf(
		HawkinsTheme . Base to mapOf(
			ThemeMode . Dark to Color ( 255 , 255 , 255 , 255 ) ,
			ThemeMode . Light to Color ( 0 , 0 , 0 , 255 )
		) ,
		HawkinsTheme . Debug to mapOf(
			ThemeMode . Dark to Color ( 15 , 240 , 15 , 153 ) ,
			ThemeMode . Light to Color ( 15 , 240 , 15 , 153 )
		)
	)

	/**
	 * Only Base and Debug are keys, so any other theme returns null.
	 */
	override fun colors ( ) = metrics
}
