/*
 * Shows a paged list of trade marks as rows of up to three, fetched through SolomoSelf.getBrands
 * once Model reports the SolomoSelf ready. initData builds the shared state (solomo, image loader,
 * scroll helper) that onCreate then uses to wire load-more paging and start a first, refreshing
 * load. Each response is merged into trades, which the adapter shares, and a tapped mark opens
 * TradeMarkOfferListFragment in place of this screen. When the screen is shown again, a true
 * "refresh_key" param reloads from the start.
 */
package com.teltatro.qbonsdk.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.adapter.ObjectAdapter;
import com.teltatro.qbonsdk.adapter.TradeMarkAdapter;
import com.teltatro.qbonsdk.data.Const;
import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.solomo.data.BaseResponse;
import com.teltatro.qbonsdk.solomo.data.TradeListData;
import com.teltatro.qbonsdk.solomo.data.TradeMark;
import com.teltatro.qbonsdk.solomo.data.TradeMarkWallResponse;
import com.teltatro.qbonsdk.solomo.trans.ParserTool;
import com.teltatro.qbonsdk.solomo.trans.TradeMarkParser;
import com.teltatro.qbonsdk.util.ApiHandler;
import com.teltatro.qbonsdk.util.ListScrollUpdateUtil;
import com.teltatro.qbonsdk.util.SolomoSelf;
import com.teltatro.qbonsdk.util.ViewUtil;
import com.teltatro.qbonsdk.view.layout.TradeMarkWallLayout;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class TradeMarkWallFragment extends BaseFragment {

    /**
     * Drives the footer, loading flag and lock of the list; its onNeedLoadMore callback requests
     * the next page.
     */
    protected ListScrollUpdateUtil scrollUpdate;

    private TradeMarkWallLayout layout;

    private ImageLoader imageLoader;
    /**
     * Rows of marks, each TradeListData holding up to three; the adapter is given this same list,
     * so it is changed in place and then pushed again with setItems.
     */
    private ArrayList<TradeListData> trades = new ArrayList<TradeListData>();

    private TradeMarkAdapter adapter;

    private SolomoSelf solomo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // scrollUpdate must already exist here, since initData builds it, or the calls below would
        // throw.
        super.onCreate(savedInstanceState);

        scrollUpdate.setPreloadThreshold(Const.maxRetryCount);
        scrollUpdate.setScrollListener(new ListScrollUpdateUtil.ScrollListener() {
            @Override
            public void onScrollDownChanged(boolean isScrollDown) {
            }

            @Override
            public void onNeedLoadMore() {
                initAndLoad(false);
            }
        });
        initAndLoad(true);

    }

    /**
     * Returns the total number of marks across all rows as a string, used as the start offset of
     * the next page; e.g. rows of 3, 3 and 1 give "7".
     */
    private String countTrades() {
        int count = 0;
        for (TradeListData data : trades) {
            count += data.size();
        }
        return String.valueOf(count);
    }

    /**
     * A refresh starts from the fixed start value and shows the progress indicator, while a
     * load-more starts after the marks already held and shows the list footer. Success, failure
     * and error all end by clearing the loading flag so another page can be requested.
     */
    private void loadTradeMarks(final boolean refresh) {

        String start = String.valueOf(Const.loginState);
        if (refresh) {
            showProgress();
        }else{
            start = countTrades();
            scrollUpdate.showFooter();
        }

        solomo.getBrands(start, String.valueOf(Const.readTimeoutSeconds), new ApiHandler(getActivity(), this) {

            @Override
            public void handleSuccess(String body) {
                hideProgress();
                TradeMarkWallResponse res = ParserTool.parseWith(new TradeMarkParser(), body).getResponse();
                if (refresh) {
                    hideProgress();
                    // Only a refresh discards old rows, so the merge below starts from empty.
                    trades.clear();
                }else{
                    scrollUpdate.hideFooter();
                }

                // continue filling the last row if it is not full yet
                TradeListData one = new TradeListData();
                // A full last row is kept and a new row started; a partial one is taken out,
                // refilled and re-added. E.g. a last row of 2 marks and 4 new marks: the row is
                // removed, the first mark completes it, the next three form a new row, and nothing
                // is left over.
                if (trades.size() > 0) {
                    one = trades.get(trades.size() - 1);
                    if (one.size() == 3) {
                        one = new TradeListData();
                    }else{
                        trades.remove(trades.size() - 1);
                    }
                }

                // An empty page locks scrollUpdate so load-more stops; only a refresh from onShow
                // unlocks it.
                if(res.getTradeMarks().size() == 0){
                    scrollUpdate.setLocked(true);
                }
                // A row is appended when addMark returns true, which the code treats as the row
                // being full; the remaining partial row is appended after the loop.
                for (TradeMark item : res.getTradeMarks()) {
                    if (one.addMark(item)) {
                        trades.add(one);
                        one = new TradeListData();
                    }
                }
                if (one.size() > 0) {
                    trades.add(one);
                }
                adapter.setItems(trades);
                scrollUpdate.setLoading(false);
            }

            @Override
            public void handleFailure(BaseResponse res) {
                hideProgress();
                if (!refresh) {
                    scrollUpdate.hideFooter();
                }
                scrollUpdate.setLoading(false);
                showMessage(res.getMessage());
            }

            @Override
            public void onError(String response, String errorMessage) {
                super.onError(response, errorMessage);
                if (!refresh) {
                    scrollUpdate.hideFooter();
                }
                scrollUpdate.setLoading(false);
            }

        });

    }

    /**
     * Defers the load until Model reports solomo ready, so loads asked for before initialisation
     * still run.
     */
    private void initAndLoad(final boolean refresh) {
        Model.getInstance().whenSelfReady(solomo, new Model.SolomoSelfInitListener() {

            @Override
            public void onReady() {
                loadTradeMarks(refresh);
            }
        });
    }

    @Override
    public ViewGroup getContentView() {
        return layout;
    }

    @Override
    protected void initView() {
        layout = new TradeMarkWallLayout(getActivity());
        layout.titleText.setText(context.getString(R.string.qbon_title_trade_mark));
        ViewUtil.setupMenu(this, layout.contentLayout7);
        layout.contentLayout7.setVisibility(View.VISIBLE);

        scrollUpdate.attachToListView(layout.listView);

        // The adapter holds the trades list itself, the one loadTradeMarks fills.
        adapter = new TradeMarkAdapter(getActivity(), trades);
        adapter.setImageLoader(imageLoader);
        layout.listView.setAdapter(adapter);
    }

    @Override
    protected void bindListeners() {
        adapter.setListener(new ObjectAdapter.ObjectAdapterListener() {

            @Override
            public void onItemClicked(Object tradeMark) {

                // Items arrive as TradeMark objects; the mark's id and name go to the offer list
                // screen as params, and that screen then replaces this one.
                TradeMark item = (TradeMark) tradeMark;
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("trade_wall_search_id", item.getId());
                params.put("trade_wall_title_name", item.getName());
                TradeMarkOfferListFragment tradeList = new TradeMarkOfferListFragment();
                tradeList.setParams(params);
                fragmentState.replaceFragment(TradeMarkWallFragment.this, tradeList);
            }
        });
        layout.closeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                fragmentState.exitQbon();
            }
        });
    }

    @Override
    protected void initData() {
        model.setSelectedIndex(1);

        solomo = Model.getInstance().getSolomoSelf(context, solomo);

        imageLoader = model.getImageLoader(context, R.drawable.qbon_img_list);
        scrollUpdate = new ListScrollUpdateUtil(context);
        // Default for refresh_key; onShow casts it to Boolean, so it must be set before the first
        // show.
        getParams().put("refresh_key", false);
    }

    @Override
    protected void onShow() {
        model.setSelectedIndex(1);
        imageLoader = model.getImageLoader(context, R.drawable.qbon_img_list);
        adapter.setImageLoader(imageLoader);
        boolean refresh = (Boolean) getParams().get("refresh_key");
        // Restores the saved scroll position; a true refresh_key then unlocks paging and reloads
        // from the start, and the flag is reset to false so each request reloads once.
        scrollUpdate.restorePosition();

        if(refresh){
            scrollUpdate.setLocked(false);
            initAndLoad(true);
        }
        getParams().put("refresh_key", false);
    }

    /**
     * Only scrolls to the top; it does not reload.
     */
    public void refreshList(){
        scrollUpdate.scrollToTop();
    }

    @Override
    protected void onHide() {

    }

}
