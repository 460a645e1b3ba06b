/*
 * Binds the views of a home-screen image ad layout under a FrameLayout root: advertiser, title and
 * body text, a call-to-action button and a media container. Either inflate path ends in bind. bind
 * finds the five children by id in a fixed order and builds the binding only when all are present;
 * the first missing one throws with its resource name. Nothing here loads ad content; the fields
 * only hand out the views.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

/**
 * 홈화면 이미지형 광고에서 사용하는 AdMob 뷰
 * 
 */
public final class HomeImageAdAdmobBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ThemeTextView homeImageAdmobAdvertiser;

  @NonNull
  public final ThemeTextView homeImageAdmobBody;

  @NonNull
  public final ThemeButton homeImageAdmobCta;

  /**
   * Typed only as FrameLayout, so its children are whatever the layout or caller puts there; bind
   * checks only that the container exists.
   */
  @NonNull
  public final FrameLayout homeImageAdmobMediaContainer;

  @NonNull
  public final ThemeTextView homeImageAdmobTitle;

  private HomeImageAdAdmobBinding(@NonNull FrameLayout root,
      @NonNull ThemeTextView homeImageAdmobAdvertiser, @NonNull ThemeTextView homeImageAdmobBody,
      @NonNull ThemeButton homeImageAdmobCta,
      @NonNull FrameLayout homeImageAdmobMediaContainer,
      @NonNull ThemeTextView homeImageAdmobTitle) {
    this.root = root;
    this.homeImageAdmobAdvertiser = homeImageAdmobAdvertiser;
    this.homeImageAdmobBody = homeImageAdmobBody;
    this.homeImageAdmobCta = homeImageAdmobCta;
    this.homeImageAdmobMediaContainer = homeImageAdmobMediaContainer;
    this.homeImageAdmobTitle = homeImageAdmobTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeImageAdAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeImageAdAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root, which is what bind needs;
    // the parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.home_image_ad_admob, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeImageAdAdmobBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks to the exception below, with id left at the failed
    // resource.
    missingId: {
      id = R.id.home_image_admob_advertiser;
      ThemeTextView homeImageAdmobAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (homeImageAdmobAdvertiser == null) {
        break missingId;
      }

      id = R.id.home_image_admob_body;
      ThemeTextView homeImageAdmobBody = ViewBindings.findChildViewById(rootView, id);
      if (homeImageAdmobBody == null) {
        break missingId;
      }

      id = R.id.home_image_admob_cta;
      // A view with this id of a class other than ThemeButton would throw ClassCastException on
      // assignment.
      ThemeButton homeImageAdmobCta = ViewBindings.findChildViewById(rootView, id);
      if (homeImageAdmobCta == null) {
        break missingId;
      }

      id = R.id.home_image_admob_media_container;
      FrameLayout homeImageAdmobMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeImageAdmobMediaContainer == null) {
        break missingId;
      }

      id = R.id.home_image_admob_title;
      ThemeTextView homeImageAdmobTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeImageAdmobTitle == null) {
        break missingId;
      }

      return new HomeImageAdAdmobBinding((FrameLayout) rootView, homeImageAdmobAdvertiser,
          homeImageAdmobBody, homeImageAdmobCta, homeImageAdmobMediaContainer,
          homeImageAdmobTitle);
    }
    // If the title is the only view missing, every earlier lookup passes and the message names
    // home_image_admob_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
