/*
 * Screen that lists saved snap pins. onCreate injects, inflates the layout and sets the toolbar,
 * then calls updateEmpty with zero, so the screen opens in the empty state. updateEmpty then
 * switches between the empty view and the list.
 */
package kr.co.talvatix.android.couple.feature.chat.snap;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

/**
 * Lists the pins saved for snaps; the empty view shows while there are none, and delete is only
 * on while something is selected.
 */
public class SnapManagementActivity extends CoupleActivity2 {

    ThemeToolbar toolbar;
    RecyclerView pinRecyclerView;
    View emptyView;
    TextView selectAllButton;
    TextView deleteButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already set when the base
        // class's onCreate runs.
        CoupleApplication.get(this).getAppComponent()
                .plus(new SnapManagementModule(lifecycle()))
                .inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_snap_management);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        pinRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        updateEmpty(0);
    }

    /**
     * Any count above zero shows the list and enables select-all. Delete is reset to disabled on
     * every call, whatever the count.
     */
    void updateEmpty(int count) {
        emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        pinRecyclerView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        selectAllButton.setEnabled(count > 0);
        deleteButton.setEnabled(false);
    }
}
