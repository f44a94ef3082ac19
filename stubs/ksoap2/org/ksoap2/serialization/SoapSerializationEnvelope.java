// Stand-in for ksoap2-android's SoapSerializationEnvelope: writes the request body SoapObject into
// a SOAP envelope, property by property, and reads a response body back into SoapObjects,
// SoapPrimitives and nulls (xsi:nil), or into a SoapFault.
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Objects;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";

    /** Types that are written as their text, with their XML Schema names. */
    private static final HashMap<Class<?>, String> SIMPLE_TYPES = new HashMap<Class<?>, String>();

    static {
        SIMPLE_TYPES.put(String.class, "string");
        SIMPLE_TYPES.put(Integer.class, "int");
        SIMPLE_TYPES.put(Long.class, "long");
        SIMPLE_TYPES.put(Boolean.class, "boolean");
    }

    /** When set, xsi:type is left out where the value's class is the declared one. */
    public boolean implicitTypes;

    private final HashMap<Class<?>, Object[]> classToQName = new HashMap<Class<?>, Object[]>();
    private Object bodyOut;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void addMapping(String namespace, String name, Class<?> clazz) {
        addMapping(namespace, name, clazz, null);
    }

    public void addMapping(String namespace, String name, Class<?> clazz, Marshal marshal) {
        classToQName.put(clazz, new Object[] {namespace, name, null, marshal});
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /**
     * The XML type of a value: {namespace, name, a non-null marker for the simple types that
     * writeProperty writes as text, the Marshal registered for the class or null}.
     */
    public Object[] getInfo(Object type, Object instance) {
        Class<?> clazz = type instanceof Class ? (Class<?>) type : instance.getClass();
        Object[] mapped = classToQName.get(clazz);
        if (mapped != null) {
            return mapped;
        }
        if (SIMPLE_TYPES.containsKey(clazz)) {
            return new Object[] {XSD, SIMPLE_TYPES.get(clazz), Boolean.TRUE, null};
        }
        if (instance instanceof SoapPrimitive) {
            SoapPrimitive primitive = (SoapPrimitive) instance;
            return new Object[] {primitive.getNamespace(), primitive.getName(), Boolean.TRUE, null};
        }
        if (instance instanceof SoapObject) {
            SoapObject object = (SoapObject) instance;
            return new Object[] {object.getNamespace(), object.getName(), null, null};
        }
        return new Object[] {null, clazz.getSimpleName(), null, null};
    }

    /** Writes the attributes and content of one property; its element is already open. */
    protected void writeProperty(XmlSerializer writer, Object obj, PropertyInfo type) throws IOException {
        if (obj == null || obj == SoapPrimitive.NullNilElement) {
            writer.attribute(xsi, "nil", "true");
            return;
        }
        writeElement(writer, obj, type, getInfo(null, obj)[3]);
    }

    public void writeElement(XmlSerializer writer, Object element, PropertyInfo type, Object marshal)
            throws IOException {
        if (marshal != null) {
            ((Marshal) marshal).writeInstance(writer, element);
        } else if (element instanceof KvmSerializable) {
            writeObjectBody(writer, (KvmSerializable) element);
        } else {
            writer.text(element.toString());
        }
    }

    /** Each property as an element in its namespace; a NullSkip value is left out. */
    private void writeObjectBody(XmlSerializer writer, KvmSerializable obj) throws IOException {
        Hashtable<?, ?> properties = new Hashtable<Object, Object>();
        for (int i = 0; i < obj.getPropertyCount(); i++) {
            PropertyInfo info = new PropertyInfo();
            obj.getPropertyInfo(i, properties, info);
            Object value = obj.getProperty(i);
            if (value == SoapPrimitive.NullSkip) {
                continue;
            }
            writer.startTag(info.namespace, info.name);
            writeProperty(writer, value, info);
            writer.endTag(info.namespace, info.name);
        }
    }

    public void write(XmlSerializer writer) throws IOException {
        String env = envelopeNamespace();
        SoapObject body = (SoapObject) bodyOut;
        writer.setPrefix("v", env);
        writer.setPrefix("i", xsi);
        writer.setPrefix("d", XSD);
        writer.startTag(env, "Envelope");
        writer.startTag(env, "Body");
        writer.setPrefix("", body.getNamespace());
        writer.startTag(body.getNamespace(), body.getName());
        writeObjectBody(writer, body);
        writer.endTag(body.getNamespace(), body.getName());
        writer.endTag(env, "Body");
        writer.endTag(env, "Envelope");
        writer.flush();
    }

    /** Reads a whole response envelope into bodyIn. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        String env = envelopeNamespace();
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, env, "Envelope");
        parser.nextTag();
        if (parser.getName().equals("Header")) {
            readSerializable(parser, new SoapObject(env, "Header"));
            parser.nextTag();
        }
        parser.require(XmlPullParser.START_TAG, env, "Body");
        parser.nextTag();
        SoapObject body = new SoapObject(parser.getNamespace(), parser.getName());
        readSerializable(parser, body);
        if (env.equals(body.getNamespace()) && body.getName().equals("Fault")) {
            bodyIn = new SoapFault(Objects.toString(body.getProperty("faultcode"), null),
                    Objects.toString(body.getProperty("faultstring"), null));
        } else {
            bodyIn = body;
        }
    }

    /** With the parser on an element's start tag, adds each child element to obj as a property. */
    public void readSerializable(XmlPullParser parser, SoapObject obj) throws IOException, XmlPullParserException {
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            addChild(parser, obj);
        }
    }

    private void addChild(XmlPullParser parser, SoapObject obj) throws IOException, XmlPullParserException {
        PropertyInfo info = new PropertyInfo();
        info.namespace = parser.getNamespace();
        info.name = parser.getName();
        info.setValue(readValue(parser));
        obj.addProperty(info);
    }

    /** An element with children becomes a SoapObject, one with text only a SoapPrimitive. */
    private Object readValue(XmlPullParser parser) throws IOException, XmlPullParserException {
        String namespace = parser.getNamespace();
        String name = parser.getName();
        boolean nil = "true".equals(parser.getAttributeValue(xsi, "nil"));
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = parser.next()) != XmlPullParser.START_TAG && event != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        Object value;
        if (event == XmlPullParser.START_TAG) {
            SoapObject obj = new SoapObject(namespace, name);
            addChild(parser, obj);
            readSerializable(parser, obj);
            value = obj;
        } else {
            value = new SoapPrimitive(namespace, name, text.toString());
        }
        return nil ? null : value;
    }
}
