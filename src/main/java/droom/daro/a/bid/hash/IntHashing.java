package droom.daro.a.bid.hash;

public abstract class IntHashing {
    /**
     * Integer.hashCode(n) is n itself, so n=5, n2=1, n3=31 gives (5+1)*31 = 186.
     */
    public static int combineIntHash(int n, int n2, int n3) {
        return (Integer.hashCode(n) + n2) * n3;
    }
}
