/*
 * Sets up a screen whose body is a full-size QR scanner view, with the base class title set to the
 * scan text.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;

import com.teltatro.qbonsdk.R;
import com.teltatro.zxing.libqr.QRView;

public class QrCodeScanLayout extends BaseLayout {

	public QRView qrView;

	public QrCodeScanLayout(Context context) {
		super(context);

		qrView = (QRView) addViewSized(new QRView(context), matchSize, matchSize);

		// The setTitle override below does nothing, so this explicit super call is how the base
		// title setup runs in this class. It happens after the scanner view has been added.
		super.setTitle(context);
		this.titleText.setText(context.getString(R.string.qbon_scan_qrcode));
	}

	@Override protected void setTitle(Context context) {}

	@Override protected void setMenu(Context context) {}

	@Override protected void setContentLayout(Context context) {}
}
