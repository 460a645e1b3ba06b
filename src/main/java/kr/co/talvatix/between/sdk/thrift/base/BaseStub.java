/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package kr.co.talvatix.between.sdk.thrift.base;

public abstract class BaseStub {}
