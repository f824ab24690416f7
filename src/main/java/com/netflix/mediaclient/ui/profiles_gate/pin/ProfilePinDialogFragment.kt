/*
 * Shows a dialog that asks for a profile PIN and passes it, with the profile id from the fragment
 * arguments, to a ProfilePinViewModel scoped to the host activity. newInstance stores the id under
 * "profileId", and onCreateView reads it there. onCreateView also caches the view references that
 * the other methods use. The text watcher submits a PIN of four or more characters as soon as it
 * is typed, and the keyboard's done action can also submit it. The isSubmitting flag, which
 * changes only through showProgress, blocks both paths while it is true. handlePinError resets the
 * field, shows the error and reports it, while dismissing hides the keyboard and cancels the
 * selection in the view model.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.games.cl.ErrorReporter
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.PinDialogBinding

class ProfilePinDialogFragment : AppCompatDialogFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView; the cached view fields below are not nulled
     * with it.
     */
    private var binding: PinDialogBinding? = null
    private var errorIcon: ImageView? = null
    private var errorText: NetflixTextView? = null
    private var profileId: String? = null
    private var viewModel: ProfilePinViewModel? = null

    private val logger = ErrorReporter(ClLoggerImpl())
    /**
     * True while showProgress(true) is in effect; both input listeners return early while it
     * holds.
     */
    private var isSubmitting = false
    private var hasError = false
    private var pinInput: EditText? = null
    private var progressBar: ProgressBar? = null

    /**
     * Uses Android visibility values: true shows the spinner (0) and hides the field while keeping
     * its space (4), and false removes the spinner (8) and shows the field (0). It also sets
     * isSubmitting, so typing is ignored while the spinner is up.
     */
    fun showProgress(show: Boolean) {
        this.isSubmitting = show
        val pb = this.progressBar
        if (pb != null) {
            pb.visibility = if (show) 0 else 8
        }
        val input = this.pinInput
        if (input != null) {
            input.visibility = if (show) 4 else 0
        }
    }

    /**
     * The keyboard is hidden with the field's window token before the view model cancels the
     * selection and the base class finishes dismissing; without a host activity only the keyboard
     * step is skipped.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val input = this.pinInput
        if (input != null) {
            val hostActivity: Activity? = activity
            val imm = if (hostActivity != null) {
                hostActivity.getSystemService("input_method") as InputMethodManager
            } else {
                null
            }
            imm?.hideSoftInputFromWindow(input.windowToken, 2)
        }
        val profilePinViewModel = this.viewModel
        if (profilePinViewModel != null) {
            profilePinViewModel.cancelPinSelection()
        }
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.pin_dialog, container, false)
        this.binding = PinDialogBinding.bind(view)

        val arguments = arguments
        // A missing bundle or key leaves profileId null, and then neither listener submits
        // anything.
        this.profileId = arguments?.getString("profileId")

        val fragmentActivity = activity
        if (fragmentActivity != null) {
            val factory = ProfilePinViewModelFactory()
            // The activity is the owner, so the same view model instance is returned for as long
            // as that activity lives; with no activity, viewModel stays null and submissions are
            // skipped.
            this.viewModel = ViewModelProvider(fragmentActivity, factory).get(ProfilePinViewModel::class.java)
        }

        // binding was assigned just above, so the non-null assertion holds here.
        val fragmentPinDialogBinding = this.binding!!
        this.pinInput = fragmentPinDialogBinding.pinInput
        this.progressBar = fragmentPinDialogBinding.progressSpinner
        this.errorIcon = fragmentPinDialogBinding.pinErrorIcon
        this.errorText = fragmentPinDialogBinding.pinMessage

        val linkText = fragmentPinDialogBinding.pinForgot
        linkText.setOnClickListener { openLockUrl() }

        val pinInput = this.pinInput
        if (pinInput != null) {
            pinInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Only the done action (id 6) is handled; other actions fall through to
                    // default handling by returning false.
                    if (actionId != 6) {
                        return false
                    }

                    if (this@ProfilePinDialogFragment.isSubmitting) {
                        return true
                    }

                    val pin = v?.text.toString()

                    // Short PINs are consumed with true, so nothing is sent; for example "123" is
                    // ignored.
                    if (pin.length < 4) {
                        return true
                    }

                    if (this@ProfilePinDialogFragment.activity == null) {
                        return false
                    }

                    val id = this@ProfilePinDialogFragment.profileId
                    val vm = this@ProfilePinDialogFragment.viewModel
                    if (id == null || vm == null) {
                        return false
                    }

                    vm.selectProfile(id, pin)
                    // Returning false after the call lets the editor still run its default
                    // handling for the done action.
                    return false
                }
            })

            // The PIN is submitted automatically as soon as four characters are entered.
            pinInput.addTextChangedListener(object : TextWatcher {
                // Runs after every edit unless a submission is in progress. With four or more
                // characters the field is disabled and the text is sent; for example, typing the
                // fourth digit of "1234" sends "1234". With fewer characters, the field is
                // re-enabled and the inline error and icon are cleared. This includes the empty
                // field that handlePinError leaves behind.
                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString()
                    if (this@ProfilePinDialogFragment.isSubmitting) {
                        return
                    }

                    if (text.length >= 4) {
                        val input = this@ProfilePinDialogFragment.pinInput
                        if (input != null) {
                            input.isEnabled = false
                        }

                        if (this@ProfilePinDialogFragment.activity == null) {
                            return
                        }

                        val profileId = this@ProfilePinDialogFragment.profileId
                        val viewModel = this@ProfilePinDialogFragment.viewModel

                        if (profileId == null || viewModel == null) {
                            return
                        }

                        viewModel.selectProfile(profileId, s.toString())
                    } else {
                        var input = this@ProfilePinDialogFragment.pinInput
                        if (input != null) {
                            input.isEnabled = true
                        }

                        input = this@ProfilePinDialogFragment.pinInput
                        if (input != null) {
                            input.setError(null, null)
                        }

                        this@ProfilePinDialogFragment.hasError = false

                        val errorIcon = this@ProfilePinDialogFragment.errorIcon
                        if (errorIcon != null) {
                            errorIcon.visibility = 8
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        focusPinInput()
        val root: View = this.binding!!.root
        return root
    }

    /**
     * With focus already on the field the keyboard is shown at once. Otherwise a focus listener
     * waits 100 ms after each focus change and shows the keyboard only on a gain, and requestFocus
     * then triggers it. Each call replaces the previous listener, so repeated calls do not stack
     * listeners.
     */
    private fun focusPinInput() {
        val ti = this.pinInput ?: return

        if (ti.isFocused) {
            showKeyboardIf(true, ti)
        } else {
            // Show the keyboard shortly after the input gains focus.
            ti.setOnFocusChangeListener { _, hasFocus ->
                ti.postDelayed({ showKeyboardIf(hasFocus, ti) }, 100L)
            }
            ti.requestFocus()
        }
    }

    /**
     * Returns the dialog to an editable state after a failed selection and reports the status
     * under the identity error type.
     */
    fun handlePinError(status: Status) {
        val input = this.pinInput
        if (input != null) {
            // Clearing comes first because, when not submitting, it fires afterTextChanged, which
            // hides the icon and resets hasError; the error state set below would otherwise be
            // wiped.
            input.text?.clear()
        }

        val input2 = this.pinInput
        if (input2 != null) {
            input2.isEnabled = true
        }

        val errorText = this.errorText
        if (errorText != null) {
            errorText.setText(R.string.label_pin_error)
        }

        this.hasError = true

        val errorIcon = this.errorIcon
        if (errorIcon != null) {
            errorIcon.visibility = 0
        }

        // This clears isSubmitting, so the next four characters typed are submitted again.
        showProgress(false)
        focusPinInput()

        this.logger.reportStatus(ErrorType.identity, status)
    }

    /**
     * The intent is started only when some activity resolves it, so startActivity is not called
     * when no handler exists.
     */
    private fun openLockUrl() {
        val intent = Intent("android.intent.action.VIEW", Uri.parse(LOCK_URL + this.profileId))
        val hostActivity = activity
        if (hostActivity != null) {
            val pm = hostActivity.packageManager
            if (intent.resolveActivity(pm) != null) {
                startActivity(intent)
            }
        }
    }

    /**
     * Requests the keyboard with flag 1 only when focused is true; without a host activity nothing
     * is shown.
     */
    private fun showKeyboardIf(focused: Boolean, editText: EditText) {
        if (focused) {
            val hostActivity: Activity? = activity
            val imm = if (hostActivity != null) {
                hostActivity.getSystemService("input_method") as InputMethodManager
            } else {
                null
            }
            imm?.showSoftInput(editText, 1)
        }
    }

    companion object {
        const val TAG = "ProfilePinDialogFragment_TAG"
        private const val LOCK_URL = "http://www.vendor.example/profiles/lock/"

        /**
         * The id goes under "profileId", the key onCreateView reads, and the framework restores
         * arguments when it recreates the fragment.
         */
        fun newInstance(profileId: String): ProfilePinDialogFragment {
            val bundle = Bundle()
            bundle.putString("profileId", profileId)
            val profilePinDialogFragment = ProfilePinDialogFragment()
            profilePinDialogFragment.arguments = bundle
            return profilePinDialogFragment
        }
    }
}
