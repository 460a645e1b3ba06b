/*
 * Empty abstract base type that declares no fields or methods.
 */
package kr.co.talvatix.android.couple.between.api.model;

public abstract class BaseApiModel {
}
