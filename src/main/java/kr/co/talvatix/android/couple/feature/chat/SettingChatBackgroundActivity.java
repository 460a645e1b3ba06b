/*
 * Lets the user pick the chat background from two three-column grids, one filled from the pattern
 * name array and one from the colour name array, with tabs that switch which grid is visible. The
 * stored background name is read once in onCreate; it marks the matching cell and decides the
 * starting tab. A tap on any cell goes through onSelected, which saves the name in the shared
 * state, returns it to the caller as the result and closes the screen.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Chat background setting: one grid of patterns and one of colours; picking one stores its
 * resource name and returns it as CommonSelectPatternActivity.EXTRA_RESOURCE_SELECTED.
 */
public class SettingChatBackgroundActivity extends CoupleActivity2 {

    RecyclerView patternRecyclerView;
    RecyclerView colorRecyclerView;
    View colorTab;
    View patternTab;
    Toolbar toolbar;
    ThemeToolbarContent chatActionBar;

    @Inject
    StateCtx stateCtx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class's onCreate runs; the module carries this activity's own lifecycle, so a fresh
        // subcomponent is built for each instance.
        CoupleApplication.get(this).getAppComponent()
                .plus(new SettingChatBackgroundModule(lifecycle()))
                .inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_chat_background);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.chat_menu_background_actionbar_title);
        chatActionBar.getUpButton().setOnClickListener(v -> finish());

        // May be null when nothing has been stored yet; the cell marking and the tab choice below
        // both handle that.
        String selected = DefaultStates.CHAT_BACKGROUND_RESOURCE_NAME.get(stateCtx);
        setUp(patternRecyclerView, Arrays.asList(getResources().getStringArray(R.array.chat_background_pattern)), selected);
        setUp(colorRecyclerView, Arrays.asList(getResources().getStringArray(R.array.chat_background_color)), selected);

        patternTab.setOnClickListener(v -> showPatterns(true));
        colorTab.setOnClickListener(v -> showPatterns(false));
        // getIdentifier returns 0 when no colour resource has that name, so the colour tab opens
        // only for a stored name that is a colour; null or a pattern name opens the patterns tab.
        showPatterns(selected == null || getResources().getIdentifier(selected, "color", getPackageName()) == 0);
    }

    void showPatterns(boolean patterns) {
        patternRecyclerView.setVisibility(patterns ? View.VISIBLE : View.GONE);
        colorRecyclerView.setVisibility(patterns ? View.GONE : View.VISIBLE);
        patternTab.setSelected(patterns);
        colorTab.setSelected(!patterns);
    }

    /**
     * The choice is saved before finish, so the shared state already holds it when the caller
     * receives the result.
     */
    void onSelected(String resourceName) {
        DefaultStates.CHAT_BACKGROUND_RESOURCE_NAME.set(stateCtx, resourceName);
        setResult(RESULT_OK, new Intent().putExtra(CommonSelectPatternActivity.EXTRA_RESOURCE_SELECTED, resourceName));
        finish();
    }

    private void setUp(RecyclerView recyclerView, List<String> names, String selected) {
        // Three cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_background_item, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                String name = names.get(position);
                ChattingBackgroundView.applyResource(holder.itemView, name);
                // selected is the value captured in onCreate, not re-read; a null selected matches
                // no cell. Since any tap ends the screen, the mark never has to move.
                holder.itemView.setSelected(name.equals(selected));
                holder.itemView.setOnClickListener(v -> onSelected(name));
            }

            @Override
            public int getItemCount() {
                return names.size();
            }
        });
    }
}
