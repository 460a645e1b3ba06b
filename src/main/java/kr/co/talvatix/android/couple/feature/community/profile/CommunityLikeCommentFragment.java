/*
 * Shows the comments the user has liked in the profile comment list, one page at a time, through
 * an injected CommunityController. onCreate injects the dependencies before the superclass sets
 * up. loadComments then maps each page of like entries to a page of comments and keeps the paging
 * token.
 */
package kr.co.talvatix.android.couple.feature.community.profile;

import android.os.Bundle;

import com.googlecode.totallylazy.Sequences;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.community.model.CCommunityCollection;
import kr.co.talvatix.android.couple.between.community.model.CCommunityComment;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.community.CommunityController;
import kr.co.talvatix.android.couple.feature.community.CommunityMainModule;

import rx.Observable;

public class CommunityLikeCommentFragment extends CommunityProfileAbstractCommentFragment {

    @Inject
    CommunityController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so controller is set before any superclass setup
        // that might use it.
        CoupleApplication.get(getContext()).getAppComponent().plus(new CommunityMainModule()).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Observable<CCommunityCollection<CCommunityComment>> loadComments(String nextToken) {
        // Unwraps the liked-comment entries into a plain comment collection
        return controller.getMyLikeComments(nextToken).map(collection -> {
            CCommunityCollection<CCommunityComment> converted = new CCommunityCollection<>();
            converted.setNextToken(collection.getNextToken());
            // Order and count are kept: a page of three likes yields three comments in the same
            // order. The next token is copied unchanged, so the next request resumes after this
            // page.
            converted.setItems(Sequences.sequence(collection.getItems())
                              .map(like -> like.getComment())
                              .toList());
            return converted;
        });
    }

}
