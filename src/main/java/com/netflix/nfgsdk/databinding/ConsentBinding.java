/*
 * Binds the views of an already inflated consent layout (a checkbox, a divider and a text view) to
 * typed fields. bind looks each child up by resource id in a fixed order and stops at the first
 * one that is absent, throwing an exception that names that id. Otherwise it builds the binding
 * around the passed root, which must be a ConstraintLayout.
 */
package com.netflix.nfgsdk.databinding;

import com.netflix.nfgsdk.R;

public final class ConsentBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final com.google.android.material.checkbox.MaterialCheckBox consentCheckbox;

    /**
     * Private, yet bind still requires it: a layout without consent_divider fails binding.
     */
    private android.view.View consentDivider;

    public final com.netflix.mediaclient.ui.widget.NetflixTextView consentText;

    private ConsentBinding(androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.google.android.material.checkbox.MaterialCheckBox consentCheckbox, android.view.View consentDivider, com.netflix.mediaclient.ui.widget.NetflixTextView consentText) {
        this.rootLayout = rootLayout;
        this.consentCheckbox = consentCheckbox;
        this.consentDivider = consentDivider;
        this.consentText = consentText;
    }

    public static ConsentBinding bind(android.view.View rootView) {

        // Holds the id of the current lookup, so after a break the error message names exactly the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.consent_checkbox;
            com.google.android.material.checkbox.MaterialCheckBox consentCheckbox = (com.google.android.material.checkbox.MaterialCheckBox) ViewBindingUtils.findChildViewById(rootView, id);

            if (consentCheckbox == null) {
                break missingId;
            }

            id = R.id.consent_divider;
            android.view.View consentDivider = ViewBindingUtils.findChildViewById(rootView, id);

            if (consentDivider == null) {
                break missingId;
            }

            id = R.id.consent_text;
            com.netflix.mediaclient.ui.widget.NetflixTextView consentText = (com.netflix.mediaclient.ui.widget.NetflixTextView) ViewBindingUtils.findChildViewById(rootView, id);

            if (consentText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // all three children were found.
            return new ConsentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, consentCheckbox, consentDivider, consentText);
        }

        // Only reached through a break; getResourceName gives the full package:type/entry name of
        // the missing id.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }

}
