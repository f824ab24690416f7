package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeMode
import com.netflix.hawkins.consumer.tokens.model.ColorToken
import com.netflix.hawkins.consumer.tokens.model.ColorToken.Color
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

object NeutralFaint : ColorToken {
	// Reads the component category before the color table is built
	init {
		val category = TokenCategory . Component
	}

	private val metrics = mapOf(
		HawkinsTheme . Base to mapOf(
			ThemeMode . Dark to Color ( 128 , 128 , 128 , 102 ) ,
			ThemeMode . Light to Color ( 128 , 128 , 128 , 102 )
		) ,
		HawkinsTheme . Debug to mapOf(
			ThemeMode . Dark to Color ( 15 , 240 , 15 , 153 ) ,
			ThemeMode . Light to Color ( 15 , 240 , 15 , 153 )
		)
	)

	override fun colors ( ) = metrics
}
