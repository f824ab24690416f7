/*
 * Binds a consent row, made of a checkbox and its text, under a ConstraintLayout root; both
 * children are required. inflate builds the layout and hands it to bind, which looks up both
 * children and throws a NullPointerException naming whichever is missing.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class ConsentViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox consentCheckbox;

  @NonNull
  public final NetflixTextView consentText;

  private ConsentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox consentCheckbox, @NonNull NetflixTextView consentText) {
    this.rootView = rootView;
    this.consentCheckbox = consentCheckbox;
    this.consentText = consentText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from XML are not
   * applied. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ConsentViewBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.consent_view, null, false);
    return bind(root);
  }

  @NonNull
  public static ConsentViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from either check skips the return; id then names the missing child, and the
    // checkbox is checked first.
    missingId: {
      id = R.id.consent_checkbox;
      MaterialCheckBox consentCheckbox = (MaterialCheckBox) ViewLookup.findChildView(rootView, id);
      if (consentCheckbox == null) {
        break missingId;
      }

      id = R.id.consent_text;
      NetflixTextView consentText = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after both children are found.
      return new ConsentViewBinding((ConstraintLayout) rootView, consentCheckbox, consentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
