/*
 * Renders each Category as a full-width CategoryItem row showing the category code. The row is
 * colored with the highlight color when the category is selected and with the normal title color
 * otherwise. The click handler is attached once per created view and reads the Category from the
 * view tag, which bindView refreshes on every bind, so a recycled view always reports the category
 * it currently shows.
 */
package com.teltatro.qbonsdk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AbsListView;

import com.teltatro.qbonsdk.data.Const;
import com.teltatro.qbonsdk.solomo.data.Category;
import com.teltatro.qbonsdk.view.item.CategoryItem;

import java.util.List;

public class CategoryAdapter extends ObjectAdapter<Category> {
    /**
     * Read at click time, so it may be set or replaced after views exist; clicks are ignored while
     * it is null.
     */
    ObjectAdapterListener listener;

    public CategoryAdapter(Context context, List<Category> items) {
        super(context, items);
    }

    @Override
    public View newView(int position, Category item) {
        CategoryItem view = new CategoryItem(context);
        view.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClicked((Category) v.getTag());
                }
            }
        });
        return view;
    }

    @Override
    public void bindView(int position, View view, Category item) {
        CategoryItem cell = (CategoryItem) view;
        cell.titleText.setText(item.getCode());
        cell.setTag(item);

        // Both branches set the color because a recycled row may still carry the other state's
        // color.
        if (item.isSelected()) {
            cell.titleText.setTextColor(Color.parseColor(Const.colorHighlight));
        }
        else {
            cell.titleText.setTextColor(Color.parseColor(Const.ITEM_TITLE_COLOR));
        }
    }

    public void setListener(ObjectAdapterListener listener) {
        this.listener = listener;
    }
}
