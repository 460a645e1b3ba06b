package kr.co.talvatix.android.libs.ui.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;

/**
 * Array adapter whose rows are inflated from one layout and bound through a holder kept in the
 * row's tag. Subclasses make holders by overriding createHolder or onCreateHolder, and bind them
 * by overriding bindHolder, onBindHolder or bindView.
 */
public abstract class HolderArrayAdapter<T, H extends SimpleHolder> extends ArrayAdapter<T> {

	protected final Context context;
	protected final LayoutInflater layoutInflater;
	private final int resource;

	public HolderArrayAdapter(Context context, int resource) {
		this(context, resource, new ArrayList<T>());
	}

	public HolderArrayAdapter(Context context, int resource, List<T> objects) {
		super(context, resource, objects);
		this.context = context;
		this.layoutInflater = LayoutInflater.from(context);
		this.resource = resource;
	}

	public H createHolder(View view) {
		return onCreateHolder(view);
	}

	public H onCreateHolder(View view) {
		throw new UnsupportedOperationException("override createHolder or onCreateHolder");
	}

	public void bindHolder(H holder, T item, int position) {
		onBindHolder(holder, item, position);
	}

	public void onBindHolder(H holder, T item, int position) {
		bindView(holder, item, position);
	}

	public void bindView(H holder, T item, int position) {
		throw new UnsupportedOperationException("override bindHolder, onBindHolder or bindView");
	}

	/**
	 * Adds the items one by one (ArrayAdapter.addAll needs API 11).
	 */
	public void addAllCompat(Collection<? extends T> items) {
		for (T item : items) {
			add(item);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public View getView(int position, View convertView, ViewGroup parent) {
		final H holder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(resource, parent, false);
			holder = createHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (H) convertView.getTag();
		}

		holder.beforeBind();
		bindHolder(holder, getItem(position), position);
		return convertView;
	}
}
