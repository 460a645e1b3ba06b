/*
 * Binds four click streams of the premium screen to navigation, keeping every subscription in one
 * CompositeDisposable, and shows the user and partner read from the shared state.
 */
package kr.co.talvatix.android.couple.feature.premium;

import io.reactivex.disposables.CompositeDisposable;

import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateContext;

/**
 * Wires the premium screen's clicks and shows the couple on its status card.
 */
public class PremiumPresenter {

    private final PremiumView view;
    private final StateContext stateContext;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PremiumPresenter(PremiumView view, StateContext stateContext) {
        this.view = view;
        this.stateContext = stateContext;
    }

    public void init() {
        disposables.add(view.helpClicks().subscribe(v -> view.moveToHelp()));
        // Both help streams lead to the same moveToHelp call.
        disposables.add(view.statusHelpClicks().subscribe(v -> view.moveToHelp()));
        disposables.add(view.featurePreviewStickerClicks().subscribe(v -> view.moveToEventSticker()));
        disposables.add(view.changeProductClicks().subscribe(v -> view.showProductsDialog()));
        // Runs after the subscriptions; both users are looked up by id in the same StateContext,
        // the partner by the partner id.
        view.setUsers(UserStates.getUser(stateContext, UserStates.getUserId(stateContext)),
                UserStates.getUser(stateContext, UserStates.getPartnerId(stateContext)));
    }
}
