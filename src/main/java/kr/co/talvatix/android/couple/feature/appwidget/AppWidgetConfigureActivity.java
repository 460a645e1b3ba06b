/*
 * Shows the stored settings of the widget id from the launching intent, lets the user change them
 * on a preview drawn over the wallpaper, and on OK saves them, asks BetweenAppWidgetShortcuts to
 * redraw and reports success. One AppWidgetConfiguration object is shared by every listener and is
 * the only place edits live until OK. Listeners are attached before each control is set to its
 * stored value, so the initial clicks and progress run through the same code as the user's and
 * draw the first preview.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;

import butterknife.ButterKnife;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.widget.TableRadioGroup;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.adaptor.SeekBarChangeAdapter;

/**
 * Configuration screen of a shortcut widget: colour, opacity and how its call button calls,
 * previewed over the wallpaper and stored for the one widget id when OK is pressed.
 */
public class AppWidgetConfigureActivity extends AppCompatActivity {

    ImageView wallPaperImageView;
    TableRadioGroup colorRadioGroup;
    RadioButton blackRadioButton;
    RadioButton whiteRadioButton;
    RadioButton mintRadioButton;
    RadioButton whiteMintRadioButton;
    SeekBar seekBar;
    TableRadioGroup callRadioGroup;
    RadioButton freecallRadioButton;
    RadioButton telephoneRadioButton;
    ViewGroup callSettingContainer;
    Button cancel;
    Button ok;
    ViewStub widgetViewStub;

    @Inject
    StateCtx stateCtx;

    private ImageView previewBackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoupleApplication.get(this).getAppComponent().inject(this);
        // Set first so that leaving by back, cancel or an early finish reports a cancelled
        // configuration to the widget host.
        setResult(RESULT_CANCELED);
        setContentView(R.layout.appwidget_configuration);
        ButterKnife.bind(this);

        final int appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        // Without a widget id there is nothing to configure or save, so the screen closes still
        // cancelled.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }

        wallPaperImageView.setImageDrawable(WallpaperManager.getInstance(this).getDrawable());
        widgetViewStub.setLayoutResource(R.layout.appwidget_shortcuts);
        // Must happen before the clicks below, because updatePreview draws into this view.
        previewBackground = (ImageView) widgetViewStub.inflate().findViewById(R.id.appwidget_shortcuts_background);

        final AppWidgetConfiguration configuration = AppWidgetConfiguration.getConfiguration(this, appWidgetId);

        cancel.setOnClickListener(v -> finish());
        ok.setOnClickListener(v -> {
            AppWidgetConfiguration.saveConfiguration(this, appWidgetId, configuration.getType(),
                    configuration.getOpacity(), configuration.getCallType());
            // Explicit broadcast to the shortcuts widget with an action built from its package
            // name, e.g. kr.co.talvatix.android.couple.feature.appwidget.action.APPWIDGET_UPDATE.
            sendBroadcast(new Intent(this, BetweenAppWidgetShortcuts.class)
                    .setAction(BetweenAppWidgetShortcuts.class.getPackage().getName() + ".action.APPWIDGET_UPDATE"));
            // The result carries the same widget id the screen was started with.
            setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
            finish();
        });

        colorRadioGroup.setOnCheckedChangeListener(checkedId -> onColorChecked(configuration, checkedId));
        // Clicking the stored colour fires onColorChecked, which also draws the preview with the
        // stored opacity; a stored type outside 1 to 4 clicks nothing and stays as read.
        switch (configuration.getType()) {
            case 1:
                blackRadioButton.performClick();
                break;
            case 2:
                mintRadioButton.performClick();
                break;
            case 3:
                whiteRadioButton.performClick();
                break;
            case 4:
                whiteMintRadioButton.performClick();
                break;
        }

        // Any checked id other than the telephone button stores CALL_FREECALL.
        callRadioGroup.setOnCheckedChangeListener(checkedId -> configuration.setCallType(
                checkedId == R.id.appwidget_configure_radio_telephone
                        ? AppWidgetConfiguration.CALL_TELEPHONE : AppWidgetConfiguration.CALL_FREECALL));
        if (configuration.getCallType() == AppWidgetConfiguration.CALL_TELEPHONE) {
            telephoneRadioButton.performClick();
        } else {
            freecallRadioButton.performClick();
        }

        seekBar.setOnSeekBarChangeListener(new SeekBarChangeAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                super.onProgressChanged(seekBar, progress, fromUser);
                // Opacity is the bar's progress as read, e.g. 60 gives alpha 0.6 in updatePreview.
                configuration.setOpacity(progress);
                updatePreview(configuration);
            }
        });
        // Moves the bar to the stored opacity; the preview already shows that value from the
        // colour step.
        seekBar.setProgress(configuration.getOpacity());
    }

    /**
     * Radio ids to type codes as the D-day widget's screen maps them: black 1, mint 2, white 3,
     * white-mint 4.
     */
    void onColorChecked(AppWidgetConfiguration configuration, int checkedId) {
        if (checkedId == R.id.appwidget_configure_radio_black) {
            configuration.setType(1);
        } else if (checkedId == R.id.appwidget_configure_radio_mint) {
            configuration.setType(2);
        } else if (checkedId == R.id.appwidget_configure_radio_white) {
            configuration.setType(3);
        } else if (checkedId == R.id.appwidget_configure_radio_white_mint) {
            configuration.setType(4);
        }
        // Redraws even when the id matched no colour, keeping the current type.
        updatePreview(configuration);
    }

    void updatePreview(AppWidgetConfiguration configuration) {
        // backgroundOf picks the drawable for the type code; opacity 0 to 100 is scaled to the
        // view's alpha 0 to 1, so 100 is fully opaque.
        previewBackground.setImageResource(BetweenAppWidgetShortcuts.backgroundOf(configuration.getType()));
        previewBackground.setAlpha(configuration.getOpacity() / 100f);
    }
}
