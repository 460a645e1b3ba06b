/*
 * Gives typed access to the notification_dday layout, whose FrameLayout root holds two TextViews
 * (anniversary date and title) and three ImageViews (me image, partner image, setting button).
 * inflate creates the tree and passes it to bind. bind checks the five child ids in a fixed order
 * and reuses the root itself as the container field. The binding is created only when all five
 * children are found. Otherwise it throws with the resource name of the first missing id.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class NotificationDdayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView notificationDdayAnniversaryDate;

  @NonNull
  public final TextView notificationDdayAnniversaryTitle;

  /**
   * The same object as root; bind assigns the cast root here rather than searching for a child.
   */
  @NonNull
  public final FrameLayout notificationDdayContainer;

  @NonNull
  public final ImageView notificationDdayMeImage;

  @NonNull
  public final ImageView notificationDdayPartnerImage;

  @NonNull
  public final ImageView notificationDdaySettingButton;

  private NotificationDdayBinding(@NonNull FrameLayout root,
      @NonNull TextView notificationDdayAnniversaryDate,
      @NonNull TextView notificationDdayAnniversaryTitle,
      @NonNull FrameLayout notificationDdayContainer, @NonNull ImageView notificationDdayMeImage,
      @NonNull ImageView notificationDdayPartnerImage,
      @NonNull ImageView notificationDdaySettingButton) {
    this.root = root;
    this.notificationDdayAnniversaryDate = notificationDdayAnniversaryDate;
    this.notificationDdayAnniversaryTitle = notificationDdayAnniversaryTitle;
    this.notificationDdayContainer = notificationDdayContainer;
    this.notificationDdayMeImage = notificationDdayMeImage;
    this.notificationDdayPartnerImage = notificationDdayPartnerImage;
    this.notificationDdaySettingButton = notificationDdaySettingButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationDdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_dday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDdayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the current lookup, so a break leaves the failing id in place; for example, if the
    // date and title views exist but notification_dday_me_image does not, the message names
    // notification_dday_me_image.
    missingId: {
      id = R.id.notification_dday_anniversary_date;
      TextView notificationDdayAnniversaryDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationDdayAnniversaryDate == null) {
        break missingId;
      }

      id = R.id.notification_dday_anniversary_title;
      TextView notificationDdayAnniversaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationDdayAnniversaryTitle == null) {
        break missingId;
      }

      // No lookup here: the container is the root view, so id is not changed, and this step cannot
      // fail unless the cast does.
      FrameLayout notificationDdayContainer = (FrameLayout) rootView;

      // Lookups resume after the container step, and each child is still required.
      id = R.id.notification_dday_me_image;
      ImageView notificationDdayMeImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationDdayMeImage == null) {
        break missingId;
      }

      id = R.id.notification_dday_partner_image;
      ImageView notificationDdayPartnerImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationDdayPartnerImage == null) {
        break missingId;
      }

      id = R.id.notification_dday_setting_button;
      ImageView notificationDdaySettingButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationDdaySettingButton == null) {
        break missingId;
      }

      // The root and notificationDdayContainer arguments are the same view, so either field gives
      // the outer FrameLayout.
      return new NotificationDdayBinding((FrameLayout) rootView, notificationDdayAnniversaryDate,
          notificationDdayAnniversaryTitle, notificationDdayContainer, notificationDdayMeImage,
          notificationDdayPartnerImage, notificationDdaySettingButton);
    }
    // Resolves the int id to its resource name for the exception text, so a failing layout shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
