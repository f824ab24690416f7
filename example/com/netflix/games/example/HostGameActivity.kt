package com.netflix.games.example

import androidx.appcompat.app.AppCompatActivity

/** The host game's only screen: the SDK opens its own screens over it. */
class HostGameActivity : AppCompatActivity()
