package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.netflix.mediaclient.ui.widget.NetflixTextView;

/**
 * Binds one check box row of the registration form (layout consent_view): its check box and its
 * label. Hands on to {@link ConsentViewBinding}, which binds the same layout.
 */
public final class CheckboxItemBinding {
  @NonNull
  private final ConsentViewBinding binding;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final NetflixTextView label;

  private CheckboxItemBinding(@NonNull ConsentViewBinding binding) {
    this.binding = binding;
    this.checkbox = binding.consentCheckbox;
    this.label = binding.consentText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return binding.getRoot();
  }

  /** Inflates a row with no parent; the caller adds its root. */
  @NonNull
  public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return new CheckboxItemBinding(ConsentViewBinding.inflate(inflater));
  }

  /** Throws NullPointerException naming the first missing view, as ConsentViewBinding does. */
  @NonNull
  public static CheckboxItemBinding bind(@NonNull View rootView) {
    return new CheckboxItemBinding(ConsentViewBinding.bind(rootView));
  }
}
