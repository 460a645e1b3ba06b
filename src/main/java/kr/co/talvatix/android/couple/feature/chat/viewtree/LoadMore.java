/*
 * One-method callback that requests loading more messages, given a CMessageView.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;

public interface LoadMore {
    void loadMore(CMessageView m);
}
