/*
 * Wraps the list item layout that shows a native ad inside a card. It exposes the FrameLayout root
 * and seven descendants: the card, title, body text, call-to-action button, sponsored image, media
 * frame and an inner root frame. Both inflate overloads produce a root, detached or attached, and
 * pass it to bind. bind resolves each descendant by id in declaration order and builds the holder
 * only when all seven are found. The first missing view raises a NullPointerException naming its
 * id, and later ids are not searched.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class UserActivityItemAdAdmobBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ThemeTextView userActivityAdmobBody;

  @NonNull
  public final ThemeButton userActivityAdmobCta;

  @NonNull
  public final FrameLayout userActivityAdmobMedia;

  @NonNull
  public final ThemeImageView userActivityAdmobSponsored;

  @NonNull
  public final ThemeTextView userActivityAdmobTitle;

  /**
   * This view is found by id beneath the root, so it is a separate descendant frame and not the
   * object getRoot() returns.
   */
  @NonNull
  public final FrameLayout userActivityRoot;

  private UserActivityItemAdAdmobBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardRoot, @NonNull ThemeTextView userActivityAdmobBody,
      @NonNull ThemeButton userActivityAdmobCta, @NonNull FrameLayout userActivityAdmobMedia,
      @NonNull ThemeImageView userActivityAdmobSponsored,
      @NonNull ThemeTextView userActivityAdmobTitle, @NonNull FrameLayout userActivityRoot) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.userActivityAdmobBody = userActivityAdmobBody;
    this.userActivityAdmobCta = userActivityAdmobCta;
    this.userActivityAdmobMedia = userActivityAdmobMedia;
    this.userActivityAdmobSponsored = userActivityAdmobSponsored;
    this.userActivityAdmobTitle = userActivityAdmobTitle;
    this.userActivityRoot = userActivityRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityItemAdAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the item root starts with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityItemAdAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to size layout params. The manual addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_item_ad_admob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityItemAdAdmobBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Seven lookups run in a fixed order, and id is reassigned before each search, so the label
    // exit leaves it on the failing view. For example, if card_root, the body, the cta and the
    // media frame resolve but user_activity_admob_sponsored is null, the error names
    // user_activity_admob_sponsored and the title and inner root are never searched.
    missingId: {
      id = R.id.card_root;
      CardView cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.user_activity_admob_body;
      ThemeTextView userActivityAdmobBody = ViewBindings.findChildViewById(rootView, id);
      if (userActivityAdmobBody == null) {
        break missingId;
      }

      id = R.id.user_activity_admob_cta;
      ThemeButton userActivityAdmobCta = ViewBindings.findChildViewById(rootView, id);
      if (userActivityAdmobCta == null) {
        break missingId;
      }

      id = R.id.user_activity_admob_media;
      FrameLayout userActivityAdmobMedia = ViewBindings.findChildViewById(rootView, id);
      if (userActivityAdmobMedia == null) {
        break missingId;
      }

      id = R.id.user_activity_admob_sponsored;
      ThemeImageView userActivityAdmobSponsored = ViewBindings.findChildViewById(rootView, id);
      if (userActivityAdmobSponsored == null) {
        break missingId;
      }

      id = R.id.user_activity_admob_title;
      ThemeTextView userActivityAdmobTitle = ViewBindings.findChildViewById(rootView, id);
      if (userActivityAdmobTitle == null) {
        break missingId;
      }

      id = R.id.user_activity_root;
      FrameLayout userActivityRoot = ViewBindings.findChildViewById(rootView, id);
      if (userActivityRoot == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a FrameLayout; a different root type throws
      // ClassCastException even after all lookups succeed.
      return new UserActivityItemAdAdmobBinding((FrameLayout) rootView, cardRoot,
          userActivityAdmobBody, userActivityAdmobCta, userActivityAdmobMedia,
          userActivityAdmobSponsored, userActivityAdmobTitle, userActivityRoot);
    }
    // Only reached through a break; the resource name makes the failing view identifiable in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
