/*
 * Lists plain strings as RecommendItem rows showing the text; each row is tagged with its string,
 * so the click handler passes that string to onItemClicked.
 */
package com.teltatro.qbonsdk.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;

import com.teltatro.qbonsdk.view.item.RecommendItem;

import java.util.List;

public class RecommendAdapter extends ObjectAdapter<String> {
	ObjectAdapterListener listener;

	boolean enabled = false;

	public RecommendAdapter(Context context, List<String> items) {
		super(context, items);
	}

	@Override
	public View newView(int position, String item) {
		RecommendItem view = new RecommendItem(context);
		view.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT));
		view.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onItemClicked((String) v.getTag());
                }
			}
		});
		return view;
	}

	@Override
	public void bindView(int position, View view, String item) {
		RecommendItem cell = (RecommendItem)view;
		cell.setTag(item);
		cell.titleText.setText(item);
		// The divider is hidden only for the last position; both branches set it because rows are
		// recycled. For example, with four items only position 3 hides it.
		if (position == items.size() - 1) { 
			cell.divider.setVisibility(View.GONE);
		}
        else {
            cell.divider.setVisibility(View.VISIBLE);
        }
	}

	public void setListener(ObjectAdapterListener listener) {
		this.listener = listener;
	}
}
