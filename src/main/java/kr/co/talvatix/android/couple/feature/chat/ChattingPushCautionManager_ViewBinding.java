/*
 * Assigns the two ViewStub fields of ChattingPushCautionManager from a given root view and nulls
 * them on unbind; there is no single-argument constructor, so the caller must supply the root.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class ChattingPushCautionManager_ViewBinding implements Unbinder {
  private ChattingPushCautionManager target;

  public ChattingPushCautionManager_ViewBinding(ChattingPushCautionManager target, View source) {
    this.target = target;

    // Binding must happen before either stub is inflated, because an inflated ViewStub removes
    // itself from its parent and this required lookup would then fail.
    target.systemNotificationPreferenceAlertViewStub = Utils.findRequiredViewAsType(source, R.id.stub_system_notification_preference_alert, "field 'systemNotificationPreferenceAlertViewStub'", ViewStub.class);
    target.batteryOrPushAppCautionStub = Utils.findRequiredViewAsType(source, R.id.stub_battery_app_caution, "field 'batteryOrPushAppCautionStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    ChattingPushCautionManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.systemNotificationPreferenceAlertViewStub = null;
    target.batteryOrPushAppCautionStub = null;
  }
}
