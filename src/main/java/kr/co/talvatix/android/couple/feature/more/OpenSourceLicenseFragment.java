/*
 * Shows the bundled open-source license text. onActivityCreated sets up the toolbar and up button,
 * then reads the whole "license_generated.txt" asset into a StringBuilder and puts it in a
 * monospaced TextView. A missing or unreadable file is only logged, and the view is left as the
 * layout defines it. The up button finishes the screen.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.libs.io.IOUtils;

public class OpenSourceLicenseFragment extends AbstractCoupleFragment {

    private TextView licenseTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentViewResource(R.layout.fragment_opensource_license);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Toolbar toolbar = getViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setTitle(R.string.more_setting_version_info_category_license_title);

        final ThemeToolbarContent titleBar = getViewById(R.id.ab_common_up_layout);
        titleBar.getUpButton().setOnClickListener(v -> onUpClick(v));

        licenseTextView = getViewById(R.id.license_text);

        InputStream is = null;
        InputStreamReader inputReader = null;
        StringBuilder sb = null;

        try {
            char[] buf = new char[2048];

            sb = new StringBuilder(2048);
            is = getActivity().getAssets().open("license_generated.txt");
            // No charset is given, so the reader uses the platform default, which on Android is
            // UTF-8.
            inputReader = new InputStreamReader(is);
            // Reads chunks of up to 2048 characters until read returns -1, and appends only the l
            // characters each read actually filled.
            for (int l; (l = inputReader.read(buf)) >= 0;) {
                sb.append(buf, 0, l);
            }
        } catch (FileNotFoundException e) {
            // The stack trace is printed and the screen still opens, with no license text set.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally runs on success and on failure alike. closeSilently is called for
            // each object, including one that was never opened.
            IOUtils.closeSilently(is);
            IOUtils.closeSilently(inputReader);
        }

        // An empty file or an open failure leaves the builder empty, so the text view is left
        // alone. Text read before a mid-stream IOException is still shown.
        if (!TextUtils.isEmpty(sb)) {
            licenseTextView.setTypeface(Typeface.MONOSPACE);
            licenseTextView.setText(sb.toString());
        }

    }

    void onUpClick(final View v) {
        this.finish();
    }
}
