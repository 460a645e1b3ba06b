/*
 * Shows the chat's audio messages as a list. Tapping a row plays its clip, and a long press starts
 * multi-select for the delete, download and share actions in MultimediaContextMenuFragment. A
 * CursorLoaderController queries the local audio-message content URI with a limit that grows as
 * the user pages. Each new cursor goes to AudioListAdapter, and when the last row is bound with an
 * unfinished sync state, LoadMoreHelper asks for more: either a fresh database query or a server
 * fetch through MultimediaController followed by a query. A blank header view sits at list
 * position 0, so list positions are always one ahead of adapter positions. Playback state is kept
 * in selectedPosition and MultimediaVoiceHelper, and the count subtitle follows the AUDIO_COUNT
 * database state.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.controller.CAPIResponseCallbacks;
import kr.co.talvatix.android.couple.feature.LoadMoreHelper;
import kr.co.talvatix.android.couple.feature.OnLoadMoreCallback;
import kr.co.talvatix.android.couple.model.CMultimediaMessageModel;
import kr.co.talvatix.android.couple.model.CSyncState;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.state.DatabaseStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.image.GlideCircleTransformation;
import kr.co.talvatix.android.couple.utils.image.GlideImage;
import kr.co.talvatix.android.couple.widget.EmptyViewHandler;
import kr.co.talvatix.android.couple.widget.EmptyViewHelper;
import kr.co.talvatix.android.couple.widget.PullToRefreshViewWithTabBar;
import kr.co.talvatix.android.libs.db.persist.CursorLoaderController;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.db.persist.QueryCondition;
import kr.co.talvatix.android.libs.db.persist.SwapCursorCallback;
import kr.co.talvatix.android.libs.state.StateChangedEvent;
import kr.co.talvatix.android.libs.ui.adaptor.HolderCursorAdapter;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;
import kr.co.talvatix.between.api.model.attachment.file.CAudioFile;
import kr.co.talvatix.between.api.model.attachment.file.CFileType;
import kr.co.talvatix.between.api.model.user.CUser;
import kr.co.talvatix.between.sdk.service.api.APIResponseCallback;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;

public class MultimediaAudioListFragment extends MultimediaContextMenuFragment implements OnLoadMoreCallback, SwapCursorCallback {

    private TextView countView;
    private EmptyViewHandler emptyViewHandler;
    private LoadMoreHelper loadMoreHelper;
    private AudioListAdapter audioAdapter;
    private ListView listView;
    private CursorLoaderController<CMultimediaMessageModel> cursorLoader;
    private QueryCondition queryCondition;
    private MultimediaVoiceHelper voiceHelper;
    /**
     * Kept apart from the base class's controller. This one does the refresh at creation and the
     * server page fetches for paging.
     */
    private MultimediaController controller2;
    private MultimediaQueryLimit queryLimit;
    private PullToRefreshViewWithTabBar refreshView;
    /**
     * List position of the clip being played, counting the header, or -1 when nothing plays.
     * startPlayback only receives positions past the header, so a playing row is 1 or more.
     */
    private int selectedPosition = -1;
    /**
     * Single-entry array shared by getFileTypes, the refresh and every fetch, so this fragment's
     * server requests cover audio only.
     */
    private static final CFileType[] fileTypes = new CFileType[]{CFileType.FT_AUDIO};

    @Override
    public CFileType[] getFileTypes() {
        return fileTypes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(2130903172);
        // Starts the loader limit at 32 rows. onLoadMore raises it through increase(), and
        // getPageSize() sizes each server fetch.
        queryLimit = new MultimediaQueryLimit(32);
        voiceHelper = new MultimediaVoiceHelper();
        controller2 = new MultimediaController(context);
        // Asks the server for fresh audio messages as soon as the fragment is created, before any
        // view or loader exists.
        controller2.refresh(fileTypes);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        refreshView = findView(2131558442);
        refreshView.setTabBar( getActivity().findViewById(R.id.couple_layout_multimedia_tabbar));
        refreshView.setPullEnabled(false, true);

        // Binds the helper to the playback host before the list exists to deliver taps that reach
        // startPlayback.
        voiceHelper.attach(playbackHost);

        countView = (TextView)findView(R.id.couple_textview_nav_subtitle);
        listView = (ListView) findView(2131558441);

        // A blank view one header-dimension tall becomes list position 0, which pushes the first
        // audio row down by that height.
        View paddedEmptyView = new View(context);
        int headerHeight = (int)getDimension(2131492960);
        paddedEmptyView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
        // Added before setAdapter below, which older Android versions require for header views.
        listView.addHeaderView(paddedEmptyView);

        listView.setItemsCanFocus(false);
        // Single choice outside selection mode lets the playing row show as checked. Selection
        // mode switches to multiple choice.
        listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on the blank header row do nothing.
                if (position < listView.getHeaderViewsCount()) {
                    return;
                }
                // the list has a header view, so adapter positions are shifted by one
                CMultimediaMessageModel model = PersistCursors.get(PersistCursors.fromCursor(((Cursor)audioAdapter.getItem(position - 1)), CMultimediaMessageModel.class));
                if (isSelectionMode()) {
                    // In multiple-choice mode the tap has already toggled the row, so the count
                    // includes it. For example, 16 checked after the tap becomes 15 after the
                    // decrement, which reaches the cap, so the row is unchecked again and a toast
                    // is shown, leaving 15.
                    int checkedCount = getCheckedCount();
                    checkedCount--;
                    if (checkedCount >= 15) {
                        listView.setItemChecked(position, false);
                        Toast.makeText(context, 2131231409, Toast.LENGTH_SHORT).show();
                    }

                    // Runs after any rollback above, so the title shows the count that actually
                    // remains checked.
                    updateTitle();
                } else {
                    // Tapping the playing row stops it. Any other row takes the single-choice
                    // check and starts its clip in the helper.
                    if (position == selectedPosition) {
                        stopPlayback();
                    } else {
                        startPlayback(model, position, view);
                    }
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press only starts selection mode. Once in it, the press is not consumed
                // here.
                if (isSelectionMode()) {
                    return false;
                }

                // The subclass override clears choices and switches to multiple choice, so the
                // long-pressed row becomes the first checked item.
                enterSelectionMode();
                // Rebinding makes the checkboxes visible, because bindAudioItem decides their
                // visibility from the choice mode that is now multiple.
                audioAdapter.notifyDataSetChanged();

                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                listView.setItemChecked(position, true);

                updateTitle();
                return true;
            }
        });

        loadMoreHelper = new LoadMoreHelper(this);

        emptyViewHandler = new EmptyViewHelper()
                .withTabBarStub(findView(R.id.couple_detail_fragment_tabbar_stub))
                .withEmptyView(findView(R.id.couple_layout_empty))
                .withLoadingView(findView(R.id.couple_layout_loading))
                .withListView(listView)
                .build();
        TextView emptyTextView = findView(R.id.couple_textview_empty);
        emptyTextView.setText(2131231419);

        audioAdapter = new AudioListAdapter(context);
        listView.setAdapter(audioAdapter);

        // This condition object is kept and changed in place by onLoadMore, so every loader
        // restart reuses it with the larger limit.
        queryCondition = MultimediaQueryConditions.queryLatestLimit(queryLimit.getLimit());
        // Loader id 0, hosted by this fragment, watching the audio-message URI. Results arrive in
        // onCursorSwapped.
        cursorLoader = new CursorLoaderController<>(0, this, CoupleContract.multimediaAudioMessage.getContentUri());
        cursorLoader.setSwapCursorCallback(this);
        cursorLoader.initLoader(queryCondition);

        // Shows the stored count at once. showItemCount also registers for state events, so later
        // AUDIO_COUNT changes reach onEventMainThread.
        showItemCount(DatabaseStates.AUDIO_COUNT.get(stateContext));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any clip when the fragment leaves the foreground. The base onPause separately ends
        // selection mode.
        stopPlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the event registration made in showItemCount.
        stateContext.unregister(this);
    }

    @Override
    public boolean handleBackPress() {
        // Because of the header, a playing row is at position 1 or more. A back press while a clip
        // plays only stops it and is reported as handled.
        if (selectedPosition > 0) {
            stopPlayback();
            return true;
        }

        return super.handleBackPress();
    }

    /**
     * If the row could not be read into a model, the list check and player are left untouched.
     */
    private void startPlayback(final CMultimediaMessageModel model, int position, View view) {
        if (model != null) {
            listView.setItemChecked(position, true);
            selectedPosition = position;

            voiceHelper.setMessage(model);
            voiceHelper.play(position, view);
        }
    }

    /**
     * Called from the tap handler, back press and onPause, whether or not a clip is playing. It
     * resets the marker to -1 and tells the helper to stop.
     */
    private void stopPlayback() {
        listView.setItemChecked(selectedPosition, false);
        selectedPosition = -1;
        voiceHelper.stop();
    }

    /**
     * Event callback delivered on the main thread. Only AUDIO_COUNT changes refresh the subtitle.
     */
    public void onEventMainThread(StateChangedEvent event) {
        if (event.matches(DatabaseStates.AUDIO_COUNT)) {
            showItemCount(DatabaseStates.AUDIO_COUNT.get(stateContext));
        }
    }

    private void showItemCount(int itemCount) {
        // The plural resource picks its form from itemCount and also receives the count as text
        // for its placeholder.
        String countText = getResources().getQuantityString(2131689486, itemCount, String.valueOf(itemCount));
        countView.setText(countText);

        stateContext.register(this);
    }

    @Override
    public void onCursorSwapped(Cursor cursor) {
        if (audioAdapter.currentCursor() == null) {
            emptyViewHandler.onLoadFinished();

            CMultimediaMessageModel message = PersistCursors.first(cursor, CMultimediaMessageModel.class);
            if (message == null) {
                controller2.fetchMessages(null, queryLimit.getPageSize(), fileTypes);
            }
        }

        audioAdapter.updateCursor(cursor);
        loadMoreHelper.reset();
    }

    @Override
    public void onLoadMore(Object item) {
        CMultimediaMessageModel message = (CMultimediaMessageModel)item;
        queryLimit.increase();
        queryCondition.setLimit(queryLimit.getLimit());

        if (message.getSyncState() == CSyncState.SYNC_MORE_FROM_DB) {
            cursorLoader.restartLoader(queryCondition);
        } else {
            String nextMessageId = message.getId();
            controller2.fetchMessages(nextMessageId, queryLimit.getPageSize(), fileTypes)
                    .addCallback(CAPIResponseCallbacks.wrap(new APIResponseCallback<Object>() {
                        @Override
                        public void onResponse(APIResponse<Object> response) {
                            cursorLoader.restartLoader(queryCondition);
                        }
                    }));
        }
    }

    /**
     * Cursor adapter for the audio rows. Binding reads the row model, looks up the sender for the
     * avatar, formats the date, time and duration, shows checkboxes according to the choice mode,
     * and starts paging from the last row.
     */
    public class AudioListAdapter extends HolderCursorAdapter {
        public AudioListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return 2130903243;
        }

        @Override
        public SimpleHolder createHolder(View view) {
            return newAudioHolder(view);
        }

        public MultimediaAudioHolder newAudioHolder(View view) {
            return new MultimediaAudioHolder(view);
        }

        @Override
        public void bindHolder(Context context, SimpleHolder simpleHolder, Cursor cursor, int position) throws Exception {
            bindAudioItem(context, (MultimediaAudioHolder)simpleHolder, cursor, position);
        }

        public void bindAudioItem(Context context, MultimediaAudioHolder holder, Cursor cursor, int position) throws Exception {
            CMultimediaMessageModel messageModel = PersistCursors.get(PersistCursors.fromCursor(cursor, CMultimediaMessageModel.class));
            CAudioFile audioFile = messageModel.getAttachAudio();
            String userId = messageModel.getFrom();
            // The sender is looked up in user state by id. Users without a profile photo get a
            // bundled drawable, and both images are cropped to a circle.
            CUser user = UserStates.getUser(stateContext, userId);

            if (user.hasProfilePhoto()) {
                Glide.with(this.context)
                        .load(GlideImage.from(user.getProfilePhoto()))
                        .j()
                        .transform(new GlideCircleTransformation(this.context))
                        .into(holder.profileImageView);
            } else {
                Glide.with(this.context)
                        .load(2130837610)
                        .j()
                        .transform(new GlideCircleTransformation(this.context))
                        .into(holder.profileImageView);
            }

            // Date and time are formatted separately from the same creation timestamp, for their
            // two text views.
            String dateText = DateUtils.formatDateTime(this.context, messageModel.getCreatedTime(),
                    DateUtils.FORMAT_SHOW_WEEKDAY |
                    DateUtils.FORMAT_SHOW_DATE |
                    DateUtils.FORMAT_SHOW_YEAR |
                    DateUtils.FORMAT_ABBREV_ALL);
            holder.dateTextView.setText(dateText);

            String timeText = DateUtils.formatDateTime(this.context, messageModel.getCreatedTime(), DateUtils.FORMAT_SHOW_TIME);
            holder.timeTextView.setText(timeText);

            // The stored duration is divided by 1000 to get the figure placed in the duration
            // string.
            String durationText = getString(2131231420, String.valueOf(audioFile.getAudio().getDuration()/1000));
            holder.durationTextView.setText(durationText);



            // Checkboxes show only in multiple-choice mode, which is why every mode switch is
            // followed by notifyDataSetChanged.
            if (listView.getChoiceMode() == ListView.CHOICE_MODE_SINGLE) {
                holder.checkView.setVisibility(View.GONE);
            } else {
                holder.checkView.setVisibility(View.VISIBLE);
            }

            CSyncState syncState = messageModel.getSyncState();
            // Only the last row, and only while its sync state is not SYNC_DONE, shows the loading
            // view and hands its model to LoadMoreHelper.
            if (isLastPosition(position) && syncState != CSyncState.SYNC_DONE) {
                holder.loadingView.setVisibility(View.VISIBLE);
                loadMoreHelper.loadMore(messageModel);
            }
        }
    }

    @Override
    public int getCheckedCount() {
        return listView.getCheckedItemCount();
    }

    @Override
    public List<CheckedItem> getCheckedItems() {
        List<CheckedItem> checkedItems = Lists.newArrayList();
        SparseBooleanArray checkedPositions = listView.getCheckedItemPositions();

        for (int i = 1; i <= listView.getCount(); i++) {
            if (!checkedPositions.get(i)) {
                continue;
            }

            Cursor cursor = (Cursor) audioAdapter.getItem(i - 1);
            CMultimediaMessageModel model = PersistCursors.get(PersistCursors.fromCursor(cursor, CMultimediaMessageModel.class));

            checkedItems.add(new CheckedItem(model.getId(), model.getAttachAudio().getAudio().getSource(), model.getFileType()));
        }

        return checkedItems;
    }

    @Override
    public void enterSelectionMode() {
        super.enterSelectionMode();

        countView.setVisibility(View.GONE);
        listView.clearChoices();
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    }

    @Override
    public void exitSelectionMode() {
        super.exitSelectionMode();

        countView.setVisibility(View.VISIBLE);
        listView.clearChoices();
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        audioAdapter.notifyDataSetChanged();
    }
}
