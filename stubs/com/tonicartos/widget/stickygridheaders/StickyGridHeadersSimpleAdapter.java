// Stand-in for StickyGridHeaders' com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter (not
// served): a list adapter that also gives each item's header id and header view.
package com.tonicartos.widget.stickygridheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface StickyGridHeadersSimpleAdapter extends ListAdapter {
    long getHeaderId(int position);

    View getHeaderView(int position, View convertView, ViewGroup parent);
}
