// Stand-in for Adobe AIR's com.adobe.fre.FREObject (not served): an ActionScript value handed to native code.
package com.adobe.fre;

public class FREObject {
    private final Object value;

    private FREObject(Object value) {
        this.value = value;
    }

    public static FREObject newObject(String value) {
        return new FREObject(value);
    }

    public static FREObject newObject(boolean value) {
        return new FREObject(value);
    }

    public static FREObject newObject(int value) {
        return new FREObject(value);
    }

    /**
     * Never throws FREInvalidObjectException or FREWrongThreadException, unlike AIR, which throws
     * them for an invalid object or a call off the runtime's thread.
     */
    public String getAsString() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
        if (!(value instanceof String)) throw new FRETypeMismatchException();
        return (String) value;
    }

    public boolean getAsBool() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
        if (!(value instanceof Boolean)) throw new FRETypeMismatchException();
        return (Boolean) value;
    }

    public int getAsInt() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
        if (!(value instanceof Integer)) throw new FRETypeMismatchException();
        return (Integer) value;
    }
}
