/*
 * Binds an already inflated message layout that holds a title, a message, primary and secondary
 * action buttons and a center guideline. bind looks up the guideline, message text, both buttons
 * and title by id, stopping at the first that is absent and throwing a NullPointerException that
 * names it. The root is not looked up; it is cast to ConstraintLayout and kept twice, as
 * rootLayout and as contentLayout.
 */
package com.netflix.nfgsdk.databinding;

import com.netflix.nfgsdk.R;

public final class MessageActionsBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Required even though private; a missing centerGuideline fails bind before any other child is
     * checked.
     */
    private androidx.constraintlayout.widget.Guideline centerGuideline;

    public final android.widget.TextView messageTextView;

    public final com.netflix.mediaclient.ui.widget.NetflixTextButton primaryActionButton;

    /**
     * Refers to the same object as rootLayout, since bind passes the root view in for both.
     */
    private androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final com.netflix.mediaclient.ui.widget.NetflixTextButton secondaryActionButton;

    public final android.widget.TextView titleTextView;

    private MessageActionsBinding(androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.Guideline centerGuideline, android.widget.TextView messageTextView, com.netflix.mediaclient.ui.widget.NetflixTextButton primaryActionButton, androidx.constraintlayout.widget.ConstraintLayout contentLayout, com.netflix.mediaclient.ui.widget.NetflixTextButton secondaryActionButton, android.widget.TextView titleTextView) {
        this.rootLayout = rootLayout;
        this.centerGuideline = centerGuideline;
        this.messageTextView = messageTextView;
        this.primaryActionButton = primaryActionButton;
        this.contentLayout = contentLayout;
        this.secondaryActionButton = secondaryActionButton;
        this.titleTextView = titleTextView;
    }

    /**
     * Takes a view that is already inflated and does no inflating or attaching itself; the check
     * order is guideline, message, primary button, secondary button, title.
     */
    public static MessageActionsBinding bind(android.view.View rootView) {

        int id;
        missingId: {
            id = R.id.centerGuideline;
            androidx.constraintlayout.widget.Guideline centerGuideline = (androidx.constraintlayout.widget.Guideline) ViewBindingUtils.findChildViewById(rootView, id);

            if (centerGuideline == null) {
                break missingId;
            }

            id = R.id.messageTextView;
            android.widget.TextView messageTextView = (android.widget.TextView) ViewBindingUtils.findChildViewById(rootView, id);

            if (messageTextView == null) {
                break missingId;
            }

            id = R.id.primaryActionButton;
            com.netflix.mediaclient.ui.widget.NetflixTextButton primaryActionButton = (com.netflix.mediaclient.ui.widget.NetflixTextButton) ViewBindingUtils.findChildViewById(rootView, id);

            if (primaryActionButton == null) {
                break missingId;
            }

            // The cast happens mid-sequence, so a root of the wrong type throws ClassCastException
            // before secondaryActionButton and titleTextView are even looked up.
            androidx.constraintlayout.widget.ConstraintLayout contentLayout =
                    (androidx.constraintlayout.widget.ConstraintLayout) rootView;
            id = R.id.secondaryActionButton;
            com.netflix.mediaclient.ui.widget.NetflixTextButton secondaryActionButton = (com.netflix.mediaclient.ui.widget.NetflixTextButton) ViewBindingUtils.findChildViewById(rootView, id);

            if (secondaryActionButton == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            android.widget.TextView titleTextView = (android.widget.TextView) ViewBindingUtils.findChildViewById(rootView, id);

            if (titleTextView == null) {
                break missingId;
            }

            return new MessageActionsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, centerGuideline, messageTextView, primaryActionButton, contentLayout, secondaryActionButton, titleTextView);
        }

        // For example, if titleTextView is absent, id still equals R.id.titleTextView and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }

}
