package kr.co.talvatix.android.libs.ui.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter;

import java.util.List;

import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public abstract class StickyHeaderHolderArrayAdapter<I, H extends SimpleHolder, T extends SimpleHolder> extends HolderArrayAdapter<I, T> implements StickyGridHeadersSimpleAdapter,
		StickyListHeadersAdapter {

	int layoutId;
	

	/**
	 * headerResourceId is inflated for header views; resource and objects go to the item adapter.
	 */
	public StickyHeaderHolderArrayAdapter(Context context, int headerResourceId, int resource, List<I> objects) {
		super(context, resource, objects);
		this.layoutId = headerResourceId;
		
	}

	public abstract H createHolder(View view);

	public abstract void bindHolder(H holder, int position);

	/**
	 * A recycled convertView must have come from this method, since its tag is cast to H. reset
	 * runs before bindHolder so a reused holder carries no state from its previous header.
	 */
	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		final H holder;
		if (convertView == null) {
			final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(this.layoutId, parent, false);
			holder = createHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (H) convertView.getTag();
		}

		holder.reset();

		bindHolder(holder, position);

		return convertView;
	}

}
