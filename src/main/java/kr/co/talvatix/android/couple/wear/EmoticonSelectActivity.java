/*
 * Shows the emoticon catalogue on the watch as a list of rows, each holding up to columnCount
 * icons, and sends the key of the tapped icon to the connected nodes. onCreate waits for the
 * WatchViewStub to inflate its round or square layout, sets columnCount from it, and only then
 * builds the adapter, whose constructor groups the EmoticonManager list into rows. A tap vibrates
 * and sends a "select_emoticon" message through the GoogleApiClient opened in onCreate. It then
 * shows a confirmation screen and closes the activity when the send succeeded.
 */
package kr.co.talvatix.android.couple.wear;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.wearable.view.WatchViewStub;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.emoticon.Emoticon;
import kr.co.talvatix.android.couple.emoticon.EmoticonManager;
import kr.co.talvatix.android.couple.emoticon.EmoticonMetadata;
import kr.co.talvatix.android.couple.wear.util.Utils;

public class EmoticonSelectActivity extends Activity {

    /**
     * Assigned only inside onLayoutInflated, so it stays null until the stub has inflated.
     */
    private ListView listView;

    /**
     * Icons per row: 4 by default, lowered to 3 on round screens. It must hold its final value
     * before the adapter is built, because loadEmoticonRows, EmoticonRow.add and getView all read
     * it.
     */
    private int columnCount = 4;

    private GoogleApiClient apiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoticon_select);
        WatchViewStub watchViewStub = (WatchViewStub) findViewById(R.id.watch_view_stub);
        watchViewStub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub watchViewStub) {
                listView = (ListView) findViewById(R.id.emoticon_list_view);
                // round_dummy is looked up in the inflated stub layout, and finding it is what
                // marks the screen as round.
                boolean isRound = watchViewStub.findViewById(R.id.round_dummy) != null;
                if (isRound) {
                    columnCount = 3;
                    // Adds blank margin rows above and below the emoticon rows, on round screens
                    // only.
                    listView.addHeaderView(getLayoutInflater().inflate(R.layout.emoticon_list_row_margin, listView, false));
                    listView.addFooterView(getLayoutInflater().inflate(R.layout.emoticon_list_row_margin, listView, false));
                }
                // The adapter is created after columnCount is settled, since its constructor
                // groups the emoticons into rows right away.
                listView.setAdapter(new EmoticonAdapter(EmoticonSelectActivity.this, R.layout.emoticon_list_row));
            }
        });

        // Start a client
        apiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .build();
        // Connected here and disconnected in onDestroy; sendEmoticon sends its message through
        // this client.
        apiClient.connect();
    }

    @Override
    protected void onDestroy() {
        apiClient.disconnect();
        super.onDestroy();
    }

    /**
     * Groups emoticons in list order. The counter i starts at 1, and each time i % columnCount ==
     * 1 a new row is opened. With columnCount 4 and 9 emoticons, rows open at i = 1, 5 and 9,
     * giving rows of 4, 4 and 1. An empty manager list gives an empty row list.
     */
    private List<EmoticonRow> loadEmoticonRows() {
        List<EmoticonRow> rows = new ArrayList<EmoticonRow>();

        int i = 1;
        for (EmoticonMetadata metadata : EmoticonManager.getList(this)) {
            // Resolves the Emoticon from the metadata key; the resulting object is what getView
            // later draws and sends.
            Emoticon emoticon = Emoticon.getByKey(metadata.getKey());
            if (i % columnCount == 1) {
                // make new row
                rows.add(new EmoticonRow());
            }

            EmoticonRow row = rows.get(rows.size() - 1);
            row.add(emoticon);

            i++;
        }

        return rows;
    }

    private void sendEmoticon(final String key) {
        Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Short 50 ms pulse as tap feedback, given before the message is sent.
        vib.vibrate(50);

        // The payload is the key's bytes in the platform default charset; the task runs in the
        // background and reports success as a Boolean.
        new Utils.SendMessageTask(this, apiClient, "select_emoticon", key.getBytes()) {
            @Override
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);

                // The confirmation screen is shown on both success and failure, with result passed
                // to Utils to build it.
                Intent loveIntent = Utils.createConfirmationIntent(EmoticonSelectActivity.this, result);
                startActivityForResult(loveIntent, 0);
                // Passing 0 and 0 turns off the transition animation.
                overridePendingTransition(0, 0);

                // The activity finishes only on success; on failure it stays open so another
                // emoticon can be picked.
                if (result) {
                    finish();
                }
            }
        }.execute();
    }

    /**
     * One list row; add refuses to grow it past columnCount.
     */
    private class EmoticonRow {

        public List<Emoticon> emoticons;

        public EmoticonRow() {
            emoticons = new ArrayList<Emoticon>();
        }

        public void add(Emoticon emoticon) {
            // getView has only four image slots and draws columnCount of them, so a longer row
            // could not be shown. Rows built by loadEmoticonRows stop at columnCount and never
            // reach this throw.
            if (emoticons.size() == columnCount) {
                throw new IllegalStateException("cannot add more emoticon for a row!");
            }

            emoticons.add(emoticon);
        }

    }

    private class EmoticonAdapter extends ArrayAdapter<EmoticonRow> {

        public EmoticonAdapter(Context context, int resource) {
            // Rows are computed once here; later changes to the manager list are not reflected.
            super(context, resource, loadEmoticonRows());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.emoticon_list_row, parent, false);
            }

            EmoticonRow row = getItem(position);
            // The row layout offers four slots. With columnCount 3 the loop never reaches the
            // fourth.
            int[] imageViewIds = new int[] { R.id.emoticon_1, R.id.emoticon_2, R.id.emoticon_3, R.id.emoticon_4 };

            // Slots past the row's size, as in a short last row, get a null emoticon.
            for (int i = 0; i < columnCount; i++) {

                Emoticon emoticon;

                if (i < row.emoticons.size()) {
                    emoticon = row.emoticons.get(i);
                } else {
                    // fill with empty
                    emoticon = null;
                }

                ImageView imageView = (ImageView) convertView.findViewById(imageViewIds[i]);
                // Reset to invisible first because convertView may be recycled from a row that had
                // an icon in this slot. Without the reset, the shorter last row would show stale
                // icons.
                imageView.setVisibility(View.INVISIBLE);
                if (emoticon != null) {
                    imageView.setImageResource(emoticon.getIconResId());
                    imageView.setVisibility(View.VISIBLE);
                }

                // Captured per slot so that each listener sends its own key; the listener is
                // replaced on every bind.
                final Emoticon clicked = emoticon;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendEmoticon(clicked.getKey());
                    }
                });

            }

            return convertView;
        }
    }

}
