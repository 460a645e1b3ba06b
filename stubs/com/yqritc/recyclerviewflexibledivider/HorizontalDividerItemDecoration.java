// Stand-in for recyclerview-flexibledivider's HorizontalDividerItemDecoration (com.yqritc, not served): draws a
// horizontal divider of a given colour, size and margins below each item of a (support) RecyclerView, skipping the
// items the visibility provider hides and, unless showLastDivider() is set, the last item.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    private final Builder builder;
    private final Paint paint = new Paint();

    private HorizontalDividerItemDecoration(Builder builder) {
        this.builder = builder;
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + builder.marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - builder.marginRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!hasDivider(position, parent)) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin + (int) child.getTranslationY();
            c.drawRect(left + (int) child.getTranslationX(), top, right + (int) child.getTranslationX(),
                    top + size(position, parent), paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, hasDivider(position, parent) ? size(position, parent) : 0);
    }

    private boolean hasDivider(int position, RecyclerView parent) {
        if (position == RecyclerView.NO_POSITION) return false;
        RecyclerView.Adapter adapter = parent.getAdapter();
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        return (builder.showLastDivider || !last)
                && (builder.visibilityProvider == null || !builder.visibilityProvider.shouldHideDivider(position, parent));
    }

    private int size(int position, RecyclerView parent) {
        return builder.sizeProvider != null ? builder.sizeProvider.dividerSize(position, parent) : builder.size;
    }

    public static class Builder {
        private final Context context;
        private int color;
        private int size;
        private SizeProvider sizeProvider;
        private VisibilityProvider visibilityProvider;
        private int marginLeft;
        private int marginRight;
        private boolean showLastDivider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder colorResId(int colorId) {
            return color(ContextCompat.getColor(context, colorId));
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder sizeProvider(SizeProvider provider) {
            this.sizeProvider = provider;
            return this;
        }

        public Builder visibilityProvider(VisibilityProvider provider) {
            this.visibilityProvider = provider;
            return this;
        }

        public Builder margin(int leftMargin, int rightMargin) {
            this.marginLeft = leftMargin;
            this.marginRight = rightMargin;
            return this;
        }

        public Builder margin(int horizontalMargin) {
            return margin(horizontalMargin, horizontalMargin);
        }

        public Builder showLastDivider() {
            this.showLastDivider = true;
            return this;
        }

        /**
         * With no colour set, this paint keeps colour 0, which draws nothing visible, and with no
         * size set the divider gets no height or offset. The library's builder instead falls back
         * to the theme's list divider drawable when no colour, paint or drawable is given.
         */
        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
