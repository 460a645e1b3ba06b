/*
 * Gives the AIR runtime a fresh IgawAdPopcornContext for each createContext call; initialize and
 * dispose do nothing.
 */
package com.igaworks.adpopcorn.plugin.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class IgawAdPopcornExtension implements FREExtension{
	@Override
	public FREContext createContext(String paramString) {
		return new IgawAdPopcornContext();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void initialize() {
	}
}
