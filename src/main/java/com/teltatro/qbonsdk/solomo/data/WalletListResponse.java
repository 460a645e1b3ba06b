/*
 * Envelope for a wallet list that starts empty, so getWallets returns a list even when the JSON
 * omits it.
 */
package com.teltatro.qbonsdk.solomo.data;

import java.util.ArrayList;

public class WalletListResponse extends BaseResponse {

	private ArrayList<Wallet> wallets;

	public WalletListResponse() {
		wallets = new ArrayList<Wallet>();
	}

	public ArrayList<Wallet> getWallets() {
		return wallets;
	}
}
