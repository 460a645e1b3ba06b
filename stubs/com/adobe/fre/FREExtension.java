// Stand-in for Adobe AIR's com.adobe.fre.FREExtension (not served): an extension's entry point.
package com.adobe.fre;

public interface FREExtension {
    FREContext createContext(String contextType);

    void dispose();

    void initialize();
}
