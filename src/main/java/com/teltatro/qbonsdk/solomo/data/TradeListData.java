package com.teltatro.qbonsdk.solomo.data;

import java.util.ArrayList;

/**
 * List of trade marks that reports when it holds more than two entries.
 */
public class TradeListData extends ArrayList<TradeMark> {

	private static final long serialVersionUID = 1L;



    /**
     * Adds the mark and tells whether the list now holds more than 2 items
     */
    public boolean addMark(TradeMark item) {
        add(item);
        // true from the third item on: one or two items give false, three give true.
        return size() > 2;
    }
}
