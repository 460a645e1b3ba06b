/*
 * Lets the user pick a colour scheme and background opacity for a short D-Day home-screen widget,
 * with a live preview drawn over the device wallpaper. The activity's result stays cancelled, and
 * it finishes at once if the launching intent carries no valid widget id. One
 * AppWidgetConfiguration object is shared by the radio group listener, the seek bar listener and
 * the OK button. Each change mutates it and pushes it through configSubject, whose main-thread
 * subscriber restyles the preview. OK stores its type and opacity, refreshes the widgets and
 * returns RESULT_OK with the widget id. When the user has a relationship, the preview text is
 * replaced by the first anniversary marked as title.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.googlecode.totallylazy.Option;
import com.googlecode.totallylazy.Sequences;

import io.realm.Realm;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryResources;
import kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.realm.RealmRunnable;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.widget.TableRadioGroup;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.adaptor.SeekBarChangeAdapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class BetweenAppWidgetDDayShortConfigureActivity extends AppCompatActivity {
    @BindView(R.id.appwidget_dday_short_star)
    ImageView widgetStar;
    @BindView(R.id.appwidget_dday_short_background)
    ImageView widgetBackground;
    @BindView(R.id.appwidget_dday_short_title)
    TextView widgetTitleTextView;
    @BindView(R.id.appwidget_dday_short_day_count)
    TextView widgetDayCountTextView;
    @BindView(R.id.appwidget_dday_short_wallpaper)
    ImageView wallPaperImageView;
    @BindView(R.id.appwidget_dday_short_color_radio_group)
    TableRadioGroup tableRadioGroup;
    @BindView(R.id.appwidget_dday_short_radio_black)
    RadioButton blackRadioButton;
    @BindView(R.id.appwidget_dday_short_radio_white)
    RadioButton whiteRadioButton;
    @BindView(R.id.appwidget_dday_short_radio_mint)
    RadioButton mintRadioButton;
    @BindView(R.id.appwidget_dday_short_radio_white_mint)
    RadioButton whiteMintRadioButton;
    @BindView(R.id.appwidget_dday_short_seek_bar)
    SeekBar seekBar;
    @BindView(R.id.appwidget_dday_short_cancel)
    Button cancel;
    @BindView(R.id.appwidget_dday_short_ok)
    Button ok;

    /**
     * Carries the shared configuration from the colour and opacity listeners to updatePreview;
     * values pushed before the subscription made in onCreate are not seen.
     */
    private PublishSubject<AppWidgetConfiguration> configSubject = PublishSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 사용자가 확인을 누르기 전까지는 취소된 것으로 본다.
        setResult(RESULT_CANCELED);
        setContentView(R.layout.appwidget_dday_short_configuration);
        ButterKnife.bind(this);

        // Only read further down to decide whether the anniversary lookup runs.
        final StateCtx stateCtx = Component.get().stateCtx();
        final int appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        // Leaving here keeps the cancelled result set above and attaches no listeners.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }

        // The wallpaper sits behind the preview so the chosen opacity can be judged against the
        // real home screen.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        Drawable wallpaperDrawable = wallpaperManager.getDrawable();
        wallPaperImageView.setImageDrawable(wallpaperDrawable);

        // This single instance is captured by every listener below, so OK saves whatever values
        // the user last chose.
        final AppWidgetConfiguration configuration = AppWidgetConfiguration.getConfiguration(this, appWidgetId);
        // Placeholder text that loadAnniversary overwrites when a title anniversary exists.
        widgetTitleTextView.setText(R.string.home_special_day_actionbar_title);
        widgetDayCountTextView.setText(R.string.appwidget_default_anniv_message);

        cancel.setOnClickListener(this::onCancelClick);
        // The result intent must carry the same widget id that arrived in the launching intent.
        ok.setOnClickListener(v -> {
            AppWidgetConfiguration.saveConfiguration(BetweenAppWidgetDDayShortConfigureActivity.this, appWidgetId, configuration.getType(),
                    configuration.getOpacity());
            CoupleApplication.updateWidget();
            final Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            setResult(RESULT_OK, resultValue);
            finish();
        });

        if (UserStates.hasRelationship(stateCtx)) {
            RealmRunnable.query(this::loadAnniversary);
        }

        // Subscribing before the initial radio click and setProgress below lets those first
        // updates reach the preview.
        configSubject.observeOn(AndroidSchedulers.mainThread())
                     .subscribe(BasicSubscriber.<AppWidgetConfiguration>create()
                                               .next(this::updatePreview));

        tableRadioGroup.setOnCheckedChangeListener(checkedId -> onColorChecked(configuration, checkedId));
        // Calls the click listener of the radio button matching the saved type; a type outside 1
        // to 4 touches no button.
        switch (configuration.getType()) {
            case 1:
                blackRadioButton.callOnClick();
                break;
            case 2:
                mintRadioButton.callOnClick();
                break;
            case 3:
                whiteRadioButton.callOnClick();
                break;
            case 4:
                whiteMintRadioButton.callOnClick();
                break;
        }
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                super.onProgressChanged(seekBar, progress, fromUser);
                // Opacity is taken straight from the seek bar progress, and the same object is
                // republished so the preview follows the drag.
                configuration.setOpacity(progress);
                configSubject.onNext(configuration);
            }
        });
        // Restores the saved opacity; a changed value goes through the listener above and
        // refreshes the preview.
        seekBar.setProgress(configuration.getOpacity());
    }

    void onCancelClick(View v) {
        finish();
    }

    void loadAnniversary(Realm realm) {
        // Keeps anniversaries whose getAsTitle is true, treating a null flag as false, and takes
        // the first one in query order.
        Option<CAnniversary> anniversaryOption = Sequences.sequence(realm.where(RAnniversary.class)
                                                               .findAll()).filter(item -> Option.option(item.getAsTitle()).getOrElse(Boolean.FALSE))
                                                                          .map(RAnniversary::toCObject)
                                                                          .headOption();

        CAnniversary anniversary = anniversaryOption.getOrNull();
        // With no flagged anniversary, the default title and message set in onCreate stay in
        // place.
        if (anniversary != null) {
            widgetTitleTextView.setText(anniversary.getDescription());
            widgetDayCountTextView.setText(CAnniversaryResources.getDDayCountString(this, anniversary));
        }
    }

    /**
     * Runs on the main thread because configSubject is observed there, which the view changes in
     * applyPreviewStyle require.
     */
    void updatePreview(AppWidgetConfiguration configuration) {
        applyPreviewStyle(this, configuration);
    }

    /**
     * Maps radio ids to stored type codes: black 1, mint 2, white 3, white mint 4. An unknown id
     * leaves the type unchanged but still republishes it.
     */
    void onColorChecked(AppWidgetConfiguration configuration, int checkedId) {
        switch (checkedId) {
            case R.id.appwidget_dday_short_radio_black:
                configuration.setType(1);
                break;
            case R.id.appwidget_dday_short_radio_white:
                configuration.setType(3);
                break;
            case R.id.appwidget_dday_short_radio_mint:
                configuration.setType(2);
                break;
            case R.id.appwidget_dday_short_radio_white_mint:
                configuration.setType(4);
                break;
        }
        configSubject.onNext(configuration);
    }

    private void applyPreviewStyle(Context context, AppWidgetConfiguration configuration) {
        // Uses the same type codes as onColorChecked; an unknown type changes no image or colour,
        // only the alpha below.
        switch (configuration.getType()) {
            case 1:
                widgetStar.setImageResource(R.drawable.ic_widget_dday_star_white);
                widgetBackground.setImageResource(R.drawable.bg_appwidget_black);
                widgetTitleTextView.setTextColor(context.getResources().getColor(R.color.color_pure_white_70));
                widgetDayCountTextView.setTextColor(context.getResources().getColor(android.R.color.white));
                break;
            case 3:
                widgetStar.setImageResource(R.drawable.ic_widget_dday_star_black);
                widgetBackground.setImageResource(R.drawable.bg_appwidget_white);
                widgetTitleTextView.setTextColor(context.getResources().getColor(R.color.color_memo_text_black_70));
                widgetDayCountTextView.setTextColor(context.getResources().getColor(R.color.color_memo_text_black));
                break;
            case 2:
                widgetStar.setImageResource(R.drawable.ic_widget_dday_star_white);
                widgetBackground.setImageResource(R.drawable.bg_appwidget_mint);
                widgetTitleTextView.setTextColor(context.getResources().getColor(R.color.color_pure_white_70));
                widgetDayCountTextView.setTextColor(context.getResources().getColor(android.R.color.white));
                break;
            case 4:
                widgetStar.setImageResource(R.drawable.ic_widget_dday_star_mint);
                widgetBackground.setImageResource(R.drawable.bg_appwidget_white);
                widgetTitleTextView.setTextColor(context.getResources().getColor(R.color.default_theme_color_theme_main_70));
                widgetDayCountTextView.setTextColor(context.getResources().getColor(R.color.default_theme_color_theme_main));
                break;
        }
        //opacity(%) 의 80% 를 배경 alpha 값으로 사용한다.
        float opacity = 80f * configuration.getOpacity() / 100 / 100;
        widgetBackground.setAlpha(opacity);
    }

}
