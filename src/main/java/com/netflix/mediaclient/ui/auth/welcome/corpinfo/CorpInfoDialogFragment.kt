package com.netflix.mediaclient.ui.auth.welcome.corpinfo

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.ui.auth.welcome.WelcomeViewModel
import com.netflix.mediaclient.ui.auth.welcome.WelcomeViewModelFactory
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.ui.theme.NetflixScaffold

/**
 * The welcome screen's corporate information dialog, over a scrim. Its content comes from the
 * welcome activity's [WelcomeViewModel] (`corpInfo`, read when the dialog opens) and its taps go
 * to that view model's handler; back plays the exit animation, then dismisses the dialog. With no
 * corporate information the dialog closes at once.
 */
class CorpInfoDialogFragment : NetflixDialogFragment() {

    private lateinit var viewModel: WelcomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full screen, so the scrim covers the whole window.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity()
        // The activity's view model, so the dialog shows what the welcome screen fetched.
        viewModel = ViewModelProvider(activity, WelcomeViewModelFactory())[WelcomeViewModel::class.java]
        val model = viewModel.corpInfo
        if (model == null) {
            dismissAllowingStateLoss()
        }
        return ComposeView(activity).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                if (model != null) {
                    NetflixScaffold {
                        // Starts hidden and turns visible once composed, so the entrance animation
                        // plays; back hides it again and dismisses when the exit animation is done.
                        var visible by remember { mutableStateOf(false) }
                        LaunchedEffect(Unit) { visible = true }
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            DialogScrim(visible = visible)
                            CorpInfoDialogContent(
                                visible = visible,
                                model = model,
                                handler = viewModel.uiEventHandler,
                                onBackClick = {
                                    visible = false
                                    view?.postDelayed({ dismissAllowingStateLoss() }, AnimationDurationExit.toLong())
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}
