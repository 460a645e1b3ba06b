/*
 * Collects a screen's views through chained setters, each storing one view and returning the
 * helper, and then builds a handler that switches their visibility. The handler is an inner object
 * that reads the helper's fields each time it is called, so a view set after build still takes
 * part. Any view may be left unset, because every change goes through show, which skips null.
 * Emptiness is judged only for an AdapterView list, by its item count.
 */
package kr.co.talvatix.android.couple.widget;

import android.view.View;
import android.widget.AdapterView;

/**
 * Builds an EmptyViewHandler from the views a screen has; views it was not given are left alone.
 */
public class EmptyViewHelper {

    /**
     * Each field stays null until its setter is called; a null view is simply never shown or
     * hidden.
     */
    private View bodyView;
    private View progressView;
    private View emptyTextView;
    private View listView;
    private View errorView;
    private View errorMessageView;
    private View emptyView;
    private View refreshView;
    private View statusView;

    public EmptyViewHelper setBodyView(View bodyView) {
        this.bodyView = bodyView;
        return this;
    }

    public EmptyViewHelper setProgressView(View progressView) {
        this.progressView = progressView;
        return this;
    }

    public EmptyViewHelper setEmptyTextView(View emptyTextView) {
        this.emptyTextView = emptyTextView;
        return this;
    }

    public EmptyViewHelper setListView(View listView) {
        this.listView = listView;
        return this;
    }

    public EmptyViewHelper setErrorView(View errorView) {
        this.errorView = errorView;
        return this;
    }

    public EmptyViewHelper setErrorMessageView(View errorMessageView) {
        this.errorMessageView = errorMessageView;
        return this;
    }

    /**
     * Shown with the empty text when the list has nothing to show.
     */
    public EmptyViewHelper setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        return this;
    }

    /**
     * Shown with the empty view.
     */
    public EmptyViewHelper setRefreshView(View refreshView) {
        this.refreshView = refreshView;
        return this;
    }

    /**
     * A status text, hidden whenever the progress or the content is shown.
     */
    public EmptyViewHelper setStatusView(View statusView) {
        this.statusView = statusView;
        return this;
    }

    public EmptyViewHandler build() {
        if (listView instanceof AdapterView && emptyView != null) {
            // the list shows its empty view itself whenever its adapter is missing or empty
            ((AdapterView<?>) listView).setEmptyView(emptyView);
        }
        // Reads the fields at call time, not at build time, so setters called after build still
        // change what the handler shows.
        return new EmptyViewHandler() {
            @Override
            public void showProgress() {
                // Leaves only the progress view visible: error, empty, refresh, status and list
                // views are all hidden, while the body view is not touched.
                show(progressView, true);
                show(errorView, false);
                show(errorMessageView, false);
                show(emptyTextView, false);
                show(emptyView, false);
                show(refreshView, false);
                show(statusView, false);
                show(listView, false);
            }

            @Override
            public void hideProgress() {
                // Touches only progress, body and list; error and empty views keep whatever state
                // they had.
                show(progressView, false);
                show(bodyView, true);
                show(listView, true);
            }

            @Override
            public void showContent() {
                // Shows the list even when empty; update relies on this and hides it again
                // afterwards.
                hideProgress();
                show(errorView, false);
                show(errorMessageView, false);
                show(statusView, false);
                // A ListView whose adapter has 0 items gives true, so the empty text, empty view
                // and refresh view appear; a list that is not an AdapterView, or no list at all,
                // counts as never empty.
                boolean empty = isEmpty();
                show(emptyTextView, empty);
                show(emptyView, empty);
                show(refreshView, empty);
            }

            @Override
            public void update() {
                showContent();
                // An empty list is hidden here, so only the empty text and views remain.
                show(listView, !isEmpty());
            }

            private boolean isEmpty() {
                return listView instanceof AdapterView && ((AdapterView<?>) listView).getCount() == 0;
            }
        };
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden views give up their space in the layout.
     */
    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
