// Stand-in for the Realm library (io.realm.RealmObjectSchema, Realm 2.x API): the declared fields of one class.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {
    private final String className;
    private final Map<String, Property> properties = new LinkedHashMap<String, Property>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public RealmObjectSchema add(Property property) {
        properties.put(property.name, property);
        return this;
    }

}
