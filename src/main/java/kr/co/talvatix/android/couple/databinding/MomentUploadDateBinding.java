/*
 * Holds the views of a layout whose root is itself a MomentUploadDateView, together with its story
 * RecyclerView and toolbar. inflate creates the layout and calls bind, and bind can also be used
 * on an existing view. A missing child ends in a NullPointerException that names its resource.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadDateView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class MomentUploadDateBinding implements ViewBinding {
  @NonNull
  private final MomentUploadDateView rootView;

  @NonNull
  public final MomentUploadDateView momentUploadDate;

  @NonNull
  public final RecyclerView storyList;

  @NonNull
  public final ThemeToolbar toolbar;

  private MomentUploadDateBinding(@NonNull MomentUploadDateView rootView,
      @NonNull MomentUploadDateView momentUploadDate, @NonNull RecyclerView storyList,
      @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.momentUploadDate = momentUploadDate;
    this.storyList = storyList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MomentUploadDateView getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentUploadDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentUploadDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. When attachToParent is true, the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.moment_upload_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentUploadDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is ever assigned, which is allowed because it cannot break out.
      // Every break below comes after id is set, so id is always defined when it is read after the
      // block.
      MomentUploadDateView momentUploadDate = (MomentUploadDateView) rootView;

      id = R.id.story_list;
      RecyclerView storyList = ViewBindings.findChildViewById(rootView, id);
      if (storyList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new MomentUploadDateBinding((MomentUploadDateView) rootView, momentUploadDate,
          storyList, toolbar);
    }
    // Lookup order is story_list, then toolbar, so a layout missing both reports story_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
