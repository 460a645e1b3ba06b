// Stand-in for Adobe AIR's com.adobe.fre.FREInvalidObjectException (not served).
package com.adobe.fre;

public class FREInvalidObjectException extends Exception {
}
