/*
 * Wraps the letter_play_activity layout: a FrameLayout root holding a single LetterPlayView. The
 * inflate overloads create the root and call bind. bind finds that view by id, or throws with its
 * resource name when it is absent.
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
import kr.co.talvatix.android.couple.feature.letter.LetterPlayView;

public final class LetterPlayActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LetterPlayView letterPlay;

  private LetterPlayActivityBinding(@NonNull FrameLayout rootView, @NonNull LetterPlayView letterPlay) {
    this.rootView = rootView;
    this.letterPlay = letterPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, so bind and getRoot
    // refer to the FrameLayout and not to parent.
    View root = inflater.inflate(R.layout.letter_play_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterPlayActivityBinding bind(@NonNull View rootView) {
    // The lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.letter_play;
      LetterPlayView letterPlay = ViewBindings.findChildViewById(rootView, id);
      if (letterPlay == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout. By this point the single child lookup has already
      // succeeded, so a wrong root type is the only failure left.
      return new LetterPlayActivityBinding((FrameLayout) rootView, letterPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
