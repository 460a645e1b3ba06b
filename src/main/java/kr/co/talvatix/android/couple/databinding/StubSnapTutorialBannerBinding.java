/*
 * Binds a banner layout rooted at a ThemeFrameLayout and resolves one required child, a
 * ThemeTextView, by id beneath that root. inflate builds the view detached, optionally adds it to
 * parent, and passes it to bind. bind looks the child up and throws if it is absent, so a binding
 * is only ever built with the child present.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class StubSnapTutorialBannerBinding implements ViewBinding {
  @NonNull
  private final ThemeFrameLayout rootView;

  @NonNull
  public final ThemeTextView tutorialSnapButton;

  private StubSnapTutorialBannerBinding(@NonNull ThemeFrameLayout rootView,
      @NonNull ThemeTextView tutorialSnapButton) {
    this.rootView = rootView;
    this.tutorialSnapButton = tutorialSnapButton;
  }

  @Override
  @NonNull
  public ThemeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubSnapTutorialBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubSnapTutorialBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_snap_tutorial_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubSnapTutorialBannerBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id holds its resource id.
    int id;
    missingId: {
      id = R.id.tutorial_snap_button;
      ThemeTextView tutorialSnapButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSnapButton == null) {
        break missingId;
      }

      // The root cast happens only after the child is found; a root of another type throws
      // ClassCastException here.
      return new StubSnapTutorialBannerBinding((ThemeFrameLayout) rootView, tutorialSnapButton);
    }
    // The message carries the package:id/name form of the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
