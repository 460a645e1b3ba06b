/*
 * Inflates the folder list layout into this frame and binds its views; both constructors share
 * initView, so code and XML creation give the same content.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;

/**
 * The list of folders to upload into.
 */
public class MomentFolderUploadView extends FrameLayout {

    RecyclerView recyclerView;

    public MomentFolderUploadView(Context context) {
        super(context);
        initView(context);
    }

    public MomentFolderUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.moment_folder_upload_view, this);
        // In the layout editor only the layout is drawn; binding is skipped there.
        if (isInEditMode()) {
            return;
        }
        ButterKnife.bind(this);
    }
}
