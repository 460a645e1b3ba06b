/*
 * Pairs the main tab view, which opens chat and shows message and more-tab badge counts, with the
 * presenter actions that drive it.
 */
package kr.co.talvatix.android.couple.feature.main.tab;

public interface MainTabContract {
    interface View {

        void toChatActivity();

        void updateMessageNewBadge(Integer badge);

        void updateMoreNewBadge(Integer badge);
    }


    interface Presenter {
        void chatButtonClick();

        void subscribeChatBadge();

        void subscribeMoreBadge();
    }

}
