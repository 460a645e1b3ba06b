/*
 * Hosts a QR scanner and passes its outcome back through the params of the fragment from
 * getLastController(), then clears the back stack. A decoded scan stores the text of the zxing
 * Result. The back icon stores null under the same key, so the receiver can tell a cancel from a
 * scan.
 */
package com.teltatro.qbonsdk.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.Result;
import com.teltatro.qbonsdk.view.layout.QrCodeScanLayout;
import com.teltatro.zxing.libqr.IHandler;

/**
 * Scans a QR code and hands the result to the previous fragmentState under "qbon_qrcode_data".
 */
public class QrCodeScanFragment extends BaseFragment{

    private QrCodeScanLayout layout;
    
	@Override
	protected ViewGroup getContentView() {
		return layout;
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initView() {
	    layout = new QrCodeScanLayout(getActivity());
	}

	@Override
	protected void bindListeners() {
	    layout.qrView.setIHandler(new IHandler() {
            @Override
            public void handleResult(Result jsonArray, Bitmap bitmap) {
                // The Result parameter is named jsonArray; getText() gives its decoded text, which
                // is stored as it is.
                getLastController().getParams().put("qbon_qrcode_data", jsonArray.getText());
                fragmentState.clearBackStack();
            }
        });
	    
	    layout.titleBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLastController().getParams().put("qbon_qrcode_data", null);
                fragmentState.clearBackStack();
            }
        });
	}

	@Override
	protected void onShow() {
	}

	@Override
	protected void onHide() {
	}

}
