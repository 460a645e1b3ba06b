/*
 * Draws one ImageView per page of an adapter that is both the pager's adapter and the source of
 * the dots. setAdapter rebuilds the row from the adapter's count, tinting each drawable with the
 * adapter's ColorStateList. setCurrentItem marks exactly one child as selected, which a
 * selected-state tint or drawable can show. Taps report the item's position to the listener set at
 * the time of the tap.
 */
package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * One item per page of a pager, in a row; the current page's item is selected, and a tap on an
 * item goes to the click listener with its page.
 */
public class ViewPagerIndicator extends LinearLayout {

    /**
     * A pager adapter that also gives the indicator its items.
     */
    public abstract static class Adapter extends PagerAdapter {

        protected final Context context;

        protected Adapter(Context context) {
            this.context = context;
        }

        public abstract Drawable getIndicatorDrawable(int index);

        /**
         * May return null, and then the drawables are used untinted.
         */
        public abstract ColorStateList getIndicatorTintList();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener itemClickListener;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setAdapter(Adapter adapter) {
        // Removes the old items first, so calling it again after the page count changes rebuilds
        // the row rather than adding to it.
        removeAllViews();
        ColorStateList tint = adapter.getIndicatorTintList();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Final copy of the index for the click lambda.
            final int position = i;
            ImageView item = new ImageView(getContext());
            Drawable drawable = adapter.getIndicatorDrawable(i);
            if (drawable != null && tint != null) {
                // mutate keeps the tint from spreading to other users of the same drawable
                // resource; DrawableCompat.wrap makes tinting work on older platform versions.
                drawable = DrawableCompat.wrap(drawable.mutate());
                DrawableCompat.setTintList(drawable, tint);
            }
            item.setImageDrawable(drawable);
            item.setOnClickListener(v -> {
                // Read on each tap, so a listener set after setAdapter still gets the clicks.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            });
            addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setCurrentItem(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Example: with 4 items and position 2, only the third item is selected; an
            // out-of-range position selects none.
            getChildAt(i).setSelected(i == position);
        }
    }
}
