/*
 * Builds the launcher "install shortcut" broadcast intent whose target is the chat screen, with a
 * composited round icon. createShortcutIntent runs on the io scheduler and reads the partner from
 * shared state. With a partner photo it fetches a bitmap at the launcher's large icon size and
 * uses the partner's name; with no photo, or if the fetch fails, it falls back to the bg_mintman
 * drawable. roundAndShineShortCutIcon then layers a shadow, the rounded photo and a frame into one
 * new bitmap. The static paint is shared by every draw.
 */
package kr.co.talvatix.android.couple.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.feature.chat.ChattingActivityIntents;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.widget.ProfileDraweeView;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.ImageUtils;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public final class CoupleShortcutUtils {

    private CoupleShortcutUtils() {
    }

    /**
     * Shared by every call; antialiasing and bitmap filtering smooth the scaled and rounded edges
     * when drawn.
     */
    private static final Paint paint;

    static {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    public static Observable<Intent> createShortcutIntent(final Context context) {
        return Observable.create(new Observable.OnSubscribe<Intent>() {
            @Override
            public void call(final Subscriber<? super Intent> subscriber) {
                // Size asked of the profile fetch only; the final icon is rescaled to
                // app_icon_size in roundAndShineShortCutIcon.
                final int maxSize = getLauncherIconSize(context);
                final StateCtx stateCtx = Component.get().stateCtx();
                final CUser partner = UserStates.PARTNER.get(stateCtx);
                Intent intent = ChattingActivityIntents.createShortcutIntent();
                // Outer broadcast for the launcher; the chat intent rides inside it as the
                // shortcut's target.
                final Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                shortcut.putExtra("android.intent.extra.shortcut.INTENT", intent);
                // Only a partner with a photo gets their name and photo; otherwise the app name
                // and the default drawable are used.
                if ((partner != null) && partner.hasProfilePhoto()) {
                    shortcut.putExtra("android.intent.extra.shortcut.NAME", partner.getDisplayName());
                    Observable<Bitmap> profileBitmapObservable = ProfileDraweeView.fetchProfileBitmap(context,
                            partner.getProfilePhoto(), maxSize);

                    // Success and error both put an icon on the shortcut, emit it and complete; a
                    // failed fetch still yields a shortcut with the partner's name and the default
                    // drawable.
                    profileBitmapObservable.subscribe(
                            BasicSubscriber.create()
                                    .next(image -> {
                                        shortcut.putExtra("android.intent.extra.shortcut.ICON", roundAndShineShortCutIcon(context, (Bitmap)image));
                                        subscriber.onNext(shortcut);
                                        subscriber.onCompleted();
                                    })
                                    .error(throwable -> {
                                        shortcut.putExtra("android.intent.extra.shortcut.ICON", roundAndShineShortCutIcon(context,
                                                BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_mintman)));
                                        subscriber.onNext(shortcut);
                                        subscriber.onCompleted();
                                    }));
                } else {
                    shortcut.putExtra("android.intent.extra.shortcut.NAME", context.getResources().getString(R.string.app_name));
                    shortcut.putExtra("android.intent.extra.shortcut.ICON", roundAndShineShortCutIcon(context,
                            BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_mintman)));
                    subscriber.onNext(shortcut);
                    subscriber.onCompleted();
                }
            }
        }).subscribeOn(Schedulers.io());
    }


    /**
     * Launcher large icon size in pixels, taken from ActivityManager.
     */
    static int getLauncherIconSize(final Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        return activityManager.getLauncherLargeIconSize();
    }

    public static Bitmap roundAndShineShortCutIcon(Context context, Bitmap iconBitmap) {
        // Example at 3x density with sideSize 144: 2dp is 6px, so innerSize = 144 - 12 = 132. The
        // radius passes the pixel value 144 / 2 = 72 through getPixelFromDP as if it were dp,
        // giving 216.
        int sideSize = (int) context.getResources().getDimension(android.R.dimen.app_icon_size);
        int innerSize = sideSize - DisplayUtils.getPixelFromDP(context, 2f) * 2;
        int radius = DisplayUtils.getPixelFromDP(context, sideSize / 2);

        Bitmap inputBitmap = Bitmap.createBitmap(sideSize, sideSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(inputBitmap);

        Bitmap shadowOrigin = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_widget_chat_shorcut_shadow);
        Bitmap backgroundOrigin = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_widget_chat_shorcut_icon);
        Bitmap shadowBitmap = Bitmap.createScaledBitmap(shadowOrigin, sideSize, sideSize, true);
        Bitmap backgroundBitmap = Bitmap.createScaledBitmap(backgroundOrigin, sideSize, sideSize, true);
        // The photo is scaled to the inner square so a 2dp margin of shadow and frame shows around
        // it.
        Bitmap profileBitmap = Bitmap.createScaledBitmap(iconBitmap, innerSize, innerSize, true);
        profileBitmap = ImageUtils.applyRoundCorner(profileBitmap, radius);

        // Centres the photo: (144 - 132) / 2 = 6px from the top and left.
        float adjustProfile = (sideSize - innerSize) / 2.0f;

        // Each layer covers those drawn before it: shadow at the bottom, photo in the middle,
        // frame on top.
        canvas.drawBitmap(shadowBitmap, 0, 0, paint);
        canvas.drawBitmap(profileBitmap, adjustProfile, adjustProfile, paint);
        canvas.drawBitmap(backgroundBitmap, 0, 0, paint);

        // Intermediate bitmaps are recycled once drawn onto the canvas; only inputBitmap survives,
        // and the caller's iconBitmap is left alone.
        if (shadowOrigin != null) {
            shadowOrigin.recycle();
        }
        if (shadowBitmap != null) {
            shadowBitmap.recycle();
        }
        if (profileBitmap != null) {
            profileBitmap.recycle();
        }
        if (backgroundOrigin != null) {
            backgroundOrigin.recycle();
        }
        if (backgroundBitmap != null) {
            backgroundBitmap.recycle();
        }

        return inputBitmap;
    }
}
