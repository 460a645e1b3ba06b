package kr.co.talvatix.android.couple.feature.more.profile;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The cover editor that the profile edit screen opens. Cover editing is lost from this tree: there
 * is no cover API, no cover controller, and nothing fills UserStates.USER_COVER (CoverEditView
 * cannot be built either). So this screen closes at once with RESULT_CANCELED, and the caller keeps
 * the cover it shows.
 */
public class CoverEditActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
