package com.netflix.mediaclient.ui

import androidx.fragment.app.Fragment

/**
 * Base of the fragments the SDK's activities host (profile gate, identity, achievements, game
 * details, discovery menu).
 */
open class NetflixFragment : Fragment()
