package com.ironsource.adqualitysdk.sdk.internal;

import java.util.ArrayList;

/**
 * Node of a chained list holding a chain of {@link TypeDefinition}, linked with their inheritance.
 * Collects all the {@link TypeDefinition#fields fields} and {@link TypeDefinition#methods methods} in the chain.
 */
public final class ConfigChain {

    public final TypeDefinition config;

    public final ConfigChain parent;

    public ConfigChain(TypeDefinition config, ConfigChain parent) {
        this.config = config;
        this.parent = parent;
    }

    public final ArrayList<ScriptValue> listFields() {
        final ArrayList<ScriptValue> list = new ArrayList<>(config.fields);
        if (parent != null) {
            list.addAll(parent.listFields());
        }
        return list;
    }

    public final ArrayList<MethodInfo> listMethods() {
        final ArrayList<MethodInfo> list = new ArrayList<>(config.methods);
        if (parent != null) {
            list.addAll(parent.listMethods());
        }
        return list;
    }

    public final ScriptValue findField(String name) {
        final ScriptValue field = config.fieldsByName.get(name);

        // Field not found here, search up the chain.
        if (field == null && parent != null) {
            return parent.findField(name);
        }

        return field;
    }

    public final MethodInfo findMethod(String name) {
        final MethodInfo method = config.methodsByName.get(name);

        // Method not found here, search up the chain.
        if (method == null && parent != null) {
            return parent.findMethod(name);
        }

        return method;
    }
}
