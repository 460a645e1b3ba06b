package com.igaworks.adpopcorn.plugin.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * The AIR extension's context: ActionScript calls every SDK method through one function, "call", with the method
 * name first.
 */
public class IgawAdPopcornContext extends FREContext {
	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("call", new IgawAdpopcornFunction());
		return functions;
	}

	@Override
	public void dispose() {
	}
}
