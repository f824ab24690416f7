package com.netflix.mediaclient.ui.auth.register

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.nfgsdk.R

/**
 * Shown by the auth activity for the END_TRIAL flow: the player's free trial is over. Continue
 * records that the player has seen it and moves on to sign-in; the activity makes it not
 * cancelable, so continue is the only way on.
 */
class TrialOverDialogFragment : NetflixDialogFragment() {
    companion object {
        const val TAG = "TrialOverDialogFragment_TAG"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        // The activity's shared view model, so the login screen it opens is the activity's.
        val viewModel = ViewModelProvider(activity, SdkAuthViewModelFactory(activity))[SdkAuthViewModel::class.java]
        return AlertDialog.Builder(activity)
            .setTitle(R.string.trial_over_title)
            .setMessage(R.string.trial_over_message)
            .setPositiveButton(R.string.trial_over_continue) { _, _ ->
                viewModel.handleTrialOverContinue(activity)
            }
            .create()
    }
}
