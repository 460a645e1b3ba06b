/*
 * Binds the battery caution layout to typed fields. Either inflate overload builds the view tree,
 * and bind then looks up the close and message text views beneath the root. It wraps them, with
 * the root, in a holder whose fields are final. The root must be a ThemeLinearLayout because bind
 * casts it, and both children must exist or bind throws.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class ChattingBatteryAppCautionBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the narrower ThemeLinearLayout type
   * instead of plain View.
   */
  @NonNull
  private final ThemeLinearLayout rootView;

  @NonNull
  public final ThemeTextView chattingBatteryAppCautionClose;

  @NonNull
  public final ThemeTextView chattingBatteryAppCautionMessage;

  private ChattingBatteryAppCautionBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull ThemeTextView chattingBatteryAppCautionClose,
      @NonNull ThemeTextView chattingBatteryAppCautionMessage) {
    this.rootView = rootView;
    this.chattingBatteryAppCautionClose = chattingBatteryAppCautionClose;
    this.chattingBatteryAppCautionMessage = chattingBatteryAppCautionMessage;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChattingBatteryAppCautionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChattingBatteryAppCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent, and
    // addView below is the only attach. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.chatting_battery_app_caution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChattingBatteryAppCautionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried, so the
    // exception names the first missing view. For example, if close is found but message is not,
    // id is R.id.chatting_battery_app_caution_message.
    missingId: {
      id = R.id.chatting_battery_app_caution_close;
      ThemeTextView chattingBatteryAppCautionClose = ViewBindings.findChildViewById(rootView, id);
      if (chattingBatteryAppCautionClose == null) {
        break missingId;
      }

      id = R.id.chatting_battery_app_caution_message;
      ThemeTextView chattingBatteryAppCautionMessage = ViewBindings.findChildViewById(rootView, id);
      if (chattingBatteryAppCautionMessage == null) {
        break missingId;
      }

      return new ChattingBatteryAppCautionBinding((ThemeLinearLayout) rootView,
          chattingBatteryAppCautionClose, chattingBatteryAppCautionMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
