package kr.co.talvatix.android.couple.theme.helper;

import android.graphics.Canvas;

/**
 * One themed part of a view, told of state changes and of each draw.
 */
public interface ThemeTintable {

    void drawableStateChanged();

    void onBeforeDraw(Canvas canvas);

    void onAfterDraw(Canvas canvas);
}
