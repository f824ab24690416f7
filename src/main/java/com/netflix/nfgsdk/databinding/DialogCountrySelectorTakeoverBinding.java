/*
 * Inflates the country selector dialog layout and binds its recycler view and toolbar. Each id is
 * checked in turn, and the first missing one is reported in a NullPointerException. Only after
 * both are found is the root cast to ConstraintLayout.
 */
package com.netflix.nfgsdk.databinding;

import com.netflix.nfgsdk.R;

public final class DialogCountrySelectorTakeoverBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final androidx.appcompat.widget.Toolbar toolbar;

    private DialogCountrySelectorTakeoverBinding(androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static DialogCountrySelectorTakeoverBinding inflate(
            android.view.LayoutInflater inflater, android.view.ViewGroup parent) {

        // attachToRoot is false, so parent only supplies layout parameters and the new view is not
        // added to it; the caller must attach getRoot() itself. If parent is null, no parent
        // layout parameters are applied to the root.
        android.view.View rootView = inflater.inflate(R.layout.dialog_country_selector_takeover, parent, false);
        int id;
        missingId: {
            id = R.id.recyclerView;
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) ViewBindingUtils.findChildViewById(rootView, id);

            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindingUtils.findChildViewById(rootView, id);

            if (toolbar == null) {
                break missingId;
            }

            return new DialogCountrySelectorTakeoverBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, recyclerView, toolbar);
        }

        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }

}
