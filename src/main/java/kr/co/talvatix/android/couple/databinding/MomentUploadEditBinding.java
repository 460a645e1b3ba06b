/*
 * Holds typed references to a layout whose root is a MomentUploadEditView, with a RecyclerView, a
 * LinearLayout, a ThemeTextView, an ImageView and a toolbar inside. inflate builds the layout and
 * passes it to bind. bind resolves each child by ID, casting the root between lookups, and returns
 * the binding only when all five children are found. Otherwise it throws a NullPointerException
 * naming the first missing resource.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadEditView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class MomentUploadEditBinding implements ViewBinding {
  /**
   * Same object as momentUploadEdit. getRoot exposes it with the MomentUploadEditView type.
   */
  @NonNull
  private final MomentUploadEditView rootView;

  @NonNull
  public final RecyclerView mediaGrid;

  @NonNull
  public final MomentUploadEditView momentUploadEdit;

  @NonNull
  public final LinearLayout otherDate;

  @NonNull
  public final ThemeTextView otherDateAnnounce;

  @NonNull
  public final ImageView otherDateBlur;

  @NonNull
  public final ThemeToolbar toolbar;

  /**
   * Private, so instances come only from bind after its null checks.
   */
  private MomentUploadEditBinding(@NonNull MomentUploadEditView rootView,
      @NonNull RecyclerView mediaGrid, @NonNull MomentUploadEditView momentUploadEdit,
      @NonNull LinearLayout otherDate, @NonNull ThemeTextView otherDateAnnounce,
      @NonNull ImageView otherDateBlur, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.mediaGrid = mediaGrid;
    this.momentUploadEdit = momentUploadEdit;
    this.otherDate = otherDate;
    this.otherDateAnnounce = otherDateAnnounce;
    this.otherDateBlur = otherDateBlur;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MomentUploadEditView getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentUploadEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentUploadEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only supplies layout parameters. Attaching by hand below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.moment_upload_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentUploadEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it names the view that failed.
      id = R.id.media_grid;
      RecyclerView mediaGrid = ViewBindings.findChildViewById(rootView, id);
      if (mediaGrid == null) {
        break missingId;
      }

      // The cast uses no ID and cannot break out. A root of another type throws ClassCastException
      // here even if media_grid was found.
      MomentUploadEditView momentUploadEdit = (MomentUploadEditView) rootView;

      id = R.id.other_date;
      LinearLayout otherDate = ViewBindings.findChildViewById(rootView, id);
      if (otherDate == null) {
        break missingId;
      }

      id = R.id.other_date_announce;
      ThemeTextView otherDateAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (otherDateAnnounce == null) {
        break missingId;
      }

      id = R.id.other_date_blur;
      ImageView otherDateBlur = ViewBindings.findChildViewById(rootView, id);
      if (otherDateBlur == null) {
        break missingId;
      }

      // This is the last lookup. With several views missing, the earliest is reported in the order
      // media_grid, other_date, other_date_announce, other_date_blur, toolbar.
      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root is passed as both rootView
      // and momentUploadEdit.
      return new MomentUploadEditBinding((MomentUploadEditView) rootView, mediaGrid,
          momentUploadEdit, otherDate, otherDateAnnounce, otherDateBlur, toolbar);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
