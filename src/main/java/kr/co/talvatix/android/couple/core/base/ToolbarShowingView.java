package kr.co.talvatix.android.couple.core.base;

import rx.Observable;

/**
 * A view with a toolbar whose up button its presenter listens to.
 */
public interface ToolbarShowingView {

    Observable<Void> toolbarUpClicks();
}
