// Stand-in for the Realm library (io.realm.RealmSchema, Realm 2.x API): the class schemas and column indices of one Realm.
package io.realm;

import io.realm.internal.ColumnInfo;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new HashMap<String, RealmObjectSchema>();
    final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<Class<? extends RealmModel>, ColumnInfo>();

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    /**
     * An existing class name is silently replaced here, whereas Realm's create throws
     * IllegalArgumentException for a class that already exists.
     */
    public RealmObjectSchema create(String className) {
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo columnInfo = columnInfos.get(clazz);
        if (columnInfo == null) {
            throw new IllegalStateException("No validated schema information found for " + clazz.getName());
        }
        return columnInfo;
    }
}
