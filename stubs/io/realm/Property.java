// Stand-in for the Realm library (io.realm.Property, Realm 2.x API): one field of a RealmObjectSchema.
package io.realm;

public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;

    final String name;
    final RealmFieldType type;
    final boolean primaryKey;
    final boolean indexed;
    final boolean required;
    final RealmObjectSchema linkedTo;

    public Property(String name, RealmFieldType type, boolean isPrimary, boolean isIndexed, boolean isRequired) {
        this.name = name;
        this.type = type;
        this.primaryKey = isPrimary;
        this.indexed = isIndexed;
        this.required = isRequired;
        this.linkedTo = null;
    }

    public Property(String name, RealmFieldType type, RealmObjectSchema linkedTo) {
        this.name = name;
        this.type = type;
        this.primaryKey = false;
        this.indexed = false;
        this.required = false;
        this.linkedTo = linkedTo;
    }
}
