// Stand-in for Adobe AIR's com.adobe.fre.FREWrongThreadException (not served).
package com.adobe.fre;

public class FREWrongThreadException extends Exception {
}
