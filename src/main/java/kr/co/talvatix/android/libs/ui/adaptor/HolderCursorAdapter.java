package kr.co.talvatix.android.libs.ui.adaptor;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;

/**
 * List adapter over the rows of a cursor; rows are inflated from getItemLayoutId() and bound
 * through a holder kept in the row's tag. The cursor is set and replaced with setDataCursor.
 */
public abstract class HolderCursorAdapter<H extends SimpleHolder> extends BaseAdapter {

	private static final Logger logger = LoggerFactory.getLogger("HolderCursorAdapter");

	protected final Context context;
	private Cursor cursor;

	public HolderCursorAdapter(Context context) {
		this.context = context;
	}

	public abstract int getItemLayoutId();

	public abstract H createHolder(View view);

	public abstract void bindHolder(Context context, H holder, Cursor cursor, int position) throws Exception;

	public Cursor getDataCursor() {
		return cursor;
	}

	/**
	 * Replaces the cursor (the old one is not closed) and redraws the list.
	 */
	public void setDataCursor(Cursor cursor) {
		this.cursor = cursor;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return cursor == null || cursor.isClosed() ? 0 : cursor.getCount();
	}

	/**
	 * The cursor moved to the row, or null when there is no such row.
	 */
	@Override
	public Object getItem(int position) {
		return cursor != null && cursor.moveToPosition(position) ? cursor : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	@SuppressWarnings("unchecked")
	public View getView(int position, View convertView, ViewGroup parent) {
		final H holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(getItemLayoutId(), parent, false);
			holder = createHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (H) convertView.getTag();
		}

		holder.reset();
		if (cursor.moveToPosition(position)) {
			try {
				bindHolder(context, holder, cursor, position);
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
			}
		}
		return convertView;
	}
}
