/*
 * Binds the home_trigger_ad_rendered_view layout: a LinearLayout root with an image, a text and
 * two TextViews, home_trigger_ad_btn and trigger_ad_btn. inflate builds the tree and hands its
 * root to bind. bind finds the four children by id and either returns a binding holding them or
 * throws with the name of the first id not found.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class HomeTriggerAdRenderedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate view from triggerAdBtn; both ids must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextView homeTriggerAdBtn;

  @NonNull
  public final TextView triggerAdBtn;

  @NonNull
  public final ImageView triggerAdImage;

  @NonNull
  public final TextView triggerAdText;

  private HomeTriggerAdRenderedViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeTriggerAdBtn, @NonNull TextView triggerAdBtn,
      @NonNull ImageView triggerAdImage, @NonNull TextView triggerAdText) {
    this.rootView = rootView;
    this.homeTriggerAdBtn = homeTriggerAdBtn;
    this.triggerAdBtn = triggerAdBtn;
    this.triggerAdImage = triggerAdImage;
    this.triggerAdText = triggerAdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTriggerAdRenderedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTriggerAdRenderedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so with true a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.home_trigger_ad_rendered_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTriggerAdRenderedViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order; for a layout lacking trigger_ad_image and trigger_ad_text, the
    // message names trigger_ad_image.
    missingId: {
      id = R.id.home_trigger_ad_btn;
      TextView homeTriggerAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeTriggerAdBtn == null) {
        break missingId;
      }

      id = R.id.trigger_ad_btn;
      TextView triggerAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (triggerAdBtn == null) {
        break missingId;
      }

      id = R.id.trigger_ad_image;
      ImageView triggerAdImage = ViewBindings.findChildViewById(rootView, id);
      if (triggerAdImage == null) {
        break missingId;
      }

      id = R.id.trigger_ad_text;
      TextView triggerAdText = ViewBindings.findChildViewById(rootView, id);
      if (triggerAdText == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast requires the root to be a LinearLayout.
      return new HomeTriggerAdRenderedViewBinding((LinearLayout) rootView, homeTriggerAdBtn,
          triggerAdBtn, triggerAdImage, triggerAdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
