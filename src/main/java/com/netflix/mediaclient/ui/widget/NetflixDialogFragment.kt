package com.netflix.mediaclient.ui.widget

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Base of the SDK's dialog screens (login, register, confirm trial, account found, kids welcome):
 * an AppCompat dialog fragment.
 */
open class NetflixDialogFragment : AppCompatDialogFragment()
