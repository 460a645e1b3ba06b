/*
 * Binds the version-preference activity's views by looking up each required id in a source view
 * and assigning it to the activity's fields, then clears those fields again in unbind. The
 * one-argument constructor searches the window's decor view, so it must run after the activity has
 * set its content view; unbind may be called only once.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class PreferenceVersionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a second unbind call is detected.
   */
  private PreferenceVersionActivity target;

  public PreferenceVersionActivity_ViewBinding(PreferenceVersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreferenceVersionActivity_ViewBinding(PreferenceVersionActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent and names the field in its message, so a
    // layout missing any of these ids fails at bind time rather than at first use.
    target.rootContainer = Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.updateButton = Utils.findRequiredView(source, R.id.update_button, "field 'updateButton'");
    target.currentVersionView = Utils.findRequiredViewAsType(source, R.id.current_version, "field 'currentVersionView'", PreferenceItemView.class);
    target.latestVersionView = Utils.findRequiredViewAsType(source, R.id.latest_version, "field 'latestVersionView'", PreferenceItemView.class);
    target.openSourceLicenceView = Utils.findRequiredViewAsType(source, R.id.open_source_license, "field 'openSourceLicenceView'", PreferenceItemView.class);
    target.logView = Utils.findRequiredViewAsType(source, R.id.log_email, "field 'logView'", PreferenceItemView.class);
  }

  @Override
  public void unbind() {
    PreferenceVersionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind call throw above instead of
    // repeating the work.
    this.target = null;

    target.rootContainer = null;
    target.toolbar = null;
    target.updateButton = null;
    target.currentVersionView = null;
    target.latestVersionView = null;
    target.openSourceLicenceView = null;
    target.logView = null;
  }
}
