/*
 * Binds the eight child views of the item_moment_content_photo_video layout so callers reach them
 * without repeated lookups: a CoupleDraweeView, four ImageViews, a TextView, a plain View and a
 * ThemeImageView. inflate inflates the layout into a required parent and binds that parent, so
 * getRoot returns the caller's own view. bind checks the IDs in a fixed order and throws
 * NullPointerException naming the first one not found. A binding is only ever built with all eight
 * present.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public final class ItemMomentContentPhotoVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView gifDownloadIcon;

  @NonNull
  public final ImageView gifDownloadedIcon;

  @NonNull
  public final CoupleDraweeView momentPhotoImage;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final View uiBackground;

  @NonNull
  public final ThemeImageView uiCenterBackground;

  @NonNull
  public final ImageView videoDownloadIcon;

  @NonNull
  public final ImageView videoPlayIcon;

  /**
   * Only bind calls this. Four parameters are plain ImageView, so a swapped argument still
   * compiles but binds the wrong icon.
   */
  private ItemMomentContentPhotoVideoBinding(@NonNull View rootView,
      @NonNull ImageView gifDownloadIcon, @NonNull ImageView gifDownloadedIcon,
      @NonNull CoupleDraweeView momentPhotoImage, @NonNull TextView textProgress,
      @NonNull View uiBackground, @NonNull ThemeImageView uiCenterBackground,
      @NonNull ImageView videoDownloadIcon, @NonNull ImageView videoPlayIcon) {
    this.rootView = rootView;
    this.gifDownloadIcon = gifDownloadIcon;
    this.gifDownloadedIcon = gifDownloadedIcon;
    this.momentPhotoImage = momentPhotoImage;
    this.textProgress = textProgress;
    this.uiBackground = uiBackground;
    this.uiCenterBackground = uiCenterBackground;
    this.videoDownloadIcon = videoDownloadIcon;
    this.videoPlayIcon = videoPlayIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent, attaches the inflated content to it and binds the parent itself,
   * so the binding's root is the caller's view.
   */
  @NonNull
  public static ItemMomentContentPhotoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_moment_content_photo_video, parent);
    return bind(parent);
  }

  /**
   * Fails with NullPointerException instead of returning null, so callers get either a complete
   * binding or an exception.
   */
  @NonNull
  public static ItemMomentContentPhotoVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Example: if gif_download_icon and gif_downloaded_icon are found but moment_photo_image is
    // not, the thrown message names moment_photo_image and the later five IDs are never checked.
    missingId: {
      id = R.id.gif_download_icon;
      ImageView gifDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (gifDownloadIcon == null) {
        break missingId;
      }

      id = R.id.gif_downloaded_icon;
      ImageView gifDownloadedIcon = ViewBindings.findChildViewById(rootView, id);
      if (gifDownloadedIcon == null) {
        break missingId;
      }

      id = R.id.moment_photo_image;
      CoupleDraweeView momentPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (momentPhotoImage == null) {
        break missingId;
      }

      id = R.id.text_progress;
      // If a view with this ID exists but is not a TextView, the assignment throws
      // ClassCastException rather than taking the missing-view path.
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

      id = R.id.video_download_icon;
      ImageView videoDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloadIcon == null) {
        break missingId;
      }

      id = R.id.video_play_icon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      return new ItemMomentContentPhotoVideoBinding(rootView, gifDownloadIcon, gifDownloadedIcon,
          momentPhotoImage, textProgress, uiBackground, uiCenterBackground, videoDownloadIcon,
          videoPlayIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
