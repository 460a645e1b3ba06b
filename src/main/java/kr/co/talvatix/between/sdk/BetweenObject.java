/*
 * Empty public base class with no fields or methods.
 */
package kr.co.talvatix.between.sdk;

public class BetweenObject {
}
