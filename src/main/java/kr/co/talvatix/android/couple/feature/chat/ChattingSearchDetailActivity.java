/*
 * Sets up the search detail screen. It injects itself through a subcomponent built with its own
 * lifecycle, then inflates its layout, installs the toolbar as the action bar and shows the
 * searched keyword. The up arrow and the view's cancel button both finish the screen.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

/**
 * Shows where a searched message stands in the chat; the toolbar names the searched words.
 */
public class ChattingSearchDetailActivity extends CoupleActivity2 {

    public static final String EXTRA_KEYWORD = "_extra_search_keyword_";

    View root;
    ThemeToolbar toolbar;
    ChattingSearchDetailView view;
    ThemeTextView toolbarDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already set when the base
        // activity's creation runs.
        CoupleApplication.get(this).getAppComponent()
                .plus(new ChattingSearchDetailModule(lifecycle()))
                .inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chatting_search);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        toolbarDescription.setText(getIntent().getStringExtra(EXTRA_KEYWORD));
        toolbarUpClicks().subscribe(v -> finish());
        view.setOnCancelListener(v -> finish());
    }
}
