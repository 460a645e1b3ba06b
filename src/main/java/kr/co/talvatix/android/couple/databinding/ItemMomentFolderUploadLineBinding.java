/*
 * Wraps the upload line layout, which exposes no child views. bind only checks the root for null
 * and casts it. The binding therefore serves to inflate the layout and hand back its LinearLayout.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;

/**
 * A view binding class for the layout "item_moment_folder_upload_line.xml".
 */
public final class ItemMomentFolderUploadLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ItemMomentFolderUploadLineBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMomentFolderUploadLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentFolderUploadLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_folder_upload_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentFolderUploadLineBinding bind(@NonNull View rootView) {
    // No child lookup exists here to fail on a null root, so the null root is rejected directly,
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemMomentFolderUploadLineBinding((LinearLayout) rootView);
  }
}
