package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeMode
import com.netflix.hawkins.consumer.tokens.model.ColorToken
import com.netflix.hawkins.consumer.tokens.model.ColorToken.Color
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

object BrandAdaptive : ColorToken {
	// Reads the component category before the color table is built
	init {
		val category = TokenCategory . Component
	}

	private val metrics = mapOf(
		HawkinsTheme . Base to mapOf(
			ThemeMode . Dark to Color ( 153 , 22 , 29 , 255 ) ,
			ThemeMode . Light to Color ( 229 , 9 , 20 , 179 )
		) ,
		HawkinsTheme . Debug to mapOf(
			ThemeMode . Dark to Color ( 15 , 240 , 15 , 51 ) ,
			ThemeMode . Light to Color ( 15 , 240 , 15 , 51 )
		)
	)

	override fun colors ( ) = metrics
}
