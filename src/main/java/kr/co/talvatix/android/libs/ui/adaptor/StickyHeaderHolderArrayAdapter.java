/*
 * Array adapter that feeds both sticky-header list and grid widgets. It inflates a separate header
 * layout for headers, which go through createHeaderHolder and bindHeader, while item work is
 * routed through createItemHolder and bindItem.
 */
package kr.co.talvatix.android.libs.ui.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter;

import java.util.List;

import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public abstract class StickyHeaderHolderArrayAdapter<I, H extends SimpleHolder, T extends SimpleHolder> extends HolderArrayAdapter<I, H> implements StickyGridHeadersSimpleAdapter,
		StickyListHeadersAdapter {

	/**
	 * Header layout resource, kept apart from the item resource passed to the superclass.
	 */
	int layoutId;
	

	public StickyHeaderHolderArrayAdapter(Context context, int headerResourceId, int resource, List<I> objects) {
		super(context, resource, objects);
		this.layoutId = headerResourceId;
		
	}

	public abstract T createHeaderHolder(View view);

	public abstract void bindHeader(T holder, int position);

	public abstract H createItemHolder(View view);

	public abstract void bindItem(H holder, I item, int position);

	/**
	 * Bridge the superclass holder hooks to the item-specific ones, so subclasses implement header
	 * and item binding side by side.
	 */
	@Override
	public H createHolder(View view) {
		return createItemHolder(view);
	}

	@Override
	public void bindHolder(H holder, I item, int position) {
		bindItem(holder, item, position);
	}

	/**
	 * A recycled convertView must have come from this method, since its tag is cast to T. reset
	 * runs before bindHeader so a reused holder carries no state from its previous header.
	 */
	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		final T holder;
		if (convertView == null) {
			// Inflated against parent without attaching, so the parent's layout params apply but
			// the view is returned for the list widget to add itself.
			final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(this.layoutId, parent, false);
			holder = createHeaderHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (T) convertView.getTag();
		}

		holder.beforeBind();

		bindHeader(holder, position);

		return convertView;
	}

}
