/*
 * Builds and posts an ongoing notification that cannot be cleared, showing one anniversary's title
 * and day count plus the user's and partner's photos. The work runs in two stages. A callable on
 * the db scheduler checks the preview setting and the user and partner state, reads the stored
 * anniversaries in the app's saved order, fills a RemoteViews and posts it. The resulting pair is
 * then handed to the main thread, which adds the settings button, the profile images and a second
 * post under the same id. A null result from the first stage means nothing was shown, and the
 * second stage stops at once.
 */
package kr.co.talvatix.android.couple.feature.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.support.v4.util.Pair;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.NotificationTarget;
import com.googlecode.totallylazy.Option;
import com.googlecode.totallylazy.Sequence;
import com.googlecode.totallylazy.Sequences;

import io.realm.Realm;

import java.util.List;
import java.util.concurrent.Callable;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryResources;
import kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.between.sdk.utils.CollectionUtils;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceCommonActivity;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.realm.RealmRunnable;
import kr.co.talvatix.android.couple.rx.function.Consumer;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.service.KissService;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.ImageUtils;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Single;

public final class NotificationDday {

    private NotificationDday() {
    }

    /**
     * Used by cancel, by both notify calls and by both Glide targets, so every update replaces the
     * same notification instead of adding another.
     */
    public static final int DEFAULT_NOTIFICATION_DDAY_ID = 221;

