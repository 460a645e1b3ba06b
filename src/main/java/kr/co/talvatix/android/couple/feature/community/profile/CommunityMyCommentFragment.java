/*
 * Shows the comments the user has written in the profile comment list, page by page, through an
 * injected CommunityController. As with the liked-comments list, injection runs in onCreate before
 * the superclass's setup.
 */
package kr.co.talvatix.android.couple.feature.community.profile;

import android.os.Bundle;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.community.model.CCommunityCollection;
import kr.co.talvatix.android.couple.between.community.model.CCommunityComment;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.community.CommunityController;
import kr.co.talvatix.android.couple.feature.community.CommunityMainModule;

import rx.Observable;

public class CommunityMyCommentFragment extends CommunityProfileAbstractCommentFragment {

    @Inject
    CommunityController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(getContext()).getAppComponent().plus(new CommunityMainModule()).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Observable<CCommunityCollection<CCommunityComment>> loadComments(String nextToken) {
        // The controller already returns a comment collection, so the page and its next token pass
        // through with no conversion.
        return controller.getMyComments(nextToken);
    }

}
