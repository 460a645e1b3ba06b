/*
 * Binds a bar of two button and label pairs, one for frame and one for photo, each a FrameLayout
 * with a ThemeTextView. The layout is inflated into the caller's parent and bound from that
 * parent, so the parent is the root view. bind finds the four views in a fixed order and throws on
 * the first one that is absent, so a returned binding always has all four.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class AnniversaryShareTabbarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The label for this button is the separate anniversaryShareFrameText field; bind finds the two
   * independently from rootView.
   */
  @NonNull
  public final FrameLayout anniversaryShareFrameButton;

  @NonNull
  public final ThemeTextView anniversaryShareFrameText;

  @NonNull
  public final FrameLayout anniversarySharePhotoButton;

  @NonNull
  public final ThemeTextView anniversarySharePhotoText;

  private AnniversaryShareTabbarViewBinding(@NonNull View rootView,
      @NonNull FrameLayout anniversaryShareFrameButton,
      @NonNull ThemeTextView anniversaryShareFrameText,
      @NonNull FrameLayout anniversarySharePhotoButton,
      @NonNull ThemeTextView anniversarySharePhotoText) {
    this.rootView = rootView;
    this.anniversaryShareFrameButton = anniversaryShareFrameButton;
    this.anniversaryShareFrameText = anniversaryShareFrameText;
    this.anniversarySharePhotoButton = anniversarySharePhotoButton;
    this.anniversarySharePhotoText = anniversarySharePhotoText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AnniversaryShareTabbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the inflation target and the view bind searches, so null is rejected up front
    // with the argument named.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.anniversary_share_tabbar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AnniversaryShareTabbarViewBinding bind(@NonNull View rootView) {
    // On a missing view, 'id' holds its id for the error below.
    int id;
    // Lookups run in field order and the first null breaks out with id still set; if only the
    // photo text is missing, three finds succeed and id is left at anniversary_share_photo_text.
    missingId: {
      id = R.id.anniversary_share_frame_button;
      FrameLayout anniversaryShareFrameButton = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryShareFrameButton == null) {
        break missingId;
      }

      id = R.id.anniversary_share_frame_text;
      ThemeTextView anniversaryShareFrameText = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryShareFrameText == null) {
        break missingId;
      }

      id = R.id.anniversary_share_photo_button;
      FrameLayout anniversarySharePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (anniversarySharePhotoButton == null) {
        break missingId;
      }

      id = R.id.anniversary_share_photo_text;
      ThemeTextView anniversarySharePhotoText = ViewBindings.findChildViewById(rootView, id);
      if (anniversarySharePhotoText == null) {
        break missingId;
      }

      // Reached only when all four views were found; rootView stays the plain View passed in, with
      // no cast, so any container type is accepted.
      return new AnniversaryShareTabbarViewBinding(rootView, anniversaryShareFrameButton,
          anniversaryShareFrameText, anniversarySharePhotoButton, anniversarySharePhotoText);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
