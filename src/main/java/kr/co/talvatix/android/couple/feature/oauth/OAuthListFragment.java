/*
 * Lists the third-party clients the user has authorized and opens a management screen for the one
 * tapped. onCreate makes an OAuthController, and onActivityCreated prepares the toolbar, a padded
 * ListView with an unselectable guide header, the empty/loading view handler and the adapter. Each
 * onResume calls loadAuthorizations, whose controller future refills the adapter on result and, on
 * completion, ends the loading state and attaches the adapter. onItemClick converts the list
 * position past the header into an authorization and starts the Intent built by
 * OAuthManagementTask.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.controller.CCallbacks;
import kr.co.talvatix.android.couple.controller.CControllerFuture;
import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.controller.OnResultCallback;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceItemView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.widget.EmptyViewHandler;
import kr.co.talvatix.android.couple.widget.EmptyViewHelper;
import kr.co.talvatix.android.libs.ui.adaptor.HolderArrayAdapter;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;
import kr.co.talvatix.between.sdk.service.oauth.model.CAuthorizationData;
import kr.co.talvatix.between.sdk.service.oauth.model.CGetAuthorizationsResult;
import kr.co.talvatix.between.sdk.service.oauth.protocol.OAuthResponse;
import kr.co.talvatix.concurrent.CompleteCallback;

public class OAuthListFragment extends AbstractCoupleFragment implements
        AdapterView.OnItemClickListener {

    private ListView listView;

    private EmptyViewHandler emptyViewHandler;

    private ListAdapter<CAuthorizationData> adapter;

    /**
     * Created in onCreate from the host activity and used by every loadAuthorizations call.
     */
    private OAuthController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_layout_toolbar_content_listview);
        controller = new OAuthController(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Toolbar toolbar = (Toolbar) findView(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().a(R.string.title_preference_oauth);
        ThemeToolbarContent toolbarContent = (ThemeToolbarContent) findView(R.id.toolbar_content_layout);
        toolbarContent.getUpButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateUp();
            }
        });

        listView = (ListView) findView(R.id.listView);
        listView.setVerticalScrollBarEnabled(false);
        // Top and side padding come from dimension resources while the bottom keeps its current
        // value. Turning off clipToPadding lets rows scroll through the padded area.
        listView.setClipToPadding(false);
        int paddingV = getResources().getDimensionPixelSize(2131493031);
        int paddingH = getResources().getDimensionPixelSize(2131493032);
        listView.setPadding(paddingH, paddingV, paddingH, listView.getPaddingBottom());
        listView.setOnItemClickListener(this);

        // The header is inflated with the list as parent only for layout params, then added with
        // no data and isSelectable false.
        View header = getLayoutInflater(savedInstanceState).inflate(R.layout.header_guide_oauth, listView, false);
        listView.addHeaderView(header, null, false);

        emptyViewHandler = new EmptyViewHelper()
                .setEmptyView(findView(R.id.empty))
                .setProgressView(findView(R.id.empty_progressBar))
                .setLabelView(findView(R.id.empty_label))
                .setListView(listView)
                .build();

        ((TextView) findView(R.id.name)).setText(R.string.guide_oauth_to_third_party_service_usage);
        findView(R.id.learn_more).setVisibility(View.VISIBLE);

        // The adapter is built here but is attached to the list only when a load completes.
        adapter = new ListAdapter<>(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads with the loading indicator shown and no error callback.
        loadAuthorizations(false);
    }

    /**
     * showError false shows the loading state; showError true skips it and adds the shared error
     * callback instead. Results fill the adapter in the result callback, and the completion
     * callback runs afterwards to finish loading and attach the adapter.
     */
    public void loadAuthorizations(boolean showError) {
        if (!showError) {
            emptyViewHandler.showLoading();
        }

        CControllerFuture future = controller.getAuthorizations();
        future.addResultCallback(new OnResultCallback() {
            @Override
            public void onResult(CControllerResult controllerResult) {
                @SuppressWarnings("unchecked")
                OAuthResponse<CGetAuthorizationsResult> response =
                        (OAuthResponse<CGetAuthorizationsResult>) controllerResult.getResponse();

                // Change notifications are paused so that clear and refill redraw the list once. A
                // response with no result leaves the list empty.
                adapter.setNotifyOnChange(false);
                adapter.clear();
                if (response.hasResult()) {
                    adapter.addItems(response.getResult().getData());
                }
                adapter.notifyDataSetChanged();
            }
        });
        future.addCompleteCallback(new CompleteCallback<CControllerResult>() {
            @Override
            public void onComplete(CControllerResult controllerResult) {
                // Runs on completion whatever the outcome, hiding the loading state and attaching
                // the adapter.
                emptyViewHandler.finishLoading();
                listView.setAdapter(adapter);
            }
        });

        if (showError) {
            // The shared error callback is added only when showError is true.
            future.addCompleteCallback(CCallbacks.errorCallback(context));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // ListView positions count the header. With one header, tapping position 1 gives
        // realPosition 0, the first authorization.
        int headerViewsCount = listView.getHeaderViewsCount();
        int realPosition = position - headerViewsCount;

        // Positions past the adapter's items yield null and the click is ignored.
        CAuthorizationData data = realPosition < adapter.getCount()
                ? adapter.getItem(realPosition) : null;

        if (data != null) {
            Intent intent = OAuthManagementTask.createIntent(getActivity(), data);
            // No activity is started when createIntent returns null.
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    /**
     * Caches the row's icon and PreferenceItemView so binding a row needs no further view lookups.
     */
    public static class ListHolder extends SimpleHolder {
        public ListHolder(View rootView) {
            super(rootView);
            icon = (ImageView) rootView.findViewById(android.R.id.icon);
            preference = (PreferenceItemView) rootView.findViewById(R.id.preference);
        }

        public ImageView icon;

        public PreferenceItemView preference;
    }

    /**
     * Inflates item_more_preference_detail for each row, wraps it in a ListHolder and binds one
     * authorization per row, using the fragment's context.
     */
    public class ListAdapter<T extends CAuthorizationData> extends HolderArrayAdapter<ListHolder, T> {

        public ListAdapter(Context context) {
            super(context, R.layout.item_more_preference_detail);
        }

        @Override
        public ListHolder createHolder(View rootView) {
            return new ListHolder(rootView);
        }

        @Override
        public void bindHolder(ListHolder holder, T data, int position) {
            Glide.c(context)
                    .a(data.getClient().getIconUrl())
                    .j()
                    .a(R.drawable.icon_dummy)
                    .a(holder.icon);
            // The row title is the authorized client's name.
            holder.preference.setTitle(data.getClient().getName());
        }
    }
}
