package kr.co.talvatix.android.libs.ui.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;

/**
 * Array adapter whose rows are inflated from one layout and bound through a holder kept in the
 * row's tag.
 */
public abstract class HolderArrayAdapter<T, H extends SimpleHolder> extends ArrayAdapter<T> {

	protected final Context context;
	private final int resource;

	public HolderArrayAdapter(Context context, int resource) {
		this(context, resource, new ArrayList<T>());
	}

	public HolderArrayAdapter(Context context, int resource, List<T> objects) {
		super(context, resource, objects);
		this.context = context;
		this.resource = resource;
	}

	public abstract H createHolder(View view);

	public abstract void bindHolder(H holder, T item, int position);

	@Override
	@SuppressWarnings("unchecked")
	public View getView(int position, View convertView, ViewGroup parent) {
		final H holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(resource, parent, false);
			holder = createHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (H) convertView.getTag();
		}

		holder.reset();
		bindHolder(holder, getItem(position), position);
		return convertView;
	}
}
