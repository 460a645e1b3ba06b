/*
 * Holds typed references to the views of the font size settings layout. The static inflate methods
 * read the layout resource and hand its root to bind, which finds each required child by id and
 * passes them all to the private constructor. The one-argument inflate delegates to the
 * three-argument one, so every instance comes through bind. A missing child therefore fails at
 * creation rather than later, when a field is first read.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.ChattingBackgroundView;
import kr.co.talvatix.android.couple.feature.chat.bubble.ReceiveTextBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.SendTextBubble;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeSeekBar;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class ActivitySettingFontsizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChattingBackgroundView settingFontsizeBackground;

  @NonNull
  public final ThemeButton settingFontsizeDefault;

  @NonNull
  public final ThemeTextView settingFontsizeLabel;

  @NonNull
  public final ReceiveTextBubble settingFontsizeRecvMessage;

  @NonNull
  public final ThemeSeekBar settingFontsizeSeekbar;

  @NonNull
  public final LinearLayout settingFontsizeSeekbarContainer;

  @NonNull
  public final SendTextBubble settingFontsizeSendMessage;

  @NonNull
  public final ThemeToolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each public field is
   * set once and never holds null.
   */
  private ActivitySettingFontsizeBinding(@NonNull RelativeLayout rootView,
      @NonNull ChattingBackgroundView settingFontsizeBackground,
      @NonNull ThemeButton settingFontsizeDefault, @NonNull ThemeTextView settingFontsizeLabel,
      @NonNull ReceiveTextBubble settingFontsizeRecvMessage,
      @NonNull ThemeSeekBar settingFontsizeSeekbar,
      @NonNull LinearLayout settingFontsizeSeekbarContainer,
      @NonNull SendTextBubble settingFontsizeSendMessage, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.settingFontsizeBackground = settingFontsizeBackground;
    this.settingFontsizeDefault = settingFontsizeDefault;
    this.settingFontsizeLabel = settingFontsizeLabel;
    this.settingFontsizeRecvMessage = settingFontsizeRecvMessage;
    this.settingFontsizeSeekbar = settingFontsizeSeekbar;
    this.settingFontsizeSeekbarContainer = settingFontsizeSeekbarContainer;
    this.settingFontsizeSendMessage = settingFontsizeSendMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingFontsizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingFontsizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Parent is passed only so the root's layout params can
    // be derived from it, and attaching is done separately below. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting_fontsize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingFontsizeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null result breaks out of this block. The code
    // after the block therefore runs only on failure. For example, if
    // setting_fontsize_send_message is absent, the six lookups before it succeed and the exception
    // names that id.
    missingId: {
      id = R.id.setting_fontsize_background;
      ChattingBackgroundView settingFontsizeBackground = ViewBindings.findChildViewById(rootView, id);
      if (settingFontsizeBackground == null) {
        break missingId;
      }

      id = R.id.setting_fontsize_default;
      ThemeButton settingFontsizeDefault = ViewBindings.findChildViewById(rootView, id);
      if (settingFontsizeDefault == null) {
        break missingId;
      }

      id = R.id.setting_fontsize_label;
      ThemeTextView settingFontsizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingFontsizeLabel == null) {
        break missingId;
      }

      id = R.id.setting_fontsize_recv_message;
      ReceiveTextBubble settingFontsizeRecvMessage = ViewBindings.findChildViewById(rootView, id);
      if (settingFontsizeRecvMessage == null) {
        break missingId;
      }

      id = R.id.setting_fontsize_seekbar;
      ThemeSeekBar settingFontsizeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (settingFontsizeSeekbar == null) {
        break missingId;
      }

      id = R.id.setting_fontsize_seekbar_container;
      LinearLayout settingFontsizeSeekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingFontsizeSeekbarContainer == null) {
        break missingId;
      }

      id = R.id.setting_fontsize_send_message;
      SendTextBubble settingFontsizeSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (settingFontsizeSendMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivitySettingFontsizeBinding((RelativeLayout) rootView,
          settingFontsizeBackground, settingFontsizeDefault, settingFontsizeLabel,
          settingFontsizeRecvMessage, settingFontsizeSeekbar, settingFontsizeSeekbarContainer,
          settingFontsizeSendMessage, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in XML rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
