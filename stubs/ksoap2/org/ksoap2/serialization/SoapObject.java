// Stand-in for ksoap2-android's SoapObject: an element with child elements, each a property whose
// value is a SoapObject, a SoapPrimitive or null (nil). Request bodies are built from it too.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class SoapObject extends AttributeContainer implements KvmSerializable {
    private final String namespace;
    private final String name;
    private final List<PropertyInfo> properties = new ArrayList<PropertyInfo>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public SoapObject addProperty(PropertyInfo propertyInfo) {
        properties.add(propertyInfo);
        return this;
    }

    public boolean hasProperty(String name) {
        return find(name) != null;
    }

    /** The first property of that name, or null when there is none. */
    public Object getProperty(String name) {
        PropertyInfo info = find(name);
        return info != null ? info.getValue() : null;
    }

    @Override
    public Object getProperty(int index) {
        return properties.get(index).getValue();
    }

    @Override
    public int getPropertyCount() {
        return properties.size();
    }

    @Override
    public void setProperty(int index, Object value) {
        properties.get(index).setValue(value);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {
        PropertyInfo own = properties.get(index);
        info.name = own.name;
        info.namespace = own.namespace;
        info.type = own.type;
    }

    private PropertyInfo find(String name) {
        for (PropertyInfo info : properties) {
            if (info.name.equals(name)) {
                return info;
            }
        }
        return null;
    }
}
