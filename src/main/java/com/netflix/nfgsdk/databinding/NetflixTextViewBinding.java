/*
 * Wraps a view that is itself a NetflixTextView and exposes it as textView; no children are looked
 * up.
 */
package com.netflix.nfgsdk.databinding;

public final class NetflixTextViewBinding {
    private final com.netflix.mediaclient.ui.widget.NetflixTextView rootView;

    public final com.netflix.mediaclient.ui.widget.NetflixTextView textView;

    private NetflixTextViewBinding(com.netflix.mediaclient.ui.widget.NetflixTextView rootView, com.netflix.mediaclient.ui.widget.NetflixTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public static NetflixTextViewBinding bind(android.view.View rootView) {
        // A null root throws NullPointerException with the message "rootView"; a root of another
        // type throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        com.netflix.mediaclient.ui.widget.NetflixTextView textView = (com.netflix.mediaclient.ui.widget.NetflixTextView) rootView;

        return new NetflixTextViewBinding((com.netflix.mediaclient.ui.widget.NetflixTextView) rootView, textView);
    }

}
