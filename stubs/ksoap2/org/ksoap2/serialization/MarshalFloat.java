// Stand-in for ksoap2-android's MarshalFloat: floating-point and decimal values as xsd text.
package org.ksoap2.serialization;

import java.io.IOException;
import java.math.BigDecimal;

import org.xmlpull.v1.XmlSerializer;

/**
 * Only writes these values; ksoap2-android's MarshalFloat also reads them back from responses.
 */
public class MarshalFloat implements Marshal {
    @Override
    public void writeInstance(XmlSerializer writer, Object instance) throws IOException {
        writer.text(instance.toString());
    }

    @Override
    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping(SoapSerializationEnvelope.XSD, "float", Float.class, this);
        envelope.addMapping(SoapSerializationEnvelope.XSD, "double", Double.class, this);
        envelope.addMapping(SoapSerializationEnvelope.XSD, "decimal", BigDecimal.class, this);
    }
}
