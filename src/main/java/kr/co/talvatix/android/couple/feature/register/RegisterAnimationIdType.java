/*
 * Gives each registration-screen transition the view IDs of the card it leaves and the card it
 * shows, plus the top and bottom views for each side. The getters expose these IDs for the
 * transition code.
 */
package kr.co.talvatix.android.couple.feature.register;

import kr.co.talvatix.android.couple.R;

public enum RegisterAnimationIdType {

    /**
     * In this constant the first top-slot ID is the sign-up button, not a top container.
     */
    SIGNUP_TO_CONNECT(R.id.fragment_register_sign_up_card, R.id.fragment_register_connect_card,
            R.id.sign_up_button, R.id.fragment_register_connect_top_container,
            R.id.fragment_register_sign_up_bottom_container, R.id.fragment_register_connect_bottom_container),

    SIGNIN_TO_CONNECT(R.id.fragment_register_signin_card, R.id.fragment_register_connect_card,
            R.id.fragment_register_signin_top_container, R.id.fragment_register_connect_top_container,
            R.id.fragment_register_signin_bottom_container, R.id.fragment_register_connect_bottom_container),

    CONNECT_TO_PENDING(R.id.fragment_register_connect_card, R.id.fragment_register_pending_card,
            R.id.fragment_register_connect_top_container, R.id.fragment_register_pending_top_container,
            R.id.fragment_register_connect_bottom_container, R.id.fragment_register_pending_bottom_container),

    /**
     * In both *_TO_RECONNECT_PENDING constants the second top and bottom IDs are the same logo
     * view.
     */
    PENDING_TO_RECONNECT_PENDING(R.id.fragment_register_pending_card, R.id.fragment_register_reconnect_pending_card,
            R.id.fragment_register_pending_top_container, R.id.fragment_register_logo,
            R.id.fragment_register_pending_bottom_container, R.id.fragment_register_logo),

    CONNECT_TO_RECONNECT_PENDING(R.id.fragment_register_connect_card, R.id.fragment_register_reconnect_pending_card,
            R.id.fragment_register_connect_top_container, R.id.fragment_register_logo,
            R.id.fragment_register_connect_bottom_container,
            R.id.fragment_register_logo);

    private final int mFirstCardId;
    private final int mSecondCardId;
    private final int mFirstTopContainerId;
    private final int mSecondTopContainerId;
    private final int mFirstBottomContainerId;
    private final int mSecondBottomContainerId;

    /**
     * Arguments come in interleaved first/second pairs (card, top, bottom), so new constants must
     * follow this order.
     */
    RegisterAnimationIdType(final int firstCardId, final int secondCardId,
            final int firstTopContainerId, final int secondTopContainerId,
            final int firstBottomContainerId, final int secondBottomContainerId) {
        mFirstCardId = firstCardId;
        mSecondCardId = secondCardId;
        mFirstTopContainerId = firstTopContainerId;
        mSecondTopContainerId = secondTopContainerId;
        mFirstBottomContainerId = firstBottomContainerId;
        mSecondBottomContainerId = secondBottomContainerId;
    }

    public int getFirstCardId() {
        return mFirstCardId;
    }

    public int getSecondCardId() {
        return mSecondCardId;
    }

    public int getFirstTopContainerId() {
        return mFirstTopContainerId;
    }

    public int getSecondTopContainerId() {
        return mSecondTopContainerId;
    }

    public int getFirstBottomContainerId() {
        return mFirstBottomContainerId;
    }

    public int getSecondBottomContainerId() {
        return mSecondBottomContainerId;
    }

}
