/*
 * Holds typed references to the views of the cover-header layout: the title and location inputs
 * with their containers, three preview texts, a touchable image, two frames, a border image, a
 * guide text and a shade view. Callers get an instance from one of the two inflate methods, which
 * build the layout and pass it to bind, or from bind on a view that is already inflated. bind
 * looks up each child by resource ID and builds the object only when every lookup succeeds;
 * otherwise it throws. The references are final and are set once, in the private constructor.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.libs.ui.widget.AspectFrameLayout;
import kr.co.talvatix.android.libs.ui.widget.TouchImageView;

public final class MomentUploadCoverHeaderBinding implements ViewBinding {
  /**
   * Same object as momentUploadCoverHeader. It is private, and getRoot returns it so that the
   * ViewBinding contract hands back the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ThemeTextView guideText;

  /**
   * The layout's root itself rather than a child, so bind fills it by casting the root instead of
   * by an ID lookup.
   */
  @NonNull
  public final RelativeLayout momentUploadCoverHeader;

  @NonNull
  public final ImageView momentUploadCoverHeaderBorder0;

  @NonNull
  public final TextInputEditText momentUploadCoverHeaderEditLocation;

  @NonNull
  public final TextInputLayout momentUploadCoverHeaderEditLocationContainer;

  @NonNull
  public final TextInputEditText momentUploadCoverHeaderEditTitle;

  @NonNull
  public final TextInputLayout momentUploadCoverHeaderEditTitleContainer;

  @NonNull
  public final AspectFrameLayout momentUploadCoverHeaderFrame0;

  @NonNull
  public final RelativeLayout momentUploadCoverHeaderFrame1;

  @NonNull
  public final TouchImageView momentUploadCoverImage;

  @NonNull
  public final ThemeTextView momentUploadCoverPreviewDay;

  @NonNull
  public final ThemeTextView momentUploadCoverPreviewLocation;

  @NonNull
  public final ThemeTextView momentUploadCoverPreviewTitle;

  @NonNull
  public final View photoShade;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null
   * before passing it here.
   */
  private MomentUploadCoverHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ThemeTextView guideText, @NonNull RelativeLayout momentUploadCoverHeader,
      @NonNull ImageView momentUploadCoverHeaderBorder0,
      @NonNull TextInputEditText momentUploadCoverHeaderEditLocation,
      @NonNull TextInputLayout momentUploadCoverHeaderEditLocationContainer,
      @NonNull TextInputEditText momentUploadCoverHeaderEditTitle,
      @NonNull TextInputLayout momentUploadCoverHeaderEditTitleContainer,
      @NonNull AspectFrameLayout momentUploadCoverHeaderFrame0,
      @NonNull RelativeLayout momentUploadCoverHeaderFrame1,
      @NonNull TouchImageView momentUploadCoverImage,
      @NonNull ThemeTextView momentUploadCoverPreviewDay,
      @NonNull ThemeTextView momentUploadCoverPreviewLocation,
      @NonNull ThemeTextView momentUploadCoverPreviewTitle, @NonNull View photoShade) {
    this.rootView = rootView;
    this.guideText = guideText;
    this.momentUploadCoverHeader = momentUploadCoverHeader;
    this.momentUploadCoverHeaderBorder0 = momentUploadCoverHeaderBorder0;
    this.momentUploadCoverHeaderEditLocation = momentUploadCoverHeaderEditLocation;
    this.momentUploadCoverHeaderEditLocationContainer = momentUploadCoverHeaderEditLocationContainer;
    this.momentUploadCoverHeaderEditTitle = momentUploadCoverHeaderEditTitle;
    this.momentUploadCoverHeaderEditTitleContainer = momentUploadCoverHeaderEditTitleContainer;
    this.momentUploadCoverHeaderFrame0 = momentUploadCoverHeaderFrame0;
    this.momentUploadCoverHeaderFrame1 = momentUploadCoverHeaderFrame1;
    this.momentUploadCoverImage = momentUploadCoverImage;
    this.momentUploadCoverPreviewDay = momentUploadCoverPreviewDay;
    this.momentUploadCoverPreviewLocation = momentUploadCoverPreviewLocation;
    this.momentUploadCoverPreviewTitle = momentUploadCoverPreviewTitle;
    this.photoShade = photoShade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentUploadCoverHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, and the new root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentUploadCoverHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so parent only supplies layout parameters
    // during inflation. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.moment_upload_cover_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach. If a child is missing, the root stays added to parent when
    // the exception below is thrown.
    return bind(root);
  }

  @NonNull
  public static MomentUploadCoverHeaderBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labelled block it still holds the
    // ID that failed. For example, if guide_text is found but moment_upload_cover_header_border0
    // is not, the message names border0.
    int id;
    // A break skips the return and falls through to the exception after the block. Reaching the
    // end of the block always returns a binding.
    missingId: {
      id = R.id.guide_text;
      // findChildViewById returns null when no descendant of rootView has the ID. Its result is
      // cast to the declared type, so a view of another class with this ID fails with
      // ClassCastException instead.
      ThemeTextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      // The cast uses no ID and cannot break out of the block. A root that is not a RelativeLayout
      // throws ClassCastException here, not the missing-view exception.
      RelativeLayout momentUploadCoverHeader = (RelativeLayout) rootView;

      id = R.id.moment_upload_cover_header_border0;
      ImageView momentUploadCoverHeaderBorder0 = ViewBindings.findChildViewById(rootView, id);
      if (momentUploadCoverHeaderBorder0 == null) {
        break missingId;
      }

      id = R.id.moment_upload_cover_header_edit_location;
      TextInputEditText momentUploadCoverHeaderEditLocation = ViewBindings.findChildViewById(rootView, id);
      if (momentUploadCoverHeaderEditLocation == null) {
        break missingId;
      }

      id = R.id.moment_upload_cover_header_edit_location_container;
      TextInputLayout momentUploadCoverHeaderEditLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (momentUploadCoverHeaderEditLocationContainer == null) {
        break missingId;
      }

      id = R.id.moment_upload_cover_header_edit_title;
      TextInputEditText momentUploadCoverHeaderEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (momentUploadCoverHeaderEditTitle == null) {
        break missingId;
      }

      id = R.id.moment_upload_cover_header_edit_title_container;
      TextInputLayout momentUploadCoverHeaderEditTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (momentUploadCoverHeaderEditTitleContainer == null) {
        break missingId;
      }

      id = R.id.moment_upload_cover_header_frame0;
      AspectFrameLayout momentUploadCoverHeaderFrame0 = ViewBindings.findChildViewById(rootView, id);
      if (momentUploadCoverHeaderFrame0 == null) {
        break missingId;
      }

      id = R.id.moment_upload_cover_header_frame1;
      RelativeLayout momentUploadCoverHeaderFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (momentUploadCoverHeaderFrame1 == null) {
        break missingId;
      }

      id = R.id.moment_upload_cover_image;
      TouchImageView momentUploadCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (momentUploadCoverImage == null) {
        break missingId;
      }

      id = R.id.moment_upload_cover_preview_day;
      ThemeTextView momentUploadCoverPreviewDay = ViewBindings.findChildViewById(rootView, id);
      if (momentUploadCoverPreviewDay == null) {
        break missingId;
      }

      id = R.id.moment_upload_cover_preview_location;
      ThemeTextView momentUploadCoverPreviewLocation = ViewBindings.findChildViewById(rootView, id);
      if (momentUploadCoverPreviewLocation == null) {
        break missingId;
      }

      id = R.id.moment_upload_cover_preview_title;
      ThemeTextView momentUploadCoverPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (momentUploadCoverPreviewTitle == null) {
        break missingId;
      }

      id = R.id.photo_shade;
      View photoShade = ViewBindings.findChildViewById(rootView, id);
      if (photoShade == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The root is passed twice, as
      // rootView and as momentUploadCoverHeader.
      return new MomentUploadCoverHeaderBinding((RelativeLayout) rootView, guideText,
          momentUploadCoverHeader, momentUploadCoverHeaderBorder0, momentUploadCoverHeaderEditLocation,
          momentUploadCoverHeaderEditLocationContainer, momentUploadCoverHeaderEditTitle,
          momentUploadCoverHeaderEditTitleContainer, momentUploadCoverHeaderFrame0,
          momentUploadCoverHeaderFrame1, momentUploadCoverImage, momentUploadCoverPreviewDay,
          momentUploadCoverPreviewLocation, momentUploadCoverPreviewTitle, photoShade);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // says which view was absent. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