    /**
     * Returns at once, because the work is scheduled on Rx schedulers. Each call rebuilds the
     * notification from current state.
     */
    @SuppressWarnings("unchecked")
    public static void updateNotification(final Context context) {
        Single.fromCallable(new Callable<Pair<Notification, RemoteViews>>() {
            @Override
            public Pair<Notification, RemoteViews> call() throws Exception {
                NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                StateCtx stateCtx = CoupleApplication.getStateCtx();
                // When the setting is off, any posted notification is removed and null is returned
                // so the main-thread stage does nothing.
                if (!DefaultStates.PREVIEW_SPECIAL_DAYS_ALERT.get(stateCtx)) {
                    nm.cancel(DEFAULT_NOTIFICATION_DDAY_ID);
                    return null;
                }
                CUser user = UserStates.USER.get(stateCtx);
                CUser partner = UserStates.PARTNER.get(stateCtx);
                // Without both users this returns null without cancelling, so a notification that
                // is already posted stays as it was.
                if (user == null || partner == null) {
                    return null;
                }
                RemoteViews notificationContent = new RemoteViews(context.getPackageName(), R.layout.notification_dday);
                RealmRunnable.query(new RealmRunnable.RealmAction() {
                    @Override
                    public void run(Realm realm) {
                        // The saved id order decides which anniversary comes first in the sequence
                        // below.
                        List<String> orders = UserStates.ANNIVERSARIES_ORDER.toList(stateCtx);

                        // Each anniversary's sort key is its id's position in orders, and indexOf
                        // gives -1 for ids not listed. For example, with orders [b, a] and stored
                        // a, b, c, the keys are 1, 0 and -1.
                        Sequence<CAnniversary> sequence = Sequences.sequence(realm.where(RAnniversary.class).findAll())
                                .map(RAnniversary::toCObject)
                                .sort(CollectionUtils.valueComparator(c -> orders.indexOf(c.getId())));


                        // Picks the first anniversary, in sorted order, that is flagged to be used
                        // as the title. Option.option wraps each element, and getOrElse(false)
                        // makes a missing value count as not flagged.
                        Option<CAnniversary> presetAnniversary = sequence.filter(option ->
                                Option.option(option)
                                        .map(CAnniversary::getAsTitle)
                                        .getOrElse(false))
                                .headOption();

                        // The first anniversary in sorted order, whether flagged or not, is used
                        // only when none is flagged.
                        Option<CAnniversary> fallbackAnniversary = sequence.headOption();

                        // Precedence is the flagged anniversary, then the first one, then
                        // placeholder strings when no anniversaries are stored at all.
                        if (!presetAnniversary.isEmpty()) {
                            notificationContent.setTextViewText(R.id.notification_dday_anniversary_title, presetAnniversary.get().getDescription());
                            notificationContent.setTextViewText(R.id.notification_dday_anniversary_date, CAnniversaryResources.getDayCountString(context, presetAnniversary.get()));
                        } else if (!fallbackAnniversary.isEmpty()) {
                            notificationContent.setTextViewText(R.id.notification_dday_anniversary_title, fallbackAnniversary.get().getDescription());
                            notificationContent.setTextViewText(R.id.notification_dday_anniversary_date, CAnniversaryResources.getDayCountString(context, fallbackAnniversary.get()));
                        } else {
                            notificationContent.setTextViewText(R.id.notification_dday_anniversary_title, context.getResources().getString(R.string.home_special_day_actionbar_title));
                            notificationContent.setTextViewText(R.id.notification_dday_anniversary_date, context.getResources().getString(R.string.appwidget_anniversary_no_set));
                        }
                    }
                });
                // RemoteViews can only call named setter methods on the remote view, so the
                // background colour is applied through setBackgroundColor by name.
                notificationContent.setInt(R.id.notification_dday_container, "setBackgroundColor", context.getResources().getColor(R.color.color_notification_dday));
                // Tapping the heart starts KissService. Request code 0 with FLAG_UPDATE_CURRENT
                // lets repeated updates reuse and refresh one PendingIntent.
                notificationContent.setOnClickPendingIntent(R.id.notification_dday_heart_image, PendingIntent.getService(context, 0, new Intent(context, KissService.class), PendingIntent.FLAG_UPDATE_CURRENT));
                Notification noti = new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.ic_noti_ongoing)
                        .setAutoCancel(false)
                        .setContent(notificationContent)
                        .build();
                // Assigning flags directly replaces any flags the builder set, making the
                // notification ongoing and not removable by clear-all.
                noti.flags = Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;

                // This first post shows the text right away, before any images are set on the main
                // thread.
                nm.notify(DEFAULT_NOTIFICATION_DDAY_ID, noti);
                // The same Notification and RemoteViews objects are passed on, so the main-thread
                // stage can change them and post again.
                return new Pair<>(noti, notificationContent);
            }
        })
                .subscribeOn(Component.get().schedulerProvider().db())
                .observeOn(Component.get().schedulerProvider().mainThread())
                .subscribe(BasicSubscriber2.<Pair<Notification, RemoteViews>>create()
                        .next(new Consumer<Pair<Notification, RemoteViews>>() {
                            @Override
                            public void accept(Pair<Notification, RemoteViews> notificationRemoteViewsPair) {
                                // Null means the setting was off or a user was missing in the
                                // first stage.
                                if (notificationRemoteViewsPair == null) {
                                    return;
                                }
                                Notification notification = notificationRemoteViewsPair.first;
                                RemoteViews notificationContent = notificationRemoteViewsPair.second;
                                // User and partner are read again from state here rather than
                                // carried in the pair.
                                StateCtx stateCtx = CoupleApplication.getStateCtx();
                                CUser user = UserStates.USER.get(stateCtx);
                                CUser partner = UserStates.PARTNER.get(stateCtx);

                                // 40dp converted to pixels sets the side length of the square
                                // default avatar.
                                final int photo_max_width = DisplayUtils.getPixelFromDP(context, 40.0F);

                                final Intent activityIntent = new Intent(context, PreferenceCommonActivity.class);
                                // Request code 1 keeps this activity PendingIntent separate from
                                // the service intent that uses code 0.
                                notificationContent.setOnClickPendingIntent(R.id.notification_dday_setting_button, PendingIntent.getActivity(context, 1, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT));

                                // Decodes the bundled drawable, scales it to a photo_max_width
                                // square and crops it to a circle. Any failure is ignored, which
                                // leaves the image view unchanged.
                                Consumer<Integer> applyDefaultUserImage = new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer viewId) {
                                        try {
                                            // The bundled resource is decoded directly, since this
                                            // runs on the main thread.
                                            notificationContent.setImageViewBitmap(viewId, ImageUtils.applyCircle(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_mintman), photo_max_width, photo_max_width, true)));
                                        } catch (Exception e) {
                                        }
                                    }
                                };
                                // Each photo has its own try block, so a failure for the user does
                                // not stop the partner's image from being applied.
                                try {
                                    if (user.hasProfilePhoto()) {
                                        // Glide's NotificationTarget puts the loaded bitmap into
                                        // this view and re-notifies with the same id, so the photo
                                        // appears whenever loading finishes.
                                        final NotificationTarget target = new NotificationTarget(context, R.id.notification_dday_me_image, notificationContent, notification, DEFAULT_NOTIFICATION_DDAY_ID);
                                        CoupleImageUtils.fetchBitmapToTarget(context, user.getProfilePhoto().getImages(), target, true);
                                    } else {
                                        // With no profile photo, the default circular avatar is
                                        // placed in the user's slot instead.
                                        applyDefaultUserImage.accept(R.id.notification_dday_me_image);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    // Same handling as for the user, aimed at the partner's image
                                    // view.
                                    if (partner.hasProfilePhoto()) {
                                        final NotificationTarget target = new NotificationTarget(context, R.id.notification_dday_partner_image, notificationContent, notification, DEFAULT_NOTIFICATION_DDAY_ID);
                                        CoupleImageUtils.fetchBitmapToTarget(context, partner.getProfilePhoto().getImages(), target, true);
                                    } else {
                                        applyDefaultUserImage.accept(R.id.notification_dday_partner_image);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(DEFAULT_NOTIFICATION_DDAY_ID, notification);
                            }
                        }));
    }
}
