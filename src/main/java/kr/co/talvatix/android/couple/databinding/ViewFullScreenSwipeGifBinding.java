/*
 * Holds typed references to the seven required children of a ConstraintLayout layout. Both inflate
 * overloads inflate the layout and hand the root to bind. bind resolves the children one by one in
 * declaration order. It either returns a binding with every field set or throws a
 * NullPointerException naming the first id that has no match.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeProgressBar;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public final class ViewFullScreenSwipeGifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelDownload;

  @NonNull
  public final ImageView gifIcon;

  @NonNull
  public final ThemeProgressBar graphicProgress;

  @NonNull
  public final CoupleDraweeView image;

  @NonNull
  public final TextView textProgress;

  /**
   * Typed as plain View, so any view class carrying the ui_background id satisfies the lookup.
   */
  @NonNull
  public final View uiBackground;

  @NonNull
  public final ThemeImageView uiCenterBackground;

  private ViewFullScreenSwipeGifBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelDownload, @NonNull ImageView gifIcon,
      @NonNull ThemeProgressBar graphicProgress, @NonNull CoupleDraweeView image,
      @NonNull TextView textProgress, @NonNull View uiBackground,
      @NonNull ThemeImageView uiCenterBackground) {
    this.rootView = rootView;
    this.cancelDownload = cancelDownload;
    this.gifIcon = gifIcon;
    this.graphicProgress = graphicProgress;
    this.image = image;
    this.textProgress = textProgress;
    this.uiBackground = uiBackground;
    this.uiCenterBackground = uiCenterBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFullScreenSwipeGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFullScreenSwipeGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params; the root is
    // attached below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_full_screen_swipe_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFullScreenSwipeGifBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and stop at the first miss, so a layout lacking both
    // gif_icon and image reports gif_icon.
    missingId: {
      id = R.id.cancel_download;
      // The lookup result is cast to the declared type on assignment, so a match of the wrong
      // class throws ClassCastException rather than breaking out.
      ImageView cancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (cancelDownload == null) {
        break missingId;
      }

      id = R.id.gif_icon;
      ImageView gifIcon = ViewBindings.findChildViewById(rootView, id);
      if (gifIcon == null) {
        break missingId;
      }

      id = R.id.graphic_progress;
      ThemeProgressBar graphicProgress = ViewBindings.findChildViewById(rootView, id);
      if (graphicProgress == null) {
        break missingId;
      }

      id = R.id.image;
      CoupleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.ui_background;
      View uiBackground = ViewBindings.findChildViewById(rootView, id);
      if (uiBackground == null) {
        break missingId;
      }

      id = R.id.ui_center_background;
      ThemeImageView uiCenterBackground = ViewBindings.findChildViewById(rootView, id);
      if (uiCenterBackground == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewFullScreenSwipeGifBinding((ConstraintLayout) rootView, cancelDownload, gifIcon,
          graphicProgress, image, textProgress, uiBackground, uiCenterBackground);
    }
    // id holds the lookup that failed, and getResourceName turns it into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
