/*
 * Holds typed references to a layout whose FrameLayout root contains one ThemeTextView. inflate
 * creates the layout and passes it to bind. With only one child to check, bind tests it directly
 * instead of tracking the failing ID through a labelled block.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class MomentUploadEditFooterBinding implements ViewBinding {
  /**
   * Same object as momentUploadEditFooter. getRoot returns it with the FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout momentUploadEditFooter;

  @NonNull
  public final ThemeTextView momentUploadFooterEdit;

  private MomentUploadEditFooterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout momentUploadEditFooter, @NonNull ThemeTextView momentUploadFooterEdit) {
    this.rootView = rootView;
    this.momentUploadEditFooter = momentUploadEditFooter;
    this.momentUploadFooterEdit = momentUploadFooterEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentUploadEditFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentUploadEditFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.moment_upload_edit_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentUploadEditFooterBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root of the wrong type throws ClassCastException
    // even when the child is present.
    FrameLayout momentUploadEditFooter = (FrameLayout) rootView;

    ThemeTextView momentUploadFooterEdit = ViewBindings.findChildViewById(rootView, R.id.moment_upload_footer_edit);
    if (momentUploadFooterEdit == null) {
      // The resource name is looked up only on failure, so a successful bind never reads
      // Resources.
      String missingId = rootView.getResources().getResourceName(R.id.moment_upload_footer_edit);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the single lookup succeeded. The root fills both rootView and
    // momentUploadEditFooter.
    return new MomentUploadEditFooterBinding((FrameLayout) rootView, momentUploadEditFooter,
        momentUploadFooterEdit);
  }
}
