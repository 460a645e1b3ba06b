/*
 * List footer that inflates its content from a layout resource into itself.
 */
package com.teltatro.qbonsdk.view.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.teltatro.qbonsdk.R;

/**
 * 列表底部的等待视图
 *
 */
public class ProgressItem extends LinearLayout {
    
    public ProgressItem (Context context) {
        super(context);
        
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.list_foot_view, this);
        // Uses AbsListView.LayoutParams, the type a list uses for its child views, with full width
        // and a height taken from the inflated content.
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
    }
}
