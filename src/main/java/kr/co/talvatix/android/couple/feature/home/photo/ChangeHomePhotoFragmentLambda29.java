package kr.co.talvatix.android.couple.feature.home.photo;

/**
 * Runnable that hides the fragment's progress dialog.
 */
final class ChangeHomePhotoFragmentLambda29 implements Runnable {

    private final ChangeHomePhotoFragment fragment;

    private ChangeHomePhotoFragmentLambda29(ChangeHomePhotoFragment changeHomePhotoFragment) {
        this.fragment = changeHomePhotoFragment;
    }

    @Override
    public void run() {
        // Runs on the thread that executes the runnable, so post it to the UI thread.
        this.fragment.hideProgressDialog();
    }

    public static Runnable create(ChangeHomePhotoFragment changeHomePhotoFragment) {
        return new ChangeHomePhotoFragmentLambda29(changeHomePhotoFragment);
    }
}
