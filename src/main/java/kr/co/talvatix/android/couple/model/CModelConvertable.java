package kr.co.talvatix.android.couple.model;

/**
 * A local model made from a server object S; fromCBaseObject copies what the model keeps beyond
 * the server fields, stamped with the given version.
 */
public interface CModelConvertable<S> {

    void fromCBaseObject(S object, Long version) throws Exception;
}
