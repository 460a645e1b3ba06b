/*
 * Declares an abstract class with no members, so it holds no state.
 */
package droom.daro.a.bid.marker;

public abstract class BidMarker {
}
