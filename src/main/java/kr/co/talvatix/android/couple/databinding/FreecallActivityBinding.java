/*
 * Holds typed references to the views of the call screen so callers avoid repeated lookups. Either
 * inflate overload inflates R.layout.freecall_activity without attaching it, optionally adds it to
 * a parent, then passes the root to bind. bind finds ten required children by ID and builds the
 * immutable holder only when all are present; otherwise it throws a NullPointerException naming
 * the first missing ID. The CoordinatorLayout root is stored twice, behind getRoot and as the
 * public rootView field.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class FreecallActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and to rootView, so the two fields
   * always hold one instance.
   */
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final ThemeImageView freecallAudioDevice;

  @NonNull
  public final ThemeImageView freecallCalleeAnswer;

  @NonNull
  public final ThemeImageView freecallCalleeReject;

  @NonNull
  public final ThemeImageView freecallHangup;

  @NonNull
  public final ThemeImageView freecallHide;

  @NonNull
  public final ThemeImageView freecallMute;

  @NonNull
  public final ThemeTextView freecallNameText;

  @NonNull
  public final LinearLayout freecallNetworkBanner;

  @NonNull
  public final ImageView freecallProfileImage;

  @NonNull
  public final ThemeTextView freecallStatusText;

  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Private so instances come only from bind, which has already confirmed every argument was
   * found.
   */
  private FreecallActivityBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull ThemeImageView freecallAudioDevice, @NonNull ThemeImageView freecallCalleeAnswer,
      @NonNull ThemeImageView freecallCalleeReject, @NonNull ThemeImageView freecallHangup,
      @NonNull ThemeImageView freecallHide, @NonNull ThemeImageView freecallMute,
      @NonNull ThemeTextView freecallNameText, @NonNull LinearLayout freecallNetworkBanner,
      @NonNull ImageView freecallProfileImage, @NonNull ThemeTextView freecallStatusText,
      @NonNull CoordinatorLayout rootView) {
    this.rootLayout = rootLayout;
    this.freecallAudioDevice = freecallAudioDevice;
    this.freecallCalleeAnswer = freecallCalleeAnswer;
    this.freecallCalleeReject = freecallCalleeReject;
    this.freecallHangup = freecallHangup;
    this.freecallHide = freecallHide;
    this.freecallMute = freecallMute;
    this.freecallNameText = freecallNameText;
    this.freecallNetworkBanner = freecallNetworkBanner;
    this.freecallProfileImage = freecallProfileImage;
    this.freecallStatusText = freecallStatusText;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  /**
   * Stand-alone form: a null parent and false create the root detached and without parent-derived
   * layout parameters.
   */
  @NonNull
  public static FreecallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so the inflater returns the layout's own root rather than the
   * parent, which bind needs to cast; attaching happens afterwards through addView only when
   * asked, and then parent must be non-null.
   */
  @NonNull
  public static FreecallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.freecall_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreecallActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each lookup writes id first and breaks out on null, so reaching the return means all ten
    // children exist; checks run in field order, so if several are missing only the first,
    // starting with freecall_audio_device, is reported.
    missingId: {
      id = R.id.freecall_audio_device;
      ThemeImageView freecallAudioDevice = ViewBindings.findChildViewById(rootView, id);
      if (freecallAudioDevice == null) {
        break missingId;
      }

      id = R.id.freecall_callee_answer;
      ThemeImageView freecallCalleeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (freecallCalleeAnswer == null) {
        break missingId;
      }

      id = R.id.freecall_callee_reject;
      ThemeImageView freecallCalleeReject = ViewBindings.findChildViewById(rootView, id);
      if (freecallCalleeReject == null) {
        break missingId;
      }

      id = R.id.freecall_hangup;
      ThemeImageView freecallHangup = ViewBindings.findChildViewById(rootView, id);
      if (freecallHangup == null) {
        break missingId;
      }

      id = R.id.freecall_hide;
      ThemeImageView freecallHide = ViewBindings.findChildViewById(rootView, id);
      if (freecallHide == null) {
        break missingId;
      }

      id = R.id.freecall_mute;
      ThemeImageView freecallMute = ViewBindings.findChildViewById(rootView, id);
      if (freecallMute == null) {
        break missingId;
      }

      id = R.id.freecall_name_text;
      ThemeTextView freecallNameText = ViewBindings.findChildViewById(rootView, id);
      if (freecallNameText == null) {
        break missingId;
      }

      id = R.id.freecall_network_banner;
      LinearLayout freecallNetworkBanner = ViewBindings.findChildViewById(rootView, id);
      if (freecallNetworkBanner == null) {
        break missingId;
      }

      id = R.id.freecall_profile_image;
      ImageView freecallProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (freecallProfileImage == null) {
        break missingId;
      }

      id = R.id.freecall_status_text;
      ThemeTextView freecallStatusText = ViewBindings.findChildViewById(rootView, id);
      if (freecallStatusText == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException, not with the
      // missing-view exception.
      return new FreecallActivityBinding((CoordinatorLayout) rootView, freecallAudioDevice,
          freecallCalleeAnswer, freecallCalleeReject, freecallHangup, freecallHide, freecallMute,
          freecallNameText, freecallNetworkBanner, freecallProfileImage, freecallStatusText,
          (CoordinatorLayout) rootView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form, so a missing mute button gives a message ending in id/freecall_mute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
