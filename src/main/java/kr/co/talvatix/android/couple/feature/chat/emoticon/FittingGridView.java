/*
 * Lays out a fixed grid as a vertical LinearLayout of fitRowCount horizontal rows, and callers
 * place views into a chosen row. Every cell takes weight 1, so the cells in a row share its width
 * equally. fillRows pads partly filled rows with invisible spacers up to fitColumnCount, so a
 * short last row keeps the same cell width as full rows. reset rebuilds empty rows once anything
 * has been added.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.common.base.Preconditions;

import kr.co.talvatix.android.couple.R;

/**
 * LinearLayout을 가로세로 고정 배열로 쌓은 후 동적으로 view를 추가할 수 있도록 열어놓은 layout 객체.
 */
public class FittingGridView extends LinearLayout {
	/**
	 * These defaults of 1 apply only to views built in code; XML attributes fall back to 6 columns
	 * and 3 rows.
	 */
	private int              fitColumnCount = 1;
	private int              fitRowCount    = 1;
	private boolean          dirty          = false;

	private LinearLayout[]   rows;

	public FittingGridView(Context context) {
		super(context);
		applyAttributes(null);
	}

	public FittingGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyAttributes(attrs);
	}

	@SuppressLint("NewApi")
	public FittingGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyAttributes(attrs);
	}

	private void applyAttributes(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray styleAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.FittingGridView);
			Preconditions.b(styleAttributes != null);
			assert styleAttributes != null;
			fitColumnCount = styleAttributes.getInt(0, 6);
			fitRowCount = styleAttributes.getInt(1, 3);
			styleAttributes.recycle();
		}
		dirty = false;
		setOrientation(LinearLayout.VERTICAL);
		// The rows are rebuilt with the current counts; reset passes null attrs, so the counts are
		// kept.
		rows = new LinearLayout[fitRowCount];
		for (int i = 0; i < fitRowCount; i++) {
			LayoutParams rowParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f);
			LinearLayout row = new LinearLayout(getContext());
			row.setOrientation(HORIZONTAL);
			addView(row, rowParam);
			rows[i] = row;
		}
	}

	public int getFitColumnCount() {
		return fitColumnCount;
	}

	public int getFitRowCount() {
		return fitRowCount;
	}

	public void fillRows() {
		for (int i = 0; i < fitRowCount; i++) {
			int rowChildrenCount = rows[i].getChildCount();
			// Filling stops at the first empty row, so trailing empty rows stay empty.
			if (rowChildrenCount == 0) {
				break;
			}
			// With 6 columns and 4 children this adds 2 spacers; a row already holding 6 or more
			// gets none.
			int emptyCount = Math.max(0, fitColumnCount - rowChildrenCount);
			for (int j = 0; j < emptyCount; j++) {
				addSpacer(i);
			}
		}
	}

	public void reset() {
		// The rows are torn down only if something was added since the last rebuild.
		if (dirty) {
			removeAllViews();
			applyAttributes(null);
		}
	}

	public void addViewToRow(int rowIndex, View view) {
		dirty = true;
		// rowIndex must be from 0 to fitRowCount-1, or the array access throws.
		LinearLayout row = rows[rowIndex];
		LayoutParams columnParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f);
		view.setLayoutParams(columnParam);
		row.addView(view, columnParam);
	}

	public void addSpacer(int rowIndex) {
		dirty = true;
		LinearLayout row = rows[rowIndex];
		LayoutParams spacerParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f);
		View spacer = new View(getContext());
		spacer.setLayoutParams(spacerParam);
		// The spacer is INVISIBLE rather than GONE, so it still takes its weighted share of the
		// row width.
		spacer.setVisibility(View.INVISIBLE);
		row.addView(spacer, spacerParam);
	}
}
