/*
 * Holds the views of the shared grid row layout: the container that the adapters fill with cell
 * layouts, and the header and footer stubs that they configure and show or hide for each row.
 */
package kr.co.talvatix.android.couple.widget;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;

public class List2GridRowHolder extends SimpleHolder {

    public LinearLayout mLinearLayout;
    public ViewStub mHeaderStub;
    public ViewStub mFooterStub;

    public List2GridRowHolder(View rootView) {
        super(rootView);

        mLinearLayout = (LinearLayout) rootView.findViewById(R.id.list2grid_row_container);
        mHeaderStub = (ViewStub) rootView.findViewById(R.id.list2grid_header);
        mFooterStub = (ViewStub) rootView.findViewById(R.id.list2grid_footer);
    }

}
