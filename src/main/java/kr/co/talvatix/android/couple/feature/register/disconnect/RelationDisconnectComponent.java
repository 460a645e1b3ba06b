package kr.co.talvatix.android.couple.feature.register.disconnect;

import dagger.Subcomponent;
import kr.co.talvatix.android.couple.feature.register.RelationDisconnectActivity;
import kr.co.talvatix.android.couple.feature.register.RelationDisconnectView;

/**
 * Child of the app component; injects the disconnect screen and its view.
 */
@Subcomponent(modules = {RelationDisconnectModule.class})
public interface RelationDisconnectComponent {
    void inject(RelationDisconnectActivity relationDisconnectActivity);

    void inject(RelationDisconnectView relationDisconnectView);
}
