package droom.daro.a.bid.hash;

public abstract class IntHashing {
    /**
     * Integer.hashCode(value) is value itself, so value=5, acc=1, multiplier=31 gives (5+1)*31 = 186.
     */
    public static int combineIntHash(int value, int acc, int multiplier) {
        return (Integer.hashCode(value) + acc) * multiplier;
    }
}
