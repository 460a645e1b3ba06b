/*
 * Holds typed references to a LinearLayout panel and its three required children. Either inflate
 * overload inflates the layout and calls bind. bind finds the children in a fixed order and throws
 * a NullPointerException naming the first absent id. Otherwise it returns a binding whose root is
 * also exposed as voiceTimePanel.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeProgressBar;

public final class VoiceTimePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView voiceElapsedTime;

  @NonNull
  public final ThemeProgressBar voiceProgress;

  @NonNull
  public final TextView voiceRemainTime;

  /**
   * Same object as rootView, filled in bind by casting the root.
   */
  @NonNull
  public final LinearLayout voiceTimePanel;

  private VoiceTimePanelBinding(@NonNull LinearLayout rootView, @NonNull TextView voiceElapsedTime,
      @NonNull ThemeProgressBar voiceProgress, @NonNull TextView voiceRemainTime,
      @NonNull LinearLayout voiceTimePanel) {
    this.rootView = rootView;
    this.voiceElapsedTime = voiceElapsedTime;
    this.voiceProgress = voiceProgress;
    this.voiceRemainTime = voiceRemainTime;
    this.voiceTimePanel = voiceTimePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceTimePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceTimePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.voice_time_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceTimePanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If voice_elapsed_time resolves but voice_progress does not, control breaks out with id set
    // to voice_progress, and voice_remain_time is never searched.
    missingId: {
      id = R.id.voice_elapsed_time;
      TextView voiceElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceElapsedTime == null) {
        break missingId;
      }

      id = R.id.voice_progress;
      ThemeProgressBar voiceProgress = ViewBindings.findChildViewById(rootView, id);
      if (voiceProgress == null) {
        break missingId;
      }

      id = R.id.voice_remain_time;
      TextView voiceRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceRemainTime == null) {
        break missingId;
      }

      // The child search skips the root, so the root-id view comes from this cast; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout voiceTimePanel = (LinearLayout) rootView;

      return new VoiceTimePanelBinding((LinearLayout) rootView, voiceElapsedTime, voiceProgress,
          voiceRemainTime, voiceTimePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
