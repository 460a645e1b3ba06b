package kr.co.talvatix.android.couple.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Shows the chat background the user chose: a picture of their own, else a bundled pattern that
 * is tiled over the view.
 */
public final class ChatBackgroundUtils {

    private ChatBackgroundUtils() {
    }

    /**
     * True when the name is one of the app's color resources rather than a pattern.
     */
    public static boolean checkResourceIsColor(String resourceName, Context context) {
        return !TextUtils.isEmpty(resourceName)
                && context.getResources().getIdentifier(resourceName, "color", context.getPackageName()) != 0;
    }

    /**
     * A pattern that is not opaque shows the theme's chat color behind it.
     */
    public static boolean needThemeColorFilter(int resId) {
        return resId != 0 && CoupleApplication.getAppContext().getResources().getDrawable(resId).getOpacity() != PixelFormat.OPAQUE;
    }

    /**
     * @param onConfigured run once the background is set, may be null
     */
    public static void configureBackground(ImageView view, Context context, Runnable onConfigured) {
        StateCtx stateCtx = Component.get().stateCtx();
        String path = DefaultStates.CHAT_BACKGROUND_PATH.get(stateCtx);
        Bitmap picture = TextUtils.isEmpty(path) || !new File(path).canRead() ? null : BitmapFactory.decodeFile(path);
        if (picture != null) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setImageBitmap(picture);
        } else {
            String name = DefaultStates.CHAT_BACKGROUND_RESOURCE_NAME.get(stateCtx);
            if (checkResourceIsColor(name, context)) {
                view.setImageDrawable(new ColorDrawable(context.getResources().getColor(
                        context.getResources().getIdentifier(name, "color", context.getPackageName()))));
                if (onConfigured != null) {
                    view.post(onConfigured);
                }
                return;
            }
            int resId = TextUtils.isEmpty(name) ? 0 : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            Bitmap pattern = resId == 0 ? null : BitmapFactory.decodeResource(context.getResources(), resId);
            if (pattern != null) {
                BitmapDrawable tiles = new BitmapDrawable(context.getResources(), pattern);
                tiles.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                view.setImageDrawable(tiles);
            } else {
                view.setImageDrawable(null);
            }
        }
        if (onConfigured != null) {
            view.post(onConfigured);
        }
    }
}
