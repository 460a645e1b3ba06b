/*
 * Builds a vertical white panel with one centred, clickable text row per option, then a spacer and
 * a Cancel button. Each row runs its option's Runnable when clicked; Cancel calls the
 * DismissCallback instead. Padding, gap, corner radius and stroke all pass through density.toPx,
 * so they scale with the screen.
 */
package com.elvovia.ad.internal.view;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.ArrayList;

/** The option panel of report dialog */
public final class ReportOptionsView extends LinearLayout {

    public final Density density;
    public final DismissCallback dismissCallback;

    public ReportOptionsView(
            Activity activity,
            ArrayList<Pair<String, Runnable>> options,
            Density density,
            DismissCallback dismissCallback) {
        super(activity);
        this.density = density;
        this.dismissCallback = dismissCallback;
        populate(activity, options);
    }

    /**
     * Each call appends to any existing children, and list order becomes top-to-bottom order on
     * screen; an empty list still yields the spacer and the Cancel button.
     */
    public void populate(Activity activity, ArrayList<Pair<String, Runnable>> options) {
        this.setOrientation(LinearLayout.VERTICAL);
        int spacing = density.toPx(8);
        this.setPadding(spacing, spacing, spacing, spacing);
        this.setBackgroundColor(Color.WHITE);

        for (final var option : options) {
            final String description = option.first;
            // Each loop pass has its own option variable, so every row runs its own Runnable when
            // clicked.
            final OnClickListener optionAction = v -> option.second.run();

            final TextView optionView = new TextView(activity);
            int paddingVertical = density.toPx(8);
            int paddingHorizontal = density.toPx(16);
            optionView.setPadding(
                    paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            optionView.setText(description);
            optionView.setTextColor(Color.BLACK);
            optionView.setGravity(Gravity.CENTER);

            optionView.setOnClickListener(optionAction);
            // Clickable and focusable rows can show the ripple's pressed state and be reached by
            // keyboard focus.
            optionView.setClickable(true);
            optionView.setFocusable(true);

            var background = new ShapeDrawable(new RectShape());
            background.getPaint().setColor(Color.WHITE);

            // The white rectangle sits under the touch ripple, which uses the same colour as the
            // Cancel button's border.
            var ripple = new RippleDrawable(ColorStateList.valueOf(0xffcccccc), background, null);
            optionView.setBackground(ripple);

            this.addView(optionView);
        }

        View spacer = new View(activity);
        var spacerParam =
                new LayoutParams(LayoutParams.MATCH_PARENT, density.toPx(5));
        spacer.setLayoutParams(spacerParam);
        this.addView(spacer);

        // Uses the platform's localised Cancel string, so the label follows the device language.
        final String cancelLabel = activity.getString(android.R.string.cancel);
        final OnClickListener cancelAction = v -> dismissCallback.dismiss();
        final Button cancelButton = new Button(activity);
        cancelButton.setText(cancelLabel);
        cancelButton.setTextColor(Color.BLACK);
        cancelButton.setOnClickListener(cancelAction);

        // Clearing the state-list animator and elevation removes the Button's default raised
        // shadow, so it stays flat like the rows.
        cancelButton.setStateListAnimator(null);
        cancelButton.setElevation(0);

        var background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(Color.WHITE);
        // Rounded corners and a stroke of density.toPx(2) give Cancel an outline that the
        // borderless option rows lack.
        background.setCornerRadius(density.toPx(8));
        background.setStroke(density.toPx(2), 0xffcccccc);
        var ripple = new RippleDrawable(ColorStateList.valueOf(0xffcccccc), background, null);
        cancelButton.setBackground(ripple);

        this.addView(cancelButton);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        DetectTouchUtils.viewOnTouch("com.elvovia.ad", this, me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
