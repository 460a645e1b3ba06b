package kr.co.talvatix.android.couple.feature.home.photo;

import android.content.DialogInterface;

/**
 * Dialog click handler that routes the chosen camera option to the fragment.
 */
final class ChangeHomePhotoFragmentLambda16 implements DialogInterface.OnClickListener {

    private final ChangeHomePhotoFragment fragment;

    private ChangeHomePhotoFragmentLambda16(ChangeHomePhotoFragment changeHomePhotoFragment) {
        this.fragment = changeHomePhotoFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The index i is the clicked item's position, which the fragment interprets.
        this.fragment.onCameraOptionSelected(dialogInterface, i);
    }

    public static DialogInterface.OnClickListener create(ChangeHomePhotoFragment changeHomePhotoFragment) {
        return new ChangeHomePhotoFragmentLambda16(changeHomePhotoFragment);
    }
}
