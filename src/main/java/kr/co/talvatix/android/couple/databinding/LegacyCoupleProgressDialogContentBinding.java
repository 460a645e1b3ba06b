/*
 * Binds the legacy_couple_progress_dialog_content layout, a LinearLayout root with three
 * ImageViews and one TextView. Inflation passes the new tree to bind, which resolves
 * finishImageFailed, finishImageSuccessed, loadingImage and textView in that order and constructs
 * the binding only when all four exist. The first id not found is turned into its resource name
 * and thrown as a NullPointerException.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class LegacyCoupleProgressDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView finishImageFailed;

  @NonNull
  public final ImageView finishImageSuccessed;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView textView;

  /**
   * Private, so an instance comes only from bind or inflate, and both have checked every view
   * before reaching it.
   */
  private LegacyCoupleProgressDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView finishImageFailed, @NonNull ImageView finishImageSuccessed,
      @NonNull ImageView loadingImage, @NonNull TextView textView) {
    this.rootView = rootView;
    this.finishImageFailed = finishImageFailed;
    this.finishImageSuccessed = finishImageSuccessed;
    this.loadingImage = loadingImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyCoupleProgressDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyCoupleProgressDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced false and the parent only provides layout params; the addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.legacy_couple_progress_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyCoupleProgressDialogContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // If finishImageFailed and finishImageSuccessed exist but loadingImage does not, id ends at
      // R.id.loadingImage and textView is never searched.
      id = R.id.finishImageFailed;
      ImageView finishImageFailed = ViewBindings.findChildViewById(rootView, id);
      if (finishImageFailed == null) {
        break missingId;
      }

      id = R.id.finishImageSuccessed;
      ImageView finishImageSuccessed = ViewBindings.findChildViewById(rootView, id);
      if (finishImageSuccessed == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout.
      return new LegacyCoupleProgressDialogContentBinding((LinearLayout) rootView,
          finishImageFailed, finishImageSuccessed, loadingImage, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
