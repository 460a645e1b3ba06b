// Stand-in for Adobe AIR's com.adobe.fre.FREFunction (not served): a native function ActionScript calls.
package com.adobe.fre;

public interface FREFunction {
    FREObject call(FREContext context, FREObject[] args);
}
