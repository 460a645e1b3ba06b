/*
 * Lists the device's photo albums and returns the photos picked in one of them to whoever opened
 * this screen. onCreate reads the request source and creates the media controller;
 * onActivityCreated sets up the toolbar, the list and the empty-view helper, then starts loading.
 * Buckets arrive through an asynchronous callback and are added to the adapter. Tapping one opens
 * the image picker for that bucket with request code 1. Its result is passed back as a list of
 * file paths under an attachment key before this screen finishes.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bumptech.glide.Glide;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.controller.OnResultCallback;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.widget.EmptyViewHandler;
import kr.co.talvatix.android.couple.widget.EmptyViewHelper;
import kr.co.talvatix.android.libs.Bundles;
import kr.co.talvatix.android.libs.ui.adaptor.HolderArrayAdapter;

public class CommonSelectAlbumFragment extends AbstractCoupleFragment {

    private ListView listView;

    private EmptyViewHandler emptyViewHandler;

    private MediaController mediaController;

    private AlbumAdapter albumAdapter;
    /**
     * Starts empty and is handed to the adapter; loadBuckets later replaces the reference with the
     * loaded list.
     */
    private List<CBucketInfo> buckets = Lists.newArrayList();
    private int requestFrom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The argument is unboxed into an int, so it must be present; a missing value throws here.
        requestFrom = (Integer) Bundles.getArgument(this, "request_from");

        mediaController = new MediaController(context.getApplicationContext());
        setContentView(R.layout.fragment_photo_album);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        ThemeToolbarContent toolbarContent = (ThemeToolbarContent) findViewById(R.id.toolbar_layout);

        toolbarContent.setTitle(R.string.select_album);
        toolbarContent.getUpButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        albumAdapter = new AlbumAdapter(context, buckets);

        listView = (ListView) findViewById(R.id.list_album);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A null item is skipped, so such a tap opens nothing.
                CBucketInfo item = albumAdapter.getItem(i);
                if (item != null) {
                    Intent intent = CommonSelectAlbumActivity.createIntent(CommonSelectAlbumFragment.this.context, item.getBucketId(), requestFrom);
                    // Request code 1 is the only case handled in onActivityResult.
                    startActivityForResult(intent, 1);
                }
            }
        });

        // Built before loading starts, because loadBuckets calls showProgress on it straight away.
        emptyViewHandler = new EmptyViewHelper()
                .setBodyView(findViewById(R.id.ly_body))
                .setProgressView(findViewById(R.id.empty_progress_bar))
                .setEmptyTextView(findViewById(R.id.empty_text))
                .setListView(listView)
                .build();


        listView.setAdapter(albumAdapter);

        loadBuckets();

    }

    private void loadBuckets() {

        emptyViewHandler.showProgress();
        mediaController.getBuckets().setCallback(new OnResultCallback() {
            @Override
            public void onResult(CControllerResult result) {

                // The result data is cast unchecked to a bucket list and replaces the field's
                // reference; the rows themselves come from the addAll call below.
                buckets = (List<CBucketInfo>) result.getData();

                emptyViewHandler.hideProgress();

                albumAdapter.addAll(buckets);

            }
        });

    }

    private class AlbumAdapter extends HolderArrayAdapter<CBucketInfo, CommonSelectAlbumHolder> {
        public AlbumAdapter(Context context, List<CBucketInfo> elements) {
            super(context, R.layout.item_photo_album, elements);

        }

        @Override
        public void onBindHolder(CommonSelectAlbumHolder holder, CBucketInfo element, int position) {
            // Glide loads the thumbnail as a bitmap into the row's image view, while the title and
            // count come straight from the bucket.
            Glide.with(getContext())
                    .asBitmap()
                    .load(element.getThumbnail())
                    .into(holder.thumbnail);

            holder.title.setText(element.getBucketName());
            holder.count.setText(String.valueOf(element.getCount()));

        }

        @Override
        public CommonSelectAlbumHolder onCreateHolder(View convertView) {
            return new CommonSelectAlbumHolder(convertView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, Bundle savedState) {
        super.onActivityResult(requestCode, resultCode, data, savedState);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    ArrayList<String> filePaths = Lists.newArrayList();
                    // With no result data, the screen closes without setting a result.
                    if (data == null) {
                        finish();
                        return;
                    }
                    // Paths are read only if the picker put the selection key; otherwise the list
                    // stays empty.
                    if (data.getExtras().containsKey("kr.co.talvatix.android.couple.feature.uploadphoto.CommonSelectImageActivity.extra_photo_selected")) {
                        filePaths.addAll(data.getExtras().getStringArrayList("kr.co.talvatix.android.couple.feature.uploadphoto.CommonSelectImageActivity.extra_photo_selected"));
                    }

                    // A result is set only for a non-empty selection; with none, the screen still
                    // finishes but sets no result here.
                    if (filePaths.size() > 0) {
                        Intent resultIntent = new Intent();
                        resultIntent.putStringArrayListExtra("ChattingAttachActivity.EXTRA_ATTACH_FILE_PATH_LIST", filePaths);
                        setResult(Activity.RESULT_OK, resultIntent);
                    }

                    finish();
                    break;
            }
        }
    }
}
