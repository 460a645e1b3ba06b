package kr.co.talvatix.android.couple.feature.register;

import dagger.Subcomponent;
import kr.co.talvatix.android.couple.feature.register.relationship.RegisterReconnectPendingView;
import kr.co.talvatix.android.couple.feature.register.relationship.RegisterRelationshipView;
import kr.co.talvatix.android.couple.inject.module.ActivityModule;

/**
 * Subcomponent of the register screens; it also gets the ActivityModule of the activity that holds them.
 */
@Subcomponent(modules = { RegisterModule.class, ActivityModule.class })
public interface RegisterComponent {

    void inject(RegisterRelationshipView target);

    void inject(RegisterReconnectPendingView target);
}
