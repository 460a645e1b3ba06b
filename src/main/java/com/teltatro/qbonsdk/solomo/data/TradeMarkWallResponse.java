/*
 * Envelope for a trademark list that starts empty, so getTradeMarks returns a list rather than
 * null.
 */
package com.teltatro.qbonsdk.solomo.data;

import java.util.ArrayList;

public class TradeMarkWallResponse extends BaseResponse {

	private ArrayList<TradeMark> tradeMarks;
	
	public TradeMarkWallResponse() {
		this.tradeMarks = new ArrayList<TradeMark>();
	}

	public ArrayList<TradeMark> getTradeMarks() {
		return tradeMarks;
	}	
}
