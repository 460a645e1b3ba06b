/*
 * Binds the multimedia_tabbar_view layout, whose root is a ThemeLinearLayout, and exposes its
 * audio and image ThemeTextView entries as fields. inflate creates the tree and bind resolves the
 * two ids in order. A missing view stops bind with a NullPointerException naming that id.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class MultimediaTabbarViewBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout rootView;

  @NonNull
  public final ThemeTextView multimediaTabAudioButton;

  @NonNull
  public final ThemeTextView multimediaTabImageButton;

  private MultimediaTabbarViewBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull ThemeTextView multimediaTabAudioButton,
      @NonNull ThemeTextView multimediaTabImageButton) {
    this.rootView = rootView;
    this.multimediaTabAudioButton = multimediaTabAudioButton;
    this.multimediaTabImageButton = multimediaTabImageButton;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultimediaTabbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root are not turned into layout params
    // and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultimediaTabbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment happens below, so the binding is always
    // built from the inflated root, not from parent.
    View root = inflater.inflate(R.layout.multimedia_tabbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultimediaTabbarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.multimedia_tab_audio_button;
      ThemeTextView multimediaTabAudioButton = ViewBindings.findChildViewById(rootView, id);
      if (multimediaTabAudioButton == null) {
        break missingId;
      }

      // Reached only when the audio button was found; if both are absent, the error names
      // multimedia_tab_audio_button.
      id = R.id.multimedia_tab_image_button;
      ThemeTextView multimediaTabImageButton = ViewBindings.findChildViewById(rootView, id);
      if (multimediaTabImageButton == null) {
        break missingId;
      }

      return new MultimediaTabbarViewBinding((ThemeLinearLayout) rootView, multimediaTabAudioButton,
          multimediaTabImageButton);
    }
    // getResourceName resolves the id through the root's Resources, so the message carries the
    // full resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
