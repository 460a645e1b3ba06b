/*
 * Builds the remote view tree for one widget id. Theme and opacity come from the values
 * BetweenWidgetConfigure saved, visibility from the cell count and layout, and click targets from
 * the signed-in user held in the injected StateCtx. With no user, the profile area and call button
 * just launch the app. With a user, Glide fetches the profile photo asynchronously, and the widget
 * is updated a second time once the rounded bitmap is set. Static twins of the theme, opacity and
 * visibility methods apply the same rules to real inflated views, which is how the configure
 * screen previews a choice.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.LaunchActivity;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryResources;
import kr.co.talvatix.android.couple.feature.PreferredImages;
import kr.co.talvatix.android.couple.feature.chat.ChattingActivityIntents;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.Intents;
import kr.co.talvatix.android.couple.utils.image.GlideRequestAdapter;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.ImageUtils;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;

public class BetweenWidgetRemoteViews extends RemoteViews {

    private static final Logger logger = LoggerFactory.getLogger(BetweenWidgetRemoteViews.class);

    /**
     * This is taken from the injection graph in the constructor and supplies the current user and
     * the title anniversary.
     */
    private StateCtx stateCtx;

    // 흰색 테마의 글씨색
    private static int darkTextColor = 0xff282828;

    public BetweenWidgetRemoteViews(final Context context, final int appWidgetId, int cellCount, int layoutRes) {
        super(context.getPackageName(), layoutRes);
        stateCtx = Injector.getGraph().get(StateCtx.class);

        CUser user = UserStates.USER.get(stateCtx);

        // The saved opacity is an int percentage, widened to float so the divisions in
        // applyOpacity keep their fractions.
        int color = BetweenWidgetConfigure.getColor(context, appWidgetId);
        float opacity = (float) BetweenWidgetConfigure.getOpacity(context, appWidgetId);

        applyTheme(color);
        applyOpacity(opacity);

        // 기본 visible
        setViewVisibility(R.id.buttonCall, View.VISIBLE);
        // Every view that the size checks below may hide is made visible first, so each update
        // states its visibility whatever size the widget had before.
        setViewVisibility(R.id.imageFrame01, View.VISIBLE);
        setViewVisibility(R.id.imageFrame00, View.VISIBLE);
        setViewVisibility(R.id.buttonCalendar, View.VISIBLE);
        // each button's word goes with its button
        setViewVisibility(R.id.labelCall, View.VISIBLE);
        setViewVisibility(R.id.labelCalendar, View.VISIBLE);

        // 크기가 너무 작으면 숨김
        if (cellCount < 3) {
            // For example, cellCount 2 hides both the call group and the calendar group, 3 hides
            // only the calendar group with imageFrame00, and 4 or more keeps all of them shown.
            setViewVisibility(R.id.buttonCall, View.GONE);
            setViewVisibility(R.id.imageFrame01, View.GONE);
            setViewVisibility(R.id.labelCall, View.GONE);
        }
        if (cellCount < 4) {
            setViewVisibility(R.id.imageFrame00, View.GONE);
            setViewVisibility(R.id.buttonCalendar, View.GONE);
            setViewVisibility(R.id.labelCalendar, View.GONE);
        }

        // This removes one layout-specific container; see updateVisibility.
        updateVisibility(layoutRes, cellCount);

        // 레이아웃 a, c이면 디데이 표시
        if (layoutRes == R.layout.widget_layout_a || layoutRes == R.layout.widget_layout_c ) {
            // Placeholder strings show until the state holds a title anniversary. Once it does,
            // that anniversary's D-day count string and description replace them.
            String dday = context.getString(R.string.widget_label_date_update);
            String description = context.getString(R.string.widget_label_anniversary_update);
            CAnniversary anniversary = UserStates.TITLE_ANNIVERSARY.get(stateCtx);
            if (anniversary != null) {
                dday = CAnniversaryResources.getDDayCountString(context, anniversary);
                description = anniversary.getDescription();
            }
            setTextViewText(R.id.textDday, dday);
            setTextViewText(R.id.textDescription, description);
        }

        // The settings button opens the configure screen for the same layout type, as chosen by
        // getTargetActivity, and carries this widget's id.
        Intent targetActivityIntent = new Intent(context, getTargetActivity(layoutRes));
        targetActivityIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        targetActivityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        targetActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        targetActivityIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // The request code is per widget and ends in 6; widget 7, for example, gets 76. Each
        // widget therefore keeps its own PendingIntent with its own id extra, and for a positive
        // id the code cannot equal the fixed codes 0 to 5 used below. FLAG_UPDATE_CURRENT replaces
        // the extras of a matching existing PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId * 10 + 6, targetActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.buttonSettings, pendingIntent);

        // 앱 실행버튼
        Intent betweenIntent = Intents.getLaunchIntent(context, context.getPackageName());
        PendingIntent pendingAppIntent = PendingIntent.getActivity(context.getApplicationContext(), 2, betweenIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.imageIcon, pendingAppIntent);

        if (user == null) {
            // Without a user, the stock profile image is shown, and both the profile area and the
            // call button launch the app.
            setImageViewResource(R.id.imageProfile, R.drawable.img_profile_take);

            Intent betweenIntent2 = Intents.getLaunchIntent(context, context.getPackageName());
            PendingIntent pendingImageIntent = PendingIntent.getActivity(context, 0, betweenIntent2, PendingIntent.FLAG_UPDATE_CURRENT);
            setOnClickPendingIntent(R.id.layoutProfile, pendingImageIntent);
            setOnClickPendingIntent(R.id.buttonCall, pendingImageIntent);
        } else {

            // This assumes the user has a profile photo with images and takes the TINY one
            // PreferredImages picks. The Glide load below runs asynchronously, so the constructor
            // returns before the photo arrives, and the photo reaches the widget through a second
            // updateAppWidget call.
            CImage profile = PreferredImages.getPreferredImage(user.getProfilePhoto().getImages(), PreferredImages.PreferredSize.TINY);

            // set profile photo
            Glide.with(context).asBitmap().load(profile.getSource()).listener(new GlideRequestAdapter<String>(){

                @Override
                public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {

                    // size is 19dp in pixels. At density 2.0 that is 38, so the photo is scaled to
                    // 76 by 76 and passed to getRoundedBitmap with 38.
                    int size = DisplayUtils.dpToPixel(context, 19.0F);
                    Bitmap tempBitmap = Bitmap.createScaledBitmap(resource, size * 2, size * 2, true);
                    final Bitmap bitmap = ImageUtils.getRoundedBitmap(tempBitmap, size);
                    // Glide calls this on its own thread; the views are changed and sent on the main
                    // thread, where the widget's other updates are made.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            setImageViewBitmap(R.id.imageProfile, bitmap);

                            // request update widget
                            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
                            // This sends the whole RemoteViews again, now holding the photo
                            // action, and the click targets set in the constructor go along with
                            // it.
                            widgetManager.updateAppWidget(appWidgetId, BetweenWidgetRemoteViews.this);
                        }
                    });
                    return super.onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource);
                }

            }).submit(profile.getWidth(), profile.getHeight());

            // The profile screen receives the user wrapped as a Parcelable, plus
            // extra_no_password. Request code 1 is shared by all widgets, so under
            // FLAG_UPDATE_CURRENT the newest extras apply to every widget's profile tap.
            Intent userProfileintent = new Intent(context, WidgetProfileActivity.class);
            userProfileintent.putExtra("extra_no_password", true);
            userProfileintent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            userProfileintent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            userProfileintent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            userProfileintent.putExtra("extra_user_instance", ParcelableWrappers.wrap(user));
            PendingIntent imageIntent = PendingIntent.getActivity(context, 1, userProfileintent, PendingIntent.FLAG_UPDATE_CURRENT);
            setOnClickPendingIntent(R.id.layoutProfile, imageIntent);

            String messageKey = CoupleApplication.getInstance().getPartnerPhoneNumber();
            // The "tel:" URI is built before the check. When the partner number is empty or null,
            // the call button opens WidgetSettingPartnerActivity instead.
            Uri number = Uri.parse("tel:" + messageKey);

            if (TextUtils.isEmpty(messageKey)) {
                Intent partnerIntent = new Intent(context, WidgetSettingPartnerActivity.class);
                PendingIntent partnerPendingIntent = PendingIntent.getActivity(context, 3, partnerIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                setOnClickPendingIntent(R.id.buttonCall, partnerPendingIntent);
            } else {
                // ACTION_CALL places the call directly instead of opening the dialer, which needs
                // the CALL_PHONE permission.
                Intent callIntent = new Intent(Intent.ACTION_CALL, number);
                PendingIntent callPendingIntent = PendingIntent.getActivity(context, 3, callIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                setOnClickPendingIntent(R.id.buttonCall, callPendingIntent);
            }

            Intent chatintent = ChattingActivityIntents.createIntent(context);
            PendingIntent chatPendingIntent = PendingIntent.getActivity(context, 4, chatintent, PendingIntent.FLAG_UPDATE_CURRENT);
            setOnClickPendingIntent(R.id.buttonTalk, chatPendingIntent);


            Intent CalendarIntent = LaunchActivity.createIntent(16);
            PendingIntent CalendarPendingIntent = PendingIntent.getActivity(context, 5, CalendarIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Chat and calendar use request codes 4 and 5, which keep their PendingIntents apart
            // from the call, profile and app-launch ones.
            setOnClickPendingIntent(R.id.buttonCalendar, CalendarPendingIntent);

        }
    }

    /**
     * opacity is a percentage mapped onto alpha 0 to 255. The background always follows it. Frame
     * alphas are set only at 60 or below, scaled so that 60 counts as full. For example, 30 gives
     * a background of 76, frames of 127 (50%), and imageDAlpha of 189, since 51*30/60+49 is 74.5%.
     * Above 60 the frame alphas are not touched, so they keep whatever they already had.
     */
    public void applyOpacity(float opacity) {

        setInt(R.id.imageBackground, "setAlpha", (int) (opacity / 100 * 255));

        if (opacity <= 60) {
            float frameOpacity = opacity * 100 / 60;

            setInt(R.id.imageFrameAlpha, "setAlpha", (int) (frameOpacity / 100 * 255));
            setInt(R.id.imageFrame, "setAlpha", (int) (frameOpacity / 100 * 255));
            setInt(R.id.imageFrame01, "setAlpha", (int) (frameOpacity / 100 * 255));
            setInt(R.id.imageFrame00, "setAlpha", (int) (frameOpacity / 100 * 255));
            setInt(R.id.imageDAlpha, "setAlpha", (int) ((51 * opacity / 60 + 49) / 100 * 255));
        }
    }

    /**
     * This applies the same arithmetic to inflated ImageViews for the preview. Multiplying by 255
     * first gives the same results, so 30 still yields 76, 127 and 189. All six views must exist
     * in the given view.
     */
    public static void applyOpacityToViews(View view, float opacity) {
        ImageView imageBackground = (ImageView) view.findViewById(R.id.imageBackground);
        ImageView imageFrameAlpha = (ImageView) view.findViewById(R.id.imageFrameAlpha);
        ImageView imageFrame = (ImageView) view.findViewById(R.id.imageFrame);
        ImageView imageFrame01 = (ImageView) view.findViewById(R.id.imageFrame01);
        ImageView imageFrame00 = (ImageView) view.findViewById(R.id.imageFrame00);
        ImageView imageDAlpha = (ImageView) view.findViewById(R.id.imageDAlpha);

        imageBackground.setAlpha((int) (255 * opacity / 100));

        if (opacity <= 60) {
            float frameOpacity = opacity * 100 / 60;

            imageFrameAlpha.setAlpha((int) (255 * frameOpacity / 100));
            imageFrame.setAlpha((int) (255 * frameOpacity / 100));
            imageFrame01.setAlpha((int) (255 * frameOpacity / 100));
            imageFrame00.setAlpha((int) (255 * frameOpacity / 100));
            imageDAlpha.setAlpha((int) (255 * (49 + (51 * opacity / 60)) / 100));
        }
    }

    /**
     * For the remote views, layout a drops lover and layout b drops adCovrer, while any other
     * layout keeps both.
     */
    public void updateVisibility(int layoutId, int cellCount) {
        // 타입 a에서는 lover 제거
        if (layoutId == R.layout.widget_layout_a) {
            setViewVisibility(R.id.lover, View.GONE);
        }

        // 타입 b에서는 adCovrer 제거
        if (layoutId == R.layout.widget_layout_b) {
            setViewVisibility(R.id.adCovrer, View.GONE);
        }
    }

    /**
     * This is the preview counterpart of updateVisibility, applied by the configure screen to its
     * inflated layout.
     */
    public static void hideLayoutViews(View view, int layoutId) {
        FrameLayout adCovrer = (FrameLayout) view.findViewById(R.id.adCovrer);
        LinearLayout lover = (LinearLayout) view.findViewById(R.id.lover);

        // 타입 a에서는 lover 제거
        if (layoutId == R.layout.widget_layout_a) {
            lover.setVisibility(View.GONE);
        }

        // 타입 b에서는 adCovrer 제거
        if (layoutId == R.layout.widget_layout_b) {
            adCovrer.setVisibility(View.GONE);
        }
    }

    /**
     * Code 20 selects yellow images, 21 blue and 22 white with darkTextColor text. Any other code
     * sets nothing and leaves the layout's own images and colours.
     */
    public void applyTheme(int color) {

        switch (color) {
            case 20:

                setImageViewResource(R.id.imageBackground, R.drawable.widget_back_yellow);
                setImageViewResource(R.id.imageIcon, R.drawable.widget_ico_between_yellow);
                setImageViewResource(R.id.buttonCall, R.drawable.widget_btn_call_yellow);
                setImageViewResource(R.id.buttonTalk, R.drawable.widget_btn_talk_yellow);
                setImageViewResource(R.id.buttonCalendar, R.drawable.widget_btn_calendar_yellow);
                setImageViewResource(R.id.buttonSettings, R.drawable.widget_btn_setting_yellow);
                setImageViewResource(R.id.imageDAlpha, R.drawable.widget_btn_d_alpha_yellow);
                setTextColor(R.id.textDday, Color.WHITE);
                setTextColor(R.id.textDescription, Color.WHITE);

                break;

            case 21:

                setImageViewResource(R.id.imageBackground, R.drawable.widget_back_blue);
                setImageViewResource(R.id.imageIcon, R.drawable.widget_ico_between_blue);
                setImageViewResource(R.id.buttonCall, R.drawable.widget_btn_call_blue);
                setImageViewResource(R.id.buttonTalk, R.drawable.widget_btn_talk_blue);
                setImageViewResource(R.id.buttonCalendar, R.drawable.widget_btn_calendar_blue);
                setImageViewResource(R.id.buttonSettings, R.drawable.widget_btn_setting_blue);
                setImageViewResource(R.id.imageDAlpha, R.drawable.widget_btn_d_alpha_blue);
                setTextColor(R.id.textDday, Color.WHITE);
                setTextColor(R.id.textDescription, Color.WHITE);

                break;

            case 22:

                setImageViewResource(R.id.imageBackground, R.drawable.widget_back_white);
                setImageViewResource(R.id.imageIcon, R.drawable.widget_ico_between_white);
                setImageViewResource(R.id.buttonCall, R.drawable.widget_btn_call_white);
                setImageViewResource(R.id.buttonTalk, R.drawable.widget_btn_talk_white);
                setImageViewResource(R.id.buttonCalendar, R.drawable.widget_btn_calendar_white);
                setImageViewResource(R.id.buttonSettings, R.drawable.widget_btn_setting_white);
                setImageViewResource(R.id.imageDAlpha, R.drawable.widget_btn_d_alpha_white);
                setTextColor(R.id.textDday, darkTextColor);
                setTextColor(R.id.textDescription, darkTextColor);

                break;

            default:
                break;
        }
    }

    /**
     * This is the static counterpart of applyTheme for the preview, and each case must stay in
     * step with it so the preview matches the widget.
     */
    public static void applyThemeToViews(View view, int color) {

        ImageView imageBackground = (ImageView) view.findViewById(R.id.imageBackground);
        ImageView imageIcon = (ImageView) view.findViewById(R.id.imageIcon);
        ImageView buttonCall = (ImageView) view.findViewById(R.id.buttonCall);
        ImageView buttonTalk = (ImageView) view.findViewById(R.id.buttonTalk);
        ImageView buttonCalendar = (ImageView) view.findViewById(R.id.buttonCalendar);
        ImageView buttonSettings = (ImageView) view.findViewById(R.id.buttonSettings);
        ImageView imageDAlpha = (ImageView) view.findViewById(R.id.imageDAlpha);
        TextView textDday = (TextView) view.findViewById(R.id.textDday);
        TextView textDescription = (TextView) view.findViewById(R.id.textDescription);

        switch (color) {
            case 20:

                imageBackground.setImageResource(R.drawable.widget_back_yellow);
                imageIcon.setImageResource(R.drawable.widget_ico_between_yellow);
                buttonCall.setImageResource(R.drawable.widget_btn_call_yellow);
                buttonTalk.setImageResource(R.drawable.widget_btn_talk_yellow);
                buttonCalendar.setImageResource(R.drawable.widget_btn_calendar_yellow);
                buttonSettings.setImageResource(R.drawable.widget_btn_setting_yellow);
                imageDAlpha.setImageResource(R.drawable.widget_btn_d_alpha_yellow);
                textDday.setTextColor(Color.WHITE);
                textDescription.setTextColor(Color.WHITE);

                break;

            case 21:

                imageBackground.setImageResource(R.drawable.widget_back_blue);
                imageIcon.setImageResource(R.drawable.widget_ico_between_blue);
                buttonCall.setImageResource(R.drawable.widget_btn_call_blue);
                buttonTalk.setImageResource(R.drawable.widget_btn_talk_blue);
                buttonCalendar.setImageResource(R.drawable.widget_btn_calendar_blue);
                buttonSettings.setImageResource(R.drawable.widget_btn_setting_blue);
                imageDAlpha.setImageResource(R.drawable.widget_btn_d_alpha_blue);
                textDday.setTextColor(Color.WHITE);
                textDescription.setTextColor(Color.WHITE);
                break;

            case 22:

                imageBackground.setImageResource(R.drawable.widget_back_white);
                imageIcon.setImageResource(R.drawable.widget_ico_between_white);
                buttonCall.setImageResource(R.drawable.widget_btn_call_white);
                buttonTalk.setImageResource(R.drawable.widget_btn_talk_white);
                buttonCalendar.setImageResource(R.drawable.widget_btn_calendar_white);
                buttonSettings.setImageResource(R.drawable.widget_btn_setting_white);
                imageDAlpha.setImageResource(R.drawable.widget_btn_d_alpha_white);
                textDday.setTextColor(darkTextColor);
                textDescription.setTextColor(darkTextColor);
                break;

            default:
                break;
        }
    }

    /**
     * The settings button reopens a preview of this same layout. Layouts not listed here fall back
     * to the base configure screen.
     */
    private Class<?> getTargetActivity(int layout){
        switch (layout){
            case R.layout.widget_layout_a:
                return BetweenWidgetTypeAConfigure.class;
            case R.layout.widget_layout_b:
                return BetweenWidgetTypeBConfigure.class;
            case R.layout.widget_layout_c:
                return BetweenWidgetTypeCConfigure.class;
            default:
                return BetweenWidgetConfigure.class;
        }
    }

    /**
     * A width of 0 (no size reported) gives 4. Otherwise count climbs from 2 while count*70-5 is
     * below minWidth, then steps back by one. For example, 250 passes 135 and 205, stops at count
     * 4 because 275 is not below 250, and returns 3. A width of 110 fails the first test and
     * returns 1.
     */
    public static int getCellCount(int minWidth){
        int count;
        if(minWidth == 0){
            count = 4;
        }else {
            count = 2;
            while ((count * 70) -5 < minWidth){
                count++;
            }
            count--;
        }
        return count;
    }
}
