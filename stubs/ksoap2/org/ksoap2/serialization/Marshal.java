// Stand-in for ksoap2-android's Marshal: writes the values of one Java type that has no
// KvmSerializable form of its own, and registers that type with an envelope.
package org.ksoap2.serialization;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

public interface Marshal {
    void writeInstance(XmlSerializer writer, Object instance) throws IOException;

    void register(SoapSerializationEnvelope envelope);
}
