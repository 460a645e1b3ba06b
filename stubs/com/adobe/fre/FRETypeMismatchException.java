// Stand-in for Adobe AIR's com.adobe.fre.FRETypeMismatchException (not served).
package com.adobe.fre;

public class FRETypeMismatchException extends Exception {
}
