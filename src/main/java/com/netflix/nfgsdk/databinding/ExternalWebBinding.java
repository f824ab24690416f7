/*
 * Inflates the external web layout without a parent and binds its logo, web view, view flipper and
 * toolbar. Each child is looked up by id in order, and the first one missing is named in a
 * NullPointerException. The root must be a LinearLayout, and it is stored twice, as the root and
 * as contentLayout.
 */
package com.netflix.nfgsdk.databinding;

import com.netflix.nfgsdk.R;

public final class ExternalWebBinding {
    private final android.widget.LinearLayout rootLayout;

    /**
     * Private, yet still required: a layout without centered_logo fails binding.
     */
    private android.widget.ImageView centeredLogo;

    public final android.widget.LinearLayout contentLayout;

    public final android.webkit.WebView externalWebView;

    public final com.netflix.mediaclient.ui.widget.SafeViewFlipper flipper;

    public final androidx.appcompat.widget.Toolbar webToolbar;

    private ExternalWebBinding(android.widget.LinearLayout rootLayout, android.widget.ImageView centeredLogo, android.widget.LinearLayout contentLayout, android.webkit.WebView externalWebView, com.netflix.mediaclient.ui.widget.SafeViewFlipper flipper, androidx.appcompat.widget.Toolbar webToolbar) {
        this.rootLayout = rootLayout;
        this.centeredLogo = centeredLogo;
        this.contentLayout = contentLayout;
        this.externalWebView = externalWebView;
        this.flipper = flipper;
        this.webToolbar = webToolbar;
    }

    public static ExternalWebBinding inflate(android.view.LayoutInflater inflater) {

        // With a null parent the root gets no layout parameters from its XML attributes, so the
        // code that later adds getRoot() to a container supplies them.
        android.view.View rootView = inflater.inflate(R.layout.external_web, null, false);
        int id;
        missingId: {
            id = R.id.centered_logo;
            android.widget.ImageView centeredLogo = (android.widget.ImageView) ViewBindingUtils.findChildViewById(rootView, id);

            if (centeredLogo == null) {
                break missingId;
            }

            // contentLayout is not looked up; it is the root itself, so contentLayout and
            // getRoot() refer to the same LinearLayout. If the root has another type, this cast
            // throws ClassCastException before the web view, flipper and toolbar are checked.
            android.widget.LinearLayout contentLayout =
                    (android.widget.LinearLayout) rootView;
            id = R.id.externalWebView;
            android.webkit.WebView externalWebView = (android.webkit.WebView) ViewBindingUtils.findChildViewById(rootView, id);

            if (externalWebView == null) {
                break missingId;
            }

            id = R.id.flipper;
            com.netflix.mediaclient.ui.widget.SafeViewFlipper flipper = (com.netflix.mediaclient.ui.widget.SafeViewFlipper) ViewBindingUtils.findChildViewById(rootView, id);

            if (flipper == null) {
                break missingId;
            }

            id = R.id.web_toolbar;
            androidx.appcompat.widget.Toolbar webToolbar = (androidx.appcompat.widget.Toolbar) ViewBindingUtils.findChildViewById(rootView, id);

            if (webToolbar == null) {
                break missingId;
            }

            return new ExternalWebBinding((android.widget.LinearLayout) rootView, centeredLogo, contentLayout, externalWebView, flipper, webToolbar);
        }

        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final android.widget.LinearLayout getRoot() {
        return rootLayout;
    }
}
