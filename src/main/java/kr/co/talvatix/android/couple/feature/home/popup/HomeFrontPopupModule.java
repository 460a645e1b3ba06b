package kr.co.talvatix.android.couple.feature.home.popup;

import com.googlecode.totallylazy.Pair;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.couple.between.check.model.CHomeFrontPopup;
import kr.co.talvatix.android.couple.between.check.model.CHomePopup;

/**
 * Binds the front popup's creative: its (group id, creative id) pair and its unique key, under
 * which "show later" and impressions are remembered.
 */
@Module
public class HomeFrontPopupModule {

    private final CHomePopup popup;

    public HomeFrontPopupModule(CHomePopup popup) {
        this.popup = popup;
    }

    @Provides
    public Pair<String, String> provideCreativeGroupPair() {
        return Pair.pair(popup.getGroupId(), popup.getCreativeId());
    }

    @Provides
    public String provideUniqueKey() {
        return new CHomeFrontPopup().setGroupId(popup.getGroupId()).setCreativeId(popup.getCreativeId()).getUniqueKey();
    }
}
