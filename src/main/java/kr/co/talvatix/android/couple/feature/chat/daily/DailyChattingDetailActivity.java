/*
 * Lists one day's chat messages. onCreate reads the day's start from the intent, titles the
 * toolbar with its date, and computes the next day's start by adding one calendar day. It then
 * loads the message contents in that half-open range through the content resolver before setting
 * the adapter. The list is loaded once and backs an adapter with one text row per message.
 */
package kr.co.talvatix.android.couple.feature.chat.daily;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.chat.ChattingBackgroundView;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;

/**
 * The chat messages of one day (EXTRA_DAY_MILLIS, local midnight), oldest first, read from the
 * message table.
 */
public class DailyChattingDetailActivity extends CoupleActivity2 {

    /**
     * The calendar screen puts a local-midnight time here, in epoch milliseconds.
     */
    public static final String EXTRA_DAY_MILLIS = "_extra_day_millis_";

    View root;
    ThemeToolbar toolbar;
    ChattingBackgroundView backgroundView;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent()
                .plus(new DailyChattingDetailModule(lifecycle()))
                .inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_daily_chatting_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // Without the extra, the current time is used, so the range runs from now to the same time
        // tomorrow.
        long day = getIntent().getLongExtra(EXTRA_DAY_MILLIS, System.currentTimeMillis());
        getSupportActionBar().setTitle(DateFormat.getDateInstance().format(day));

        Calendar nextDay = Calendar.getInstance();
        nextDay.setTimeInMillis(day);
        // Adding a calendar day rather than 24 hours keeps the end at the next local midnight
        // across daylight-saving changes.
        nextDay.add(Calendar.DAY_OF_MONTH, 1);
        // Read on the calling thread before the adapter exists; the adapter never reloads this
        // list.
        List<String> contents = loadContents(day, nextDay.getTimeInMillis());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_chatting_detail_item_next_message, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(contents.get(position));
            }

            @Override
            public int getItemCount() {
                return contents.size();
            }
        });
    }

    /**
     * Text of the messages created in [from, to), oldest first.
     */
    List<String> loadContents(long from, long to) {
        // The mapped column name is reused in both the selection and the sort order.
        String created = SQLHelper.columnName("created_time");
        List<String> contents = new ArrayList<>();
        // The bounds go in as selection arguments, from inclusive and to exclusive, and
        // try-with-resources closes the cursor even if reading fails.
        try (Cursor cursor = getContentResolver().query(CoupleContract.message.getContentUri(),
                new String[]{SQLHelper.columnName("content")},
                created + " >= ? AND " + created + " < ?",
                new String[]{String.valueOf(from), String.valueOf(to)},
                created + " ASC")) {
            // A null cursor leaves the list empty.
            while (cursor != null && cursor.moveToNext()) {
                contents.add(cursor.getString(0));
            }
        }
        return contents;
    }
}
