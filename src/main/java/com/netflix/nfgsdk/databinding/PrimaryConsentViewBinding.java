package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.netflix.mediaclient.ui.widget.NetflixTextView;

/**
 * Binds the primary consent of the confirm-trial dialog (layout primary_consent_view): a consent
 * row with a divider under it. The check box and label are looked up through
 * {@link ConsentViewBinding}, whose ids the layout shares.
 */
public final class PrimaryConsentViewBinding {
  @NonNull
  private final ConsentViewBinding binding;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final NetflixTextView label;

  private PrimaryConsentViewBinding(@NonNull ConsentViewBinding binding) {
    this.binding = binding;
    this.checkBox = binding.consentCheckbox;
    this.label = binding.consentText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return binding.getRoot();
  }

  @NonNull
  public static PrimaryConsentViewBinding bind(@NonNull View rootView) {
    return new PrimaryConsentViewBinding(ConsentViewBinding.bind(rootView));
  }
}
