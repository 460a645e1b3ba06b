/*
 * Lets the user pick a colour theme and an opacity for one home-screen widget, with a live preview
 * drawn over the device wallpaper before anything is saved. onCreate reads the widget id from the
 * launching intent and loads that id's saved settings. It then inflates the layout named by
 * getLayoutId into the preview container and applies the settings to it. The radio group and seek
 * bar change color and opacity and re-apply them to the preview. OK stores both values under the
 * widget id, broadcasts a widget update and returns RESULT_OK; the static getters let the widget
 * views read the same values.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

public class BetweenWidgetConfigure extends ActionBarActivity {

    private static final Logger logger = LoggerFactory.getLogger(BetweenWidgetConfigure.class);

    /**
     * This stays INVALID_APPWIDGET_ID when the intent has no extras or no id extra.
     */
    private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    private int color;
    private int opacity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            logger.info("appWidgetId: {}", appWidgetId);
        }

        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            logger.error("INVALID_APPWIDGET_ID");
            finish();
        }

        // 기본 설정 화면
        setResult(RESULT_CANCELED);
        // The RESULT_CANCELED set just above remains the result unless OK replaces it. Leaving by
        // Cancel or Back therefore reports to the launcher that configuration did not complete.
        setContentView(R.layout.layout_widget_setting);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        Drawable wallpaperDrawable = wallpaperManager.getDrawable();

        final LinearLayout container = (LinearLayout) findViewById(R.id.container);

        ImageView imageBackground = (ImageView) findViewById(R.id.imageWallpaper);
        imageBackground.setImageDrawable(wallpaperDrawable);

        // Because attachToRoot is true, the returned view is the container itself with the widget
        // layout added to it. That is why the listeners below can re-theme the preview through
        // container.
        View layoutView = LayoutInflater.from(this).inflate(getLayoutId(), container, true);

        loadSettings(this, appWidgetId);
        BetweenWidgetRemoteViews.applyThemeToViews(layoutView, color);
        BetweenWidgetRemoteViews.applyOpacityToViews(layoutView, opacity);
        BetweenWidgetRemoteViews.hideLayoutViews(layoutView, getLayoutId());

        final RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        RadioButton radioButton;

        // The child index is color minus 20, matching the codes 20, 21 and 22 set below. For
        // example, the default 20 checks the first radio button.
        radioButton = (RadioButton) radioGroup.getChildAt(color - 20);
        radioButton.setChecked(true);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // A checked id other than these three leaves color unchanged, although the theme
                // is still re-applied.
                switch (checkedId) {
                    case R.id.radioYellowTheme:
                        color = 20;
                        break;
                    case R.id.radioBlueTheme:
                        color = 21;
                        break;
                    case R.id.radioRedTheme:
                        color = 22;
                        break;
                }

                BetweenWidgetRemoteViews.applyThemeToViews(container, color);
            }
        });

        SeekBar seekBar = (SeekBar) findViewById(R.id.optionBar01);
        // The seek bar position is the opacity value itself, which is 50 when nothing has been
        // saved for this id.
        seekBar.setProgress(opacity);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                opacity = progress;
                BetweenWidgetRemoteViews.applyOpacityToViews(container, opacity);
            }
        });

        // Ok 버튼 리스너
        findViewById(R.id.buttonOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes synchronously, so the values are stored before the broadcast makes
                // the provider rebuild views that read them back.
                saveSettings(BetweenWidgetConfigure.this, appWidgetId, color, opacity);
                BetweenWidgetProvider.sendUpdateBroadcast(BetweenWidgetConfigure.this);

                Intent intent = new Intent();
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                // Returning the widget id with RESULT_OK is what the app widget configuration
                // contract expects before the widget is kept.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Cancel 버튼 리스너
        findViewById(R.id.buttonCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void saveSettings(Context context, int appWidgetId, int color, int opacity) {
        // One preferences file holds the settings for all widgets, and each key appends the widget
        // id. For example, widget 42 stores "prefix_color42" and "prefix_opacity42".
        SharedPreferences sp = context.getSharedPreferences("_couple_repository_preference_widget_", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("prefix_color" + appWidgetId, color);
        editor.putInt("prefix_opacity" + appWidgetId, opacity);
        editor.commit();
    }

    private void loadSettings(Context context, int appWidgetId) {
        color = getColor(context, appWidgetId);
        opacity = getOpacity(context, appWidgetId);
    }

    public static int getColor(Context context, int appWidgetId) {
        SharedPreferences setting = context.getSharedPreferences("_couple_repository_preference_widget_", Context.MODE_PRIVATE);
        // Returns 20 when no colour has been saved for this id.
        return setting.getInt("prefix_color" + appWidgetId, 20);
    }

    public static int getOpacity(Context context, int appWidgetId) {
        SharedPreferences setting = context.getSharedPreferences("_couple_repository_preference_widget_", Context.MODE_PRIVATE);
        return setting.getInt("prefix_opacity" + appWidgetId, 50);
    }

    /**
     * Each type-specific configure screen overrides this to name the layout it previews.
     */
    protected int getLayoutId() {
        return -1;
    }

}
