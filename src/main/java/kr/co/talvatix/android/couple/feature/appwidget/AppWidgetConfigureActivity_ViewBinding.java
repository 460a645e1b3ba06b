/*
 * Looks up fourteen views of AppWidgetConfigureActivity by id inside the window's decor view,
 * stores each in a field of the activity, and clears them all in unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws an IllegalStateException naming the field if the id
 * is missing or the view has the wrong class. A layout edit that drops or retypes one of these ids
 * therefore fails at binding time rather than later. The delegating constructor and unbind share
 * only the single target field.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.TableRadioGroup;

public class AppWidgetConfigureActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to reject repeated calls.
   */
  private AppWidgetConfigureActivity target;

  public AppWidgetConfigureActivity_ViewBinding(AppWidgetConfigureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppWidgetConfigureActivity_ViewBinding(AppWidgetConfigureActivity target, View source) {
    this.target = target;

    target.wallPaperImageView = Utils.findRequiredViewAsType(source, R.id.appwidget_configure_wallpaper, "field 'wallPaperImageView'", ImageView.class);
    // The radio groups and their buttons are each found by id on their own, so these fields record
    // no parent-child link. Whether a button sits inside a given group depends only on the layout.
    target.colorRadioGroup = Utils.findRequiredViewAsType(source, R.id.appwidget_configure_color_radio_group, "field 'colorRadioGroup'", TableRadioGroup.class);
    target.blackRadioButton = Utils.findRequiredViewAsType(source, R.id.appwidget_configure_radio_black, "field 'blackRadioButton'", RadioButton.class);
    target.whiteRadioButton = Utils.findRequiredViewAsType(source, R.id.appwidget_configure_radio_white, "field 'whiteRadioButton'", RadioButton.class);
    target.mintRadioButton = Utils.findRequiredViewAsType(source, R.id.appwidget_configure_radio_mint, "field 'mintRadioButton'", RadioButton.class);
    target.whiteMintRadioButton = Utils.findRequiredViewAsType(source, R.id.appwidget_configure_radio_white_mint, "field 'whiteMintRadioButton'", RadioButton.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.appwidget_configure_seek_bar, "field 'seekBar'", SeekBar.class);
    target.callRadioGroup = Utils.findRequiredViewAsType(source, R.id.appwidget_configure_call_radio_group, "field 'callRadioGroup'", TableRadioGroup.class);
    target.freecallRadioButton = Utils.findRequiredViewAsType(source, R.id.appwidget_configure_radio_freecall, "field 'freecallRadioButton'", RadioButton.class);
    target.telephoneRadioButton = Utils.findRequiredViewAsType(source, R.id.appwidget_configure_radio_telephone, "field 'telephoneRadioButton'", RadioButton.class);
    target.callSettingContainer = Utils.findRequiredViewAsType(source, R.id.appwidget_configure_call_container, "field 'callSettingContainer'", ViewGroup.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.appwidget_configure_cancel, "field 'cancel'", Button.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.appwidget_configure_ok, "field 'ok'", Button.class);
    // Looked up as a ViewStub, so binding has to happen while the stub is still in the hierarchy;
    // ViewStub.inflate() takes the stub out of its parent.
    target.widgetViewStub = Utils.findRequiredViewAsType(source, R.id.appwidget_configure_widget_viewstub, "field 'widgetViewStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    AppWidgetConfigureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer references any bound view, so it must not
    // read these fields once unbind has run.
    target.wallPaperImageView = null;
    target.colorRadioGroup = null;
    target.blackRadioButton = null;
    target.whiteRadioButton = null;
    target.mintRadioButton = null;
    target.whiteMintRadioButton = null;
    target.seekBar = null;
    target.callRadioGroup = null;
    target.freecallRadioButton = null;
    target.telephoneRadioButton = null;
    target.callSettingContainer = null;
    target.cancel = null;
    target.ok = null;
    target.widgetViewStub = null;
  }
}
