/*
 * Inflates the identity layout and exposes its title, description, input field and input layout,
 * counter, helper text, buttons, progress bars, toolbar and scroll view as typed fields. inflate
 * looks each child up by resource id in layout order and stops at the first required one that is
 * absent, throwing a NullPointerException that names it. Two lookups, the creation button
 * container and loading_view, are never null-checked, so those two fields hold null when the
 * layout lacks them. The root must be a ConstraintLayout, and it is cast only after every required
 * lookup succeeds.
 */
package com.netflix.nfgsdk.databinding;

import com.netflix.nfgsdk.R;

public final class IdentityFragmentBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final com.netflix.mediaclient.ui.widget.NetflixTextButton handleCreationButton;

    /**
     * May be null: inflate stores whatever the lookup returns without checking it.
     */
    private android.widget.FrameLayout handleCreationButtonContainer;

    public final com.netflix.mediaclient.ui.widget.NetflixTextView handleDesc;

    public final android.widget.LinearLayout handleEntryContainer;

    public final com.netflix.mediaclient.ui.widget.NetflixTextView handleHelperText;

    /**
     * Private but required, unlike handleCreationButtonContainer; a missing
     * handle_helper_text_container fails inflate.
     */
    private android.widget.LinearLayout handleHelperTextContainer;

    /**
     * Private yet required: a missing handle_image fails inflate.
     */
    private com.netflix.mediaclient.ui.widget.NetflixImageView handleImage;

    public final com.google.android.material.textfield.TextInputEditText handleInputField;

    public final com.netflix.mediaclient.ui.widget.NetflixTextView handleTextCounter;

    public final com.google.android.material.textfield.TextInputLayout handleTextInputLayout;

    public final com.netflix.mediaclient.ui.widget.NetflixTextView handleTitle;

    public final androidx.appcompat.widget.Toolbar handleToolbar;

    public final com.netflix.mediaclient.ui.widget.NetflixTextButton learnMoreButton;

    public final android.widget.ProgressBar loadingIndicator;

    /**
     * May be null, like handleCreationButtonContainer, so callers must check it before use;
     * loadingIndicator, by contrast, is required.
     */
    public final android.widget.ProgressBar loadingView;

    public final android.widget.ScrollView scrollView;

    public final androidx.appcompat.widget.AppCompatImageButton suggestHandleButton;

    /**
     * Stores every view exactly as found. Only the non-null guarantees made by inflate apply, so
     * the two unchecked views pass through as possible nulls.
     */
    private IdentityFragmentBinding(androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.netflix.mediaclient.ui.widget.NetflixTextButton handleCreationButton, android.widget.FrameLayout handleCreationButtonContainer, com.netflix.mediaclient.ui.widget.NetflixTextView handleDesc, android.widget.LinearLayout handleEntryContainer, com.netflix.mediaclient.ui.widget.NetflixTextView handleHelperText, android.widget.LinearLayout handleHelperTextContainer, com.netflix.mediaclient.ui.widget.NetflixImageView handleImage, com.google.android.material.textfield.TextInputEditText handleInputField, com.netflix.mediaclient.ui.widget.NetflixTextView handleTextCounter, com.google.android.material.textfield.TextInputLayout handleTextInputLayout, com.netflix.mediaclient.ui.widget.NetflixTextView handleTitle, androidx.appcompat.widget.Toolbar handleToolbar, com.netflix.mediaclient.ui.widget.NetflixTextButton learnMoreButton, android.widget.ProgressBar loadingIndicator, android.widget.ProgressBar loadingView, android.widget.ScrollView scrollView, androidx.appcompat.widget.AppCompatImageButton suggestHandleButton) {
        this.rootLayout = rootLayout;
        this.handleCreationButton = handleCreationButton;
        this.handleCreationButtonContainer = handleCreationButtonContainer;
        this.handleDesc = handleDesc;
        this.handleEntryContainer = handleEntryContainer;
        this.handleHelperText = handleHelperText;
        this.handleHelperTextContainer = handleHelperTextContainer;
        this.handleImage = handleImage;
        this.handleInputField = handleInputField;
        this.handleTextCounter = handleTextCounter;
        this.handleTextInputLayout = handleTextInputLayout;
        this.handleTitle = handleTitle;
        this.handleToolbar = handleToolbar;
        this.learnMoreButton = learnMoreButton;
        this.loadingIndicator = loadingIndicator;
        this.loadingView = loadingView;
        this.scrollView = scrollView;
        this.suggestHandleButton = suggestHandleButton;
    }

    /**
     * Because attachToRoot is false below, parent only provides layout parameters; the returned
     * root is detached and the caller must add it.
     */
    public static IdentityFragmentBinding inflate(
            android.view.LayoutInflater inflater, android.view.ViewGroup parent) {

        android.view.View rootView = inflater.inflate(R.layout.identity_fragment, parent, false);
        // id is set before each required lookup so that a break reports the right view; the
        // loading_view lookup does not touch it.
        int id;
        missingId: {
            id = R.id.handle_creation_button;
            com.netflix.mediaclient.ui.widget.NetflixTextButton handleCreationButton = (com.netflix.mediaclient.ui.widget.NetflixTextButton) ViewBindingUtils.findChildViewById(rootView, id);

            // First required check: if the creation button is missing, nothing else is looked up
            // and the error names handle_creation_button.
            if (handleCreationButton == null) {
                break missingId;
            }

            // id is set here, but no null check follows, so a missing container never triggers the
            // break; the next assignment overwrites id before any check can report it.
            id = R.id.handle_creation_button_container;
            android.widget.FrameLayout handleCreationButtonContainer = (android.widget.FrameLayout) ViewBindingUtils.findChildViewById(rootView, id);

            id = R.id.handle_desc;
            com.netflix.mediaclient.ui.widget.NetflixTextView handleDesc = (com.netflix.mediaclient.ui.widget.NetflixTextView) ViewBindingUtils.findChildViewById(rootView, id);

            if (handleDesc == null) {
                break missingId;
            }

            id = R.id.handle_entry_container;
            android.widget.LinearLayout handleEntryContainer = (android.widget.LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);

            if (handleEntryContainer == null) {
                break missingId;
            }

            id = R.id.handle_helper_text;
            com.netflix.mediaclient.ui.widget.NetflixTextView handleHelperText = (com.netflix.mediaclient.ui.widget.NetflixTextView) ViewBindingUtils.findChildViewById(rootView, id);

            if (handleHelperText == null) {
                break missingId;
            }

            id = R.id.handle_helper_text_container;
            android.widget.LinearLayout handleHelperTextContainer = (android.widget.LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);

            if (handleHelperTextContainer == null) {
                break missingId;
            }

            id = R.id.handle_image;
            com.netflix.mediaclient.ui.widget.NetflixImageView handleImage = (com.netflix.mediaclient.ui.widget.NetflixImageView) ViewBindingUtils.findChildViewById(rootView, id);

            if (handleImage == null) {
                break missingId;
            }

            id = R.id.handle_input_field;
            com.google.android.material.textfield.TextInputEditText handleInputField = (com.google.android.material.textfield.TextInputEditText) ViewBindingUtils.findChildViewById(rootView, id);

            if (handleInputField == null) {
                break missingId;
            }

            id = R.id.handle_text_counter;
            com.netflix.mediaclient.ui.widget.NetflixTextView handleTextCounter = (com.netflix.mediaclient.ui.widget.NetflixTextView) ViewBindingUtils.findChildViewById(rootView, id);

            if (handleTextCounter == null) {
                break missingId;
            }

            id = R.id.handle_text_input_layout;
            com.google.android.material.textfield.TextInputLayout handleTextInputLayout = (com.google.android.material.textfield.TextInputLayout) ViewBindingUtils.findChildViewById(rootView, id);

            if (handleTextInputLayout == null) {
                break missingId;
            }

            id = R.id.handle_title;
            com.netflix.mediaclient.ui.widget.NetflixTextView handleTitle = (com.netflix.mediaclient.ui.widget.NetflixTextView) ViewBindingUtils.findChildViewById(rootView, id);

            if (handleTitle == null) {
                break missingId;
            }

            id = R.id.handle_toolbar;
            androidx.appcompat.widget.Toolbar handleToolbar = (androidx.appcompat.widget.Toolbar) ViewBindingUtils.findChildViewById(rootView, id);

            if (handleToolbar == null) {
                break missingId;
            }

            id = R.id.learn_more_button;
            com.netflix.mediaclient.ui.widget.NetflixTextButton learnMoreButton = (com.netflix.mediaclient.ui.widget.NetflixTextButton) ViewBindingUtils.findChildViewById(rootView, id);

            if (learnMoreButton == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            android.widget.ProgressBar loadingIndicator = (android.widget.ProgressBar) ViewBindingUtils.findChildViewById(rootView, id);

            if (loadingIndicator == null) {
                break missingId;
            }

            // Looked up without updating id and without a null check, so a missing loading_view is
            // never reported and the field is simply null.
            android.widget.ProgressBar loadingView = (android.widget.ProgressBar) ViewBindingUtils.findChildViewById(rootView, R.id.loading_view);

            id = R.id.scrollView;
            android.widget.ScrollView scrollView = (android.widget.ScrollView) ViewBindingUtils.findChildViewById(rootView, id);

            if (scrollView == null) {
                break missingId;
            }

            id = R.id.suggest_handle_button;
            androidx.appcompat.widget.AppCompatImageButton suggestHandleButton = (androidx.appcompat.widget.AppCompatImageButton) ViewBindingUtils.findChildViewById(rootView, id);

            if (suggestHandleButton == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters exactly. Four arguments are
            // NetflixTextView, and two each are LinearLayout, ProgressBar and NetflixTextButton,
            // so a swap within a type would still compile but bind the wrong view.
            return new IdentityFragmentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, handleCreationButton, handleCreationButtonContainer, handleDesc, handleEntryContainer, handleHelperText, handleHelperTextContainer, handleImage, handleInputField, handleTextCounter, handleTextInputLayout, handleTitle, handleToolbar, learnMoreButton, loadingIndicator, loadingView, scrollView, suggestHandleButton);
        }

        // Reached only through a break. For example, if handle_title is absent, id still equals
        // R.id.handle_title and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the inflated ConstraintLayout; it must be added to a parent, because inflate does
     * not attach it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }
}
