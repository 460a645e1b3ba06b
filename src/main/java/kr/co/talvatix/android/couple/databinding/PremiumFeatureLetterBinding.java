/*
 * Binds the premium_feature_letter layout: its LinearLayout root plus one ThemeButton found by ID
 * inside it. bind looks the button up and either builds the binding or throws with the missing ID.
 * The inflate overloads create the view tree before calling bind.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;

public final class PremiumFeatureLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor from the child with ID premium_feature_preview_letter.
   */
  @NonNull
  public final ThemeButton premiumFeaturePreviewLetter;

  private PremiumFeatureLetterBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeButton premiumFeaturePreviewLetter) {
    this.rootView = rootView;
    this.premiumFeaturePreviewLetter = premiumFeaturePreviewLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumFeatureLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumFeatureLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. When attaching is asked for, it happens once through
    // addView.
    View root = inflater.inflate(R.layout.premium_feature_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumFeatureLetterBinding bind(@NonNull View rootView) {
    int id;
    // A found button falls through to the return. A null lookup breaks out of this block to the
    // error path, with id still holding the ID that was searched.
    missingId: {
      id = R.id.premium_feature_preview_letter;
      ThemeButton premiumFeaturePreviewLetter = ViewBindings.findChildViewById(rootView, id);
      if (premiumFeaturePreviewLetter == null) {
        break missingId;
      }

      return new PremiumFeatureLetterBinding((LinearLayout) rootView, premiumFeaturePreviewLetter);
    }
    // The resource name of the failed ID goes into the exception message, so the error says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
