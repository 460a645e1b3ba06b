package kr.co.talvatix.android.couple.feature.moment;

import android.content.Intent;
import android.os.Bundle;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;

/**
 * Has no screen of its own: opens the folder choice for an upload ("select_folder" tells whether
 * a folder must be picked first) and hands its result back to the caller.
 */
public class FolderAddHostActivity extends CoupleActivity2 {

    static final int REQUEST_FOLDER_UPLOAD = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(this, MomentFolderUploadActivity.class);
            intent.putExtra("select_folder", getIntent().getBooleanExtra("select_folder", false));
            startActivityForResult(intent, REQUEST_FOLDER_UPLOAD);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FOLDER_UPLOAD) {
            setResult(resultCode, data);
            finish();
        }
    }
}
