package com.netflix.mediaclient.ui.identity

import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.databinding.IdentityFragmentBinding

// IdentityFragment's names for the views of IdentityFragmentBinding (layout identity_fragment);
// each hands on to the binding's field.

internal val IdentityFragmentBinding.toolbar: Toolbar
    get() = handleToolbar

internal val IdentityFragmentBinding.titleText: NetflixTextView
    get() = handleTitle

internal val IdentityFragmentBinding.descriptionText: NetflixTextView
    get() = handleDesc

/** The row holding the handle's input field. */
internal val IdentityFragmentBinding.handleInputContainer: LinearLayout
    get() = handleEntryContainer

internal val IdentityFragmentBinding.handleInputLayout: TextInputLayout
    get() = handleTextInputLayout

internal val IdentityFragmentBinding.handleInput: TextInputEditText
    get() = handleInputField

/** "n / max" under the field. */
internal val IdentityFragmentBinding.counterText: NetflixTextView
    get() = handleTextCounter

/** The availability / error message under the field. */
internal val IdentityFragmentBinding.statusText: NetflixTextView
    get() = handleHelperText

internal val IdentityFragmentBinding.suggestButton: AppCompatImageButton
    get() = suggestHandleButton

internal val IdentityFragmentBinding.saveButton: NetflixTextButton
    get() = handleCreationButton

/** The spinner shown while the handle is being saved. */
internal val IdentityFragmentBinding.progressView: ProgressBar
    get() = loadingIndicator

/** The spinner over the screen while a check runs. */
internal val IdentityFragmentBinding.overlayView: ProgressBar?
    get() = loadingView
