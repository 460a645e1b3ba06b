/*
 * Pairs a View, which can close, show a progress dialog, display a list of CAnniversary entries
 * and toggle one entry by its globalId, with a Presenter whose edit and delete calls take the same
 * globalId strings.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.edit;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.core.base.ClosableView;
import kr.co.talvatix.android.couple.core.base.ProgressDialogShowingView;

public interface AnniversaryEditContract {

    interface View extends ClosableView, ProgressDialogShowingView {

        void setAnniversaries(List<CAnniversary> values);

        void toggleTitleAnniversary(String globalId);

    }

    interface Presenter {

        void init();

        void handleUpAction();

        /**
         * The meaning of the boolean is left to the presenter that implements this method.
         */
        void editAnniversary(String globalId, boolean anniversary);

        void deleteAnniversary(String globalId);

        void loadAnniversary();

    }

}
