/*
 * Builds a searchable offer list: a list view with an empty-result view, plus a 96-high top
 * spacer, a title search bar and a sort view, added only when the object is exactly this class.
 * hideHandler and showLoading toggle subPanelLayout together with menuLayout, through its alias
 * contentLayout4, to hide or show a loading state. The empty view is registered at the end of the
 * constructor, after either branch has created listView.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.data.Const;
import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.view.ClickBackEmptyView;
import com.teltatro.qbonsdk.view.CustomImage;
import com.teltatro.qbonsdk.view.CustomListview;
import com.teltatro.qbonsdk.view.FliterSortView;
import com.teltatro.qbonsdk.view.FreeTextView;

public class OfferFliterSearchLayout extends BaseLayout {

    public FreeLayout searchBar;
    public CustomImage goTopButton;
    public CustomImage clearButton;

    /**
     * The no-argument Handler binds to the looper of the thread building this layout. Any message
     * it receives, whatever its content, hides both panels, undoing showLoading.
     */
    public Handler hideHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            subPanelLayout.setVisibility(GONE);
            contentLayout4.setVisibility(GONE);
        }
    };
    public FliterSortView sortView;
    public CustomListview listView;
    public ClickBackEmptyView emptyView;
    public FreeTextView searchText;

    /**
     * Initialised after super() returns, so it holds the menuLayout BaseLayout created;
     * hideHandler and showLoading act on that view through this alias.
     */
    public FreeLayout contentLayout4 = menuLayout;

    public OfferFliterSearchLayout(Context context) {
        super(context);

        titleText.setText("");

        emptyView = new ClickBackEmptyView(context);
        emptyView.emptyText.setText(context.getString(R.string.qbon_search_no_result));
        emptyView.backText.setText(context.getString(R.string.qbon_search_click_back_to_offer));

        // Only this class itself gets the search bar and sort view; subclasses show a plain list.
        if (getClass().getName().equals(OfferFliterSearchLayout.class.getName())) {
            // This 96-high view is a spacer. The list and empty view are placed BELOW it, leaving
            // the top band of the content area clear.
            View view = contentLayout.addViewWithRules(new FreeLayout(context), matchSize, 96, new int[]{ALIGN_PARENT_TOP, CENTER_HORIZONTAL});

            listView = (CustomListview) contentLayout.addViewBelow(new CustomListview(context), matchSize, matchSize, view, new int[]{BELOW});

            contentLayout.addViewBelow(emptyView, matchSize, matchSize, view, new int[]{BELOW});

            initSearchBar(context);
            // Only this branch sets searchBar, clearButton, searchText, goTopButton and sortView.
            // In the other branch they stay null unless a subclass fills them.
            sortView = (FliterSortView) contentLayout.addViewSized(new FliterSortView(context), matchSize, matchSize);

        } else {
            listView = (CustomListview) contentLayout.addViewSized(new CustomListview(context), matchSize, matchSize);
            contentLayout.addViewSized(emptyView, matchSize, matchSize);
        }

        // setEmptyView makes the list hide itself and show emptyView whenever its adapter is
        // empty.
        listView.setEmptyView(emptyView);
        listView.setBackgroundColor(Color.parseColor(Const.LIGHT_GRAY));
        listView.setDividerHeight(0);
    }

    public void showLoading() {
        subPanelLayout.setVisibility(VISIBLE);
        contentLayout4.setVisibility(VISIBLE);
    }

    protected void initSearchBar(Context context) {
        searchBar = (FreeLayout) titleLayout.addViewWithAnchor(new FreeLayout(context), 516, 66, new int[]{CENTER_VERTICAL}, titleButtonLayout, new int[]{RIGHT_OF});
        searchBar.setBackgroundResource(R.drawable.qbon_bg_searchbar);
        setViewMargins(searchBar, ViewCaculate.toInt(40), 0, 0, 0);

        // The clear button is added before searchText because searchText is anchored LEFT_OF it.
        // It starts GONE.
        clearButton = (CustomImage) searchBar.addViewWithRules(new CustomImage(context, R.drawable.qbon_icon_close), 28, 28,
                new int[]{CENTER_VERTICAL, ALIGN_PARENT_RIGHT});
        setViewMargins(clearButton, 0, 0, ViewCaculate.toInt(20), 0);
        clearButton.setVisibility(View.GONE);

        searchText = (FreeTextView) searchBar.addViewWithAnchor(new FreeTextView(context), 408, wrapSize, new int[]{CENTER_VERTICAL}, clearButton, new int[]{LEFT_OF});
        setViewMargins(searchText, ViewCaculate.toInt(30), 0, 0, 0);
        setTextStyle(searchText, Gravity.CENTER_VERTICAL, ViewCaculate.identity(18), Color.parseColor(Const.SEARCH_TEXT_COLOR), "");
        searchText.setMaxLines(1);

        // goTopButton goes into the content area, not the search bar. It is 63x63 in the
        // bottom-right corner, 10 from the right and 25 from the bottom, and hidden at first.
        goTopButton = (CustomImage) contentLayout.addViewWithRules(new CustomImage(context, R.drawable.qbon_icon_gototop), 63, 63,
                new int[]{ALIGN_PARENT_BOTTOM, ALIGN_PARENT_RIGHT});
        setViewMargins(goTopButton, 0, 0, ViewCaculate.toInt(10), ViewCaculate.toInt(25));
        goTopButton.setVisibility(View.GONE);
    }

}
