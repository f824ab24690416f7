/*
 * Binds an already inflated profiles layout whose root is a NestedScrollView holding a
 * ConstraintLayout, a Flow helper and a text view. bind checks those three children by id in order
 * and throws a NullPointerException naming the first one missing. The root itself is cast rather
 * than looked up.
 */
package com.netflix.nfgsdk.databinding;

import com.netflix.nfgsdk.R;

public final class ProfilesBinding {
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    /**
     * Same object as rootScrollView; bind passes the root view for both.
     */
    private androidx.core.widget.NestedScrollView scrollView;

    public final androidx.constraintlayout.helper.widget.Flow profilesFlow;

    /**
     * Private but required: bind fails when textView2 is absent.
     */
    private com.netflix.mediaclient.ui.widget.NetflixTextView textView2;

    private ProfilesBinding(androidx.core.widget.NestedScrollView rootScrollView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.core.widget.NestedScrollView scrollView, androidx.constraintlayout.helper.widget.Flow profilesFlow, com.netflix.mediaclient.ui.widget.NetflixTextView textView2) {
        this.rootScrollView = rootScrollView;
        this.constraintLayout = constraintLayout;
        this.scrollView = scrollView;
        this.profilesFlow = profilesFlow;
        this.textView2 = textView2;
    }

    public static ProfilesBinding bind(android.view.View rootView) {

        int id;
        missingId: {

            // The id looked up here is constraintLayoutRoot, not constraintLayout; the layout must
            // keep that id or bind fails.
            id = R.id.constraintLayoutRoot;
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindingUtils.findChildViewById(rootView, id);

            if (constraintLayout == null) {
                break missingId;
            }

            // Cast before profilesFlow and textView2 are looked up, so a root that is not a
            // NestedScrollView throws ClassCastException first.
            androidx.core.widget.NestedScrollView scrollView =
                    (androidx.core.widget.NestedScrollView) rootView;
            id = R.id.profilesFlow;
            androidx.constraintlayout.helper.widget.Flow profilesFlow = (androidx.constraintlayout.helper.widget.Flow) ViewBindingUtils.findChildViewById(rootView, id);

            if (profilesFlow == null) {
                break missingId;
            }

            id = R.id.textView2;
            com.netflix.mediaclient.ui.widget.NetflixTextView textView2 = (com.netflix.mediaclient.ui.widget.NetflixTextView) ViewBindingUtils.findChildViewById(rootView, id);

            if (textView2 == null) {
                break missingId;
            }

            return new ProfilesBinding((androidx.core.widget.NestedScrollView) rootView, constraintLayout, scrollView, profilesFlow, textView2);
        }

        // For example, if profilesFlow is absent, id holds R.id.profilesFlow and its full resource
        // name ends the message.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final androidx.core.widget.NestedScrollView getRoot() {
        return rootScrollView;
    }

}
