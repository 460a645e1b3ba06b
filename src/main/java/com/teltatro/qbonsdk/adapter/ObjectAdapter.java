/*
 * Base list adapter that keeps a context and an item list and splits view creation from binding.
 * getView calls newView only when there is no view to recycle, and then always calls bindView, so
 * subclasses must reset every visual property in bindView. With circular set, the count is
 * reported as Integer.MAX_VALUE and positions wrap onto the list by modulo.
 */
package com.teltatro.qbonsdk.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ObjectAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> items;

    protected boolean circular;

    public ObjectAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        if (items == null) return 0;
        else if (circular) return Integer.MAX_VALUE;
        else return items.size();
    }

    @Override
    public T getItem(int position) {
        // Wraps by list size; with three items, position 7 reads index 7 % 3 = 1.
        return items.get(circular ? position % items.size() : position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = newView(position, items.get(circular ? position % items.size() : position));
        }
        bindView(position, convertView, items.get(circular ? position % items.size() : position));
        return convertView;
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // BaseAdapter's observable rejects a null observer with an exception, so null is ignored
        // here.
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }
    }

    public abstract View newView(int position, T item);

    public abstract void bindView(int position, View view, T item);

    public interface ObjectAdapterListener {
        public void onItemClicked(Object item);
    }
}
