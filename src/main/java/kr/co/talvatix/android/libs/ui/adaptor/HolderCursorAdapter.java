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
 * List adapter over the rows of a cursor, set and replaced with setDataCursor; rows are inflated
 * from the item layout (newView) and bound through a holder kept in the row's tag (bindView).
 * Subclasses give the layout by overriding getItemLayoutId or getLayoutResource, make holders by
 * overriding createHolder or newHolder, and bind them by overriding bindHolder, bindViewHolder or
 * bindView(Context, H, Cursor, int).
 */
public abstract class HolderCursorAdapter<H extends SimpleHolder> extends BaseAdapter {

	private static final Logger logger = LoggerFactory.getLogger("HolderCursorAdapter");

	protected final Context context;
	protected Cursor cursor;
	protected boolean dataValid;

	public HolderCursorAdapter(Context context) {
		this.context = context;
	}

	public int getItemLayoutId() {
		return getLayoutResource();
	}

	public int getLayoutResource() {
		throw new UnsupportedOperationException("override getItemLayoutId or getLayoutResource");
	}

	public H createHolder(View view) {
		return newHolder(view);
	}

	public H newHolder(View view) {
		throw new UnsupportedOperationException("override createHolder or newHolder");
	}

	public void bindHolder(Context context, H holder, Cursor cursor, int position) throws Exception {
		bindViewHolder(context, holder, cursor, position);
	}

	public void bindViewHolder(Context context, H holder, Cursor cursor, int position) throws Exception {
		bindView(context, holder, cursor, position);
	}

	public void bindView(Context context, H holder, Cursor cursor, int position) throws Exception {
		throw new UnsupportedOperationException("override bindHolder, bindViewHolder or bindView");
	}

	public Cursor getDataCursor() {
		return cursor;
	}

	/**
	 * Replaces the cursor (the old one is not closed) and redraws the list.
	 */
	public void setDataCursor(Cursor cursor) {
		this.cursor = cursor;
		this.dataValid = cursor != null;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return dataValid && !cursor.isClosed() ? cursor.getCount() : 0;
	}

	/**
	 * The cursor moved to the row, or null when there is no such row.
	 */
	@Override
	public Object getItem(int position) {
		return dataValid && cursor.moveToPosition(position) ? cursor : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		final View view = LayoutInflater.from(context).inflate(getItemLayoutId(), parent, false);
		view.setTag(createHolder(view));
		return view;
	}

	/**
	 * Binds the row the cursor is on; failures are only logged.
	 */
	@SuppressWarnings("unchecked")
	public void bindView(View view, Context context, Cursor cursor) {
		final H holder = (H) view.getTag();
		holder.beforeBind();
		try {
			bindHolder(context, holder, cursor, cursor.getPosition());
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Cursor rowCursor = (Cursor) getItem(position);
		if (rowCursor == null) {
			throw new IllegalStateException("couldn't move cursor to position " + position);
		}
		final View view = convertView == null ? newView(context, rowCursor, parent) : convertView;
		bindView(view, context, rowCursor);
		return view;
	}
}
