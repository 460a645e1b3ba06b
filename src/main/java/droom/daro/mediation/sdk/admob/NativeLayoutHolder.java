/*
 * Interface whose one member is a constant bound to the AdRequestFactory singleton, shared by
 * every implementer.
 */
package droom.daro.mediation.sdk.admob;

public interface NativeLayoutHolder {

    AdRequestFactory layoutIds = AdRequestFactory.INSTANCE;

}
