/*
 * Shows memory-box photos from a paired device as a vertical pager, with one photo and its date
 * per page plus a last page that sends "open_memorybox". onCreate sends "request_memorybox" to
 * every node. Once the client connects, a background task reads "/memorybox/meta" and then the
 * item paths from the Data API. A PutMemoryCompleteEvent from EventBus starts the same fetch
 * again. Each fetch replaces memoryItems on the main thread and installs a fresh adapter, which
 * shows the pager and hides the progress bar.
 */
package kr.co.talvatix.android.couple.wear;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.wearable.view.GridPagerAdapter;
import android.support.wearable.view.GridViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Wearable;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.wear.event.PutMemoryCompleteEvent;
import kr.co.talvatix.android.couple.wear.util.Utils;

public class FeelMemoryActivity extends Activity {

    private GoogleApiClient apiClient;

    private GridViewPager memoryPager;

    private ProgressBar progressBar;

    /**
     * Read by MemoryBoxAdapter. updateView replaces the whole list on the main thread instead of
     * changing it in place.
     */
    private ArrayList<WearMemoryItem> memoryItems = new ArrayList<>();

    /**
     * Item paths from WearConsts. loadMemoryItems reads path i for item i, so this list must be
     * filled before a fetch starts.
     */
    private List<String> memoryBoxPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feel_memory);

        // The check keeps the activity registered only once, even if onCreate runs again on the
        // same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        memoryPager = (GridViewPager) findViewById(R.id.memory_grid_view_pager);
        MemoryBoxAdapter adapter = new MemoryBoxAdapter();
        // The first adapter sees an empty memoryItems, so it shows a single "no memories" page
        // until a fetch completes.
        memoryPager.setAdapter(adapter);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        // Start a client
        apiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .build();
        apiClient.connect();

        // Paths are filled before the fetch starts, because the fetch awaits Data API calls that
        // need the connected client.
        apiClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {

            @Override
            public void onConnected(Bundle bundle) {
                memoryBoxPaths.clear();
                // Ten fixed slots, indexes 0 to 9.
                for (int i = 0; i < 10; i++) {
                    memoryBoxPaths.add(WearConsts.getMemoryBoxPath(i));
                }
                new FetchMemoryBoxDataTask().execute();
            }

            @Override
            public void onConnectionSuspended(int i) {

            }

        });

        // Asks the other side for its memory box; the fetch tasks read the data items later.
        requestMemoryBoxes();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        apiClient.disconnect();
    }

    /**
     * EventBus calls this on the main thread because of the onEventMainThread name. It builds a
     * new path list instead of clearing the old one, then fetches again.
     */
    public void onEventMainThread(PutMemoryCompleteEvent event) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            paths.add(WearConsts.getMemoryBoxPath(i));
        }
        memoryBoxPaths = paths;
        new FetchMemoryBoxDataTask().execute();
    }

    private void requestMemoryBoxes() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {

                // request memory data (via message)
                Set<String> nodes = Utils.getNodes(apiClient);

                // Each node gets the request. await blocks the worker thread until each send
                // finishes, and the status is not acted on.
                for (String nodeId : nodes) {
                    final MessageApi.SendMessageResult messageResult = Wearable.MessageApi.sendMessage(apiClient,
                            nodeId, "request_memorybox", null).await();

                    if (messageResult.getStatus().isSuccess()) {
                        // request sent
                    }
                }

                return null;
            }
        }.execute();

    }

    /**
     * Sends "open_memorybox" from the last page. It shows a confirmation screen and finishes on
     * success, the same way as sending an emoticon.
     */
    private void openMemoryBox() {

        // send 'open_memorybox' message
        new Utils.SendMessageTask(this, apiClient, "open_memorybox", null) {
            @Override
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);

                Intent loveIntent = Utils.createConfirmationIntent(FeelMemoryActivity.this, result);
                startActivityForResult(loveIntent, 0);
                overridePendingTransition(0, 0);

                if (result) {
                    finish();
                }
            }
        }.execute();

    }

    private class MemoryBoxAdapter extends GridPagerAdapter {

        @Override
        public int getRowCount() {
            // One page per item plus a trailing action page, or a single page when empty. For
            // example, 3 items give 4 rows, and row 3 is the action page.
            return memoryItems.size() > 0 ? memoryItems.size() + 1 : 1;
        }

        @Override
        public int getColumnCount(int row) {
            // Both branches return 1, so every row has exactly one column.
            return memoryItems.size() > 0 ? 1 : 1;
        }

        @Override
        protected Object instantiateItem(ViewGroup viewGroup, int row, int column) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_memory_grid, viewGroup, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.memory_image_view);
            TextView dateTextView = (TextView) view.findViewById(R.id.date_textview);

            if (memoryItems.size() > 0) {
                // Any row at or past memoryItems.size() is the trailing action page.
                if (row < memoryItems.size()) {
                    WearMemoryItem memoryItem = memoryItems.get(row);
                    imageView.setImageBitmap(memoryItem.image);
                    dateTextView.setText(memoryItem.dateString);
                } else {
                    // last page
                    View lastPageFooter = view.findViewById(R.id.action_overlay_last_page);
                    lastPageFooter.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            openMemoryBox();
                        }
                    });
                    // The footer is made visible and clickable only on the last page.
                    lastPageFooter.setVisibility(View.VISIBLE);
                }

            } else {
                // Empty state: the same layout is used, with the date text showing the no-memories
                // string.
                dateTextView.setText(getString(R.string.memorybox_no_memories));
            }

            // The page view is added to the container and returned as its own key. destroyItem
            // removes it, and isViewFromObject matches by identity.
            viewGroup.addView(view);
            return view;
        }

        @Override
        protected void destroyItem(ViewGroup container, int row, int column, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }

    /**
     * Started without arguments. loadMemoryItems ignores args and reads memoryBoxPaths and
     * apiClient from the activity.
     */
    private class FetchMemoryBoxDataTask extends AsyncTask<ArrayList<String>, Void, ArrayList<WearMemoryItem>> {

        @Override
        protected ArrayList<WearMemoryItem> doInBackground(ArrayList<String>... params) {
            return loadMemoryItems(params);
        }

        @Override
        protected void onPostExecute(ArrayList<WearMemoryItem> wearMemoryItems) {
            updateView(wearMemoryItems);
        }

        protected ArrayList<WearMemoryItem> loadMemoryItems(ArrayList<String>... args) {
            // Built on the worker thread; handed to the adapter on the main thread in updateView.
            ArrayList<WearMemoryItem> memoryItems = new ArrayList<>();

            // request memory metadata
            Uri metaDataUri = Utils.getUriForDataItem(apiClient, "/memorybox/meta");
            // await blocks, so this must stay on the worker thread that doInBackground provides.
            DataApi.DataItemResult metaDataItemResult = Wearable.DataApi.getDataItem(apiClient, metaDataUri).await();

            DataItem metaDataItem = metaDataItemResult.getDataItem();
            // With no meta item yet, an empty list comes back and the adapter shows the
            // no-memories page.
            if (metaDataItem == null) {
                return memoryItems;
            }

            final DataMapItem metaDataMapItem = DataMapItem.fromDataItem(metaDataItem);
            final DataMap metaDataMap = metaDataMapItem.getDataMap();
            final int totalCount = metaDataMap.getInt("total_count");

            // For example, a total_count of 3 reads paths 0, 1 and 2. Missing items are skipped,
            // so the list can be shorter than totalCount.
            for (int i = 0; i < totalCount; i++) {
                final String memoryBoxItemPath = memoryBoxPaths.get(i);

                final Uri dataUri = Utils.getUriForDataItem(apiClient, memoryBoxItemPath);
                DataApi.DataItemResult result = Wearable.DataApi.getDataItem(apiClient, dataUri).await();

                DataItem dataItem = result.getDataItem();
                if (dataItem == null) {
                    continue;
                }

                final DataMapItem dataMapItem = DataMapItem.fromDataItem(dataItem);
                final DataMap dataMap = dataMapItem.getDataMap();

                WearMemoryItem item = new WearMemoryItem();
                // The bitmap comes from the item's "image" asset through Utils; the date is shown
                // as stored.
                item.image = Utils.loadBitmapFromAsset(apiClient, dataMap.getAsset("image"));
                item.dateString = dataMap.getString("date_string");
                // Caps the list at totalCount entries.
                if (memoryItems.size() < totalCount) {
                    memoryItems.add(item);
                }
            }

            return memoryItems;
        }

        protected void updateView(ArrayList<WearMemoryItem> wearMemoryItems) {
            // Runs on the main thread in onPostExecute. A new adapter rebuilds every page from the
            // new list.
            memoryItems = wearMemoryItems;
            MemoryBoxAdapter adapter = new MemoryBoxAdapter();
            memoryPager.setAdapter(adapter);
            memoryPager.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Plain holder for one page: the decoded bitmap and its date text.
     */
    private class WearMemoryItem {
        public Bitmap image;
        public String dateString;
    }
}
