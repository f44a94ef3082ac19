// Stand-in for ksoap2-android's PropertyInfo: the name, namespace, declared type and value of one
// property.
package org.ksoap2.serialization;

import java.util.Vector;

public class PropertyInfo {
    public static final Class<?> STRING_CLASS = String.class;
    public static final Class<?> INTEGER_CLASS = Integer.class;
    public static final Class<?> BOOLEAN_CLASS = Boolean.class;
    public static final Class<?> VECTOR_CLASS = Vector.class;

    public String name;
    public String namespace;
    /**
     * Starts null here, while ksoap2-android's PropertyInfo defaults type to OBJECT_CLASS.
     */
    public Object type;
    public boolean multiRef;
    private Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getNamespace() {
        return namespace;
    }
}
