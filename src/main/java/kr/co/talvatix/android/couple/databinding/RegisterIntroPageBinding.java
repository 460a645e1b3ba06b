/*
 * Binds the register_intro_page layout, whose views go straight into a parent supplied by the
 * caller instead of under a root of their own. inflate adds the layout's views into parent and
 * then binds parent itself, so getRoot returns that parent. bind requires five views under the
 * given root and throws naming the first missing id.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public final class RegisterIntroPageBinding implements ViewBinding {
  /**
   * Held as a plain View because the root is whatever container the views were added to, not a
   * type fixed by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CoupleDraweeView body;

  @NonNull
  public final FrameLayout bodyContainer;

  @NonNull
  public final Space spaceAboveTitle;

  @NonNull
  public final Space spaceBelowTitle;

  @NonNull
  public final CoupleDraweeView title;

  private RegisterIntroPageBinding(@NonNull View rootView, @NonNull CoupleDraweeView body,
      @NonNull FrameLayout bodyContainer, @NonNull Space spaceAboveTitle,
      @NonNull Space spaceBelowTitle, @NonNull CoupleDraweeView title) {
    this.rootView = rootView;
    this.body = body;
    this.bodyContainer = bodyContainer;
    this.spaceAboveTitle = spaceAboveTitle;
    this.spaceBelowTitle = spaceBelowTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterIntroPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.body;
      CoupleDraweeView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.body_container;
      FrameLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.space_above_title;
      Space spaceAboveTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceAboveTitle == null) {
        break missingId;
      }

      id = R.id.space_below_title;
      Space spaceBelowTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowTitle == null) {
        break missingId;
      }

      id = R.id.title;
      CoupleDraweeView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No cast here, unlike bindings with a typed root, so any View that holds these five ids can
      // be bound.
      return new RegisterIntroPageBinding(rootView, body, bodyContainer, spaceAboveTitle,
          spaceBelowTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RegisterIntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check gives a clear
    // NullPointerException with the message parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, and bind then searches all of parent,
    // not only the views just added.
    inflater.inflate(R.layout.register_intro_page, parent);
    return bind(parent);
  }
}
