/*
 * Binds the multimedia_voice_control_panel layout: a LinearLayout root with a button container, a
 * RecordButton, share and speaker image views, and an included time panel. bind looks up each
 * child by id in order and stops with a NullPointerException naming the first missing id. The time
 * panel is not kept as a view. bind hands it to VoiceTimePanelBinding.bind and stores the nested
 * binding, so the panel is reached through voiceTimePanel.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeCheckableImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.widget.RecordButton;

public final class MultimediaVoiceControlPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout voiceButtonPanel;

  @NonNull
  public final RecordButton voicePlayButton;

  @NonNull
  public final ThemeImageView voiceShareButton;

  @NonNull
  public final ThemeCheckableImageView voiceSpeakerButton;

  /**
   * Holds a nested binding for the included view, not the view itself; it is built during this
   * class's bind.
   */
  @NonNull
  public final VoiceTimePanelBinding voiceTimePanel;

  private MultimediaVoiceControlPanelBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout voiceButtonPanel, @NonNull RecordButton voicePlayButton,
      @NonNull ThemeImageView voiceShareButton, @NonNull ThemeCheckableImageView voiceSpeakerButton,
      @NonNull VoiceTimePanelBinding voiceTimePanel) {
    this.rootView = rootView;
    this.voiceButtonPanel = voiceButtonPanel;
    this.voicePlayButton = voicePlayButton;
    this.voiceShareButton = voiceShareButton;
    this.voiceSpeakerButton = voiceSpeakerButton;
    this.voiceTimePanel = voiceTimePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultimediaVoiceControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultimediaVoiceControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.multimedia_voice_control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultimediaVoiceControlPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.voice_button_panel;
      FrameLayout voiceButtonPanel = ViewBindings.findChildViewById(rootView, id);
      if (voiceButtonPanel == null) {
        break missingId;
      }

      id = R.id.voice_play_button;
      RecordButton voicePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayButton == null) {
        break missingId;
      }

      id = R.id.voice_share_button;
      ThemeImageView voiceShareButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceShareButton == null) {
        break missingId;
      }

      id = R.id.voice_speaker_button;
      ThemeCheckableImageView voiceSpeakerButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceSpeakerButton == null) {
        break missingId;
      }

      id = R.id.voice_time_panel;
      // Fetched as a plain View because it is passed to VoiceTimePanelBinding.bind on the next
      // line instead of being stored directly.
      View voiceTimePanel = ViewBindings.findChildViewById(rootView, id);
      if (voiceTimePanel == null) {
        break missingId;
      }
      // Runs only after the five outer lookups succeeded. Any exception this nested bind throws
      // propagates out of this bind, since nothing here catches it.
      VoiceTimePanelBinding binding_voiceTimePanel = VoiceTimePanelBinding.bind(voiceTimePanel);

      return new MultimediaVoiceControlPanelBinding((LinearLayout) rootView, voiceButtonPanel,
          voicePlayButton, voiceShareButton, voiceSpeakerButton, binding_voiceTimePanel);
    }
    // id still holds the last outer id tried, so a missing outer view is named here; exceptions
    // from the nested bind never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
