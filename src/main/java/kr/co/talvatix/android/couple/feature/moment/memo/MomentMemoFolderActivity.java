package kr.co.talvatix.android.couple.feature.moment.memo;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.theme.widget.ThemeSwipeRefreshLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.EmptyView;

/**
 * Shows the memos folder.
 */
public class MomentMemoFolderActivity extends CoupleActivity2 {

    ThemeToolbar toolbar;
    ThemeSwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    EmptyView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().plus(new MomentMemoFolderModule()).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moment_memo_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.getToolbarContent().getUpButton().setOnClickListener(v -> finish());
    }
}
