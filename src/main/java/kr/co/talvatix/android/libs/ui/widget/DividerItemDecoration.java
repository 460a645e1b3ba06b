/*
 * Reserves a gap of size pixels under every item except the adapter's last one and fills that gap
 * with a solid paint. The Builder gathers color and size, both 0 until set, and build passes them
 * to the private constructor. getItemOffsets makes the room, and onDraw paints it under each
 * attached child.
 */
package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * Puts a divider of the given size and color below every item of a vertical list but the last.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

	public static class Builder {
		private int	color;
		private int	size;

		public Builder(Context context) {
		}

		public Builder color(int color) {
			this.color = color;
			return this;
		}

		public Builder size(int size) {
			this.size = size;
			return this;
		}

		public DividerItemDecoration build() {
			return new DividerItemDecoration(color, size);
		}
	}

	private final Paint	paint	= new Paint();
	private final int	size;

	private DividerItemDecoration(int color, int size) {
		this.size = size;
		paint.setColor(color);
	}

	/**
	 * Compares adapter positions, not child indexes, so only the final adapter item skips the
	 * divider, however many items are on screen.
	 */
	private static boolean isLast(View view, RecyclerView parent) {
		return parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		outRect.set(0, 0, 0, isLast(view, parent) ? 0 : size);
	}

	@Override
	public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			final View child = parent.getChildAt(i);
			if (!isLast(child, parent)) {
				// Fills exactly the room getItemOffsets reserved: with size 2 and a child bottom
				// of 100, the rectangle spans 100 to 102.
				canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
			}
		}
	}
}
