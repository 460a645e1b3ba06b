/*
 * Shows an import preview text with OK and Cancel buttons and passes the user's choices, tagged
 * with the import request id from the launching intent, to an injected presenter. The activity and
 * presenter work both ways: a button tap calls sendImport or cancelImport, the presenter can
 * answer through showSendImportNoticeDialog or showCancelImportNoticeDialog, and the dialog's OK
 * button then calls the matching confirm method. close() and the toolbar's up button both finish
 * the activity.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.preview;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class ChatImportPreviewActivity extends CoupleActivity2 implements ChatImportPreviewContract.View {

    public static final String EXTRA_IMPORT_REQUEST_ID = "_extra_import_request_id_";
    public static final String EXTRA_IMPORT_PREVIEW_TEXT = "_extra_import_preview_text_";


    @BindView(R.id.chat_import_preview) TextView previewText;
    @BindView(R.id.toolbar) ThemeToolbar toolbar;
    @BindView(R.id.chat_import_preview_ok) TextView confirmButton;
    @BindView(R.id.chat_import_preview_cancel) TextView canclButton;
    @Inject ChatImportPreviewContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter and the fields CoupleActivity2
        // receives are already set when the base onCreate runs. The module gets this activity as
        // the view and the activity's lifecycle stream.
        CoupleApplication.get(this).getAppComponent()
                .plus(new ChatImportPreviewModule(this, this.lifecycle()))
                .inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chat_import_preview);

        // Binding must come after setContentView, because the views are looked up in the layout
        // just set.
        ButterKnife.bind(this);

        // An absent extra gives null, and that null is passed unchanged to each presenter call.
        String importRequestId = getIntent().getStringExtra(EXTRA_IMPORT_REQUEST_ID);
        String previewText = getIntent().getStringExtra(EXTRA_IMPORT_PREVIEW_TEXT);

        setSupportActionBar(this.toolbar);

        getSupportActionBar().setTitle(R.string.chat_import_preview_title);

        // The toolbar may have no content view, and in that case the up button gets no listener.
        if (this.toolbar.getToolbarContent() != null) {
            this.toolbar.getToolbarContent().getUpButton().setOnClickListener(this::onUpButtonClick);
        }

        this.previewText.setText(previewText);
        // The lambdas capture importRequestId, so every later presenter call and dialog on this
        // screen carries the same id.
        this.confirmButton.setOnClickListener(v -> this.onConfirmButtonClick(importRequestId, v));
        this.canclButton.setOnClickListener(v -> this.onCancelButtonClick(importRequestId, v));
    }


    void onUpButtonClick(View view) {
        finish();
    }

    void onConfirmButtonClick(String importRequestId, View view) {
        this.presenter.sendImport(importRequestId);
    }

    void onCancelButtonClick(String importRequestId, View view) {
        this.presenter.cancelImport(importRequestId);
    }

    @Override
    public void showSendImportNoticeDialog(String importRequestId) {
        // Because the dialog is not cancelable, it closes only through its buttons. The negative
        // button just dismisses it without telling the presenter.
        new AlertDialog.Builder(this)
                .setTitle(R.string.chat_import_confirm_dialog_title)
                .setMessage(R.string.chat_import_confirm_dialog_content)
                .setPositiveButton(R.string.common_button_ok, (di, i) -> onSendImportConfirmed(importRequestId, di, i))
                .setNegativeButton(R.string.common_button_cancel, (di, i) -> di.cancel())
                .setCancelable(false)
                .show();
    }

    void onSendImportConfirmed(String importRequestId, DialogInterface di, int i) {
        this.presenter.sendImportConfirm(importRequestId);
    }

    @Override
    public void showCancelImportNoticeDialog(String importRequestId) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.chat_import_cancel_dialog_title)
                .setMessage(R.string.chat_import_cancel_dialog_content)
                .setPositiveButton(R.string.common_button_ok, (di, i) -> this.onCancelImportConfirmed(importRequestId, di, i))
                .setNegativeButton(R.string.common_button_cancel, (di, i) -> di.cancel())
                .setCancelable(false)
                .show();
    }

    void onCancelImportConfirmed(String importRequestId, DialogInterface di, int i) {
        this.presenter.cancelImportConfirm(importRequestId);
    }

    @Override
    public void close() {
        finish();
    }
}
