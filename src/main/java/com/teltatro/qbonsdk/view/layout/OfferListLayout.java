/*
 * Builds the main offer list screen. The title holds a close control and a search-hint bar, and
 * below it is a swipe-to-refresh list whose header holds a 640x240 banner and an empty view. A
 * full-size sort view is added to the content area last, after the refresh layout.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.data.Const;
import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.view.BannerView;
import com.teltatro.qbonsdk.view.CustomImage;
import com.teltatro.qbonsdk.view.EmptyView;
import com.teltatro.qbonsdk.view.FliterSortView;
import com.teltatro.qbonsdk.view.FreeTextView;

public class OfferListLayout extends BaseLayout {


    public FreeLayout searchBar;

    public FliterSortView sortView;
    public SwipeRefreshLayout refreshLayout;
    public ListView listView;
    public EmptyView emptyView;
    public CloseLayout closeLayout;
    public BannerView bannerView;

    public FreeLayout contentLayout5 = menuLayout;

    public OfferListLayout(Context context) {
        super(context);

        setFocusableInTouchMode(true);
        // The sub panel starts visible here, whereas OfferFliterSearchLayout shows it only through
        // showLoading.
        subPanelLayout.setVisibility(VISIBLE);

        titleBackIcon.setVisibility(GONE);
        titleText.setVisibility(GONE);

        closeLayout = (CloseLayout) titleLayout.addViewWithRules(new CloseLayout(context), 65, 65, new int[]{CENTER_VERTICAL});
        setViewMargins(closeLayout, ViewCaculate.toInt(24), 0, 0, 0);

        CustomImage logoImage = (CustomImage) titleLayout.addViewSized(new CustomImage(context, R.drawable.qbon_icon_logo), 114, 90);
        setViewMargins(logoImage, ViewCaculate.toInt(30), 0, 0, 0);
        logoImage.setVisibility(GONE);

        // The search bar is anchored RIGHT_OF the close control with a 6 gap. Its text is only a
        // hint string, held in a local rather than a field.
        searchBar = (FreeLayout) titleLayout.addViewWithAnchor(new FreeLayout(context), 516, 66, new int[]{CENTER_VERTICAL}, closeLayout, new int[]{RIGHT_OF});
        searchBar.setBackgroundResource(R.drawable.qbon_bg_searchbar);
        setViewMargins(searchBar, ViewCaculate.toInt(6), 0, 0, 0);

        FreeTextView searchText = (FreeTextView) searchBar.addViewWithRules(new FreeTextView(context), wrapSize, wrapSize, new int[]{CENTER_VERTICAL});
        setViewMargins(searchText, ViewCaculate.toInt(60), 0, 0, 0);
        setTextStyle(searchText, Gravity.CENTER_VERTICAL, ViewCaculate.identity(18), Color.parseColor(Const.SEARCH_TEXT_COLOR), context.getString(R.string.qbon_search_hint_title));

        refreshLayout = (SwipeRefreshLayout) contentLayout.addViewSized(new SwipeRefreshLayout(context), matchSize, matchSize);
        // The 96 top margin matches the spacer height in OfferFliterSearchLayout, keeping the list
        // out of the top band of the content area.
        setViewMargins(refreshLayout, 0, ViewCaculate.toInt(96), 0, 0);
        refreshLayout.setBackgroundColor(Color.parseColor(Const.LIGHT_GRAY));
        listView = new ListView(context);
        // SwipeRefreshLayout works with a single scrollable child, so the list is added directly
        // to it.
        refreshLayout.addView(listView, new RelativeLayout.LayoutParams(matchSize, matchSize));

        listView.setScrollingCacheEnabled(false);
        // With saving off, the list's own state, such as its scroll position, is not stored or
        // restored with the view hierarchy.
        listView.setSaveEnabled(false);

        listView.setBackgroundColor(Color.parseColor(Const.LIGHT_GRAY));

        listView.setDividerHeight(0);

        FreeLayout headerLayout = new FreeLayout(context);
        bannerView = (BannerView) headerLayout.addViewSized(new BannerView(context), 640, 240);
        // ListView expects header views to carry AbsListView.LayoutParams. These give the header
        // full width and a height that wraps the banner and the empty view.
        headerLayout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView.addHeaderView(headerLayout);


        // The empty view lives in the header under the banner instead of being passed to
        // setEmptyView, so it can be shown while the banner stays in the list. It starts GONE.
        emptyView = (EmptyView) headerLayout.addViewBelow((new EmptyView(context)), matchSize, matchSize, bannerView, new int[]{BELOW});
        emptyView.setVisibility(GONE);

        sortView = (FliterSortView) contentLayout.addViewSized(new FliterSortView(context), matchSize, matchSize);
        sortView.sortButton.setText(context.getString(R.string.qbon_category_hot));
    }
}
