// Stand-in for ksoap2-android's SoapPrimitive: an element that holds text only.
package org.ksoap2.serialization;

public class SoapPrimitive extends AttributeContainer {
    /** A property value that is left out of the request. */
    public static final Object NullSkip = new Object();
    /** A property value that is written as a nil element. */
    public static final Object NullNilElement = new Object();

    private final String namespace;
    private final String name;
    private final String value;

    public SoapPrimitive(String namespace, String name, String value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return value;
    }
}
