package kr.co.talvatix.persist.apt;

/**
 * The field columns of a model's table.
 */
public interface TablePreBuilder<T> {

    String getPersistKeyName();

    /**
     * Column definitions, each ending with ", ".
     */
    String getCreateFieldQuery();
}
