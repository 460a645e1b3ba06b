package kr.co.talvatix.android.couple.core.base;

/**
 * A presenter that follows its screen's lifecycle.
 */
public interface BasePresenter {

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
