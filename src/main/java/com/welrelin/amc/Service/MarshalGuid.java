package com.welrelin.amc.Service;

import java.io.IOException;
import java.util.UUID;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlSerializer;

/**
 * Writes a UUID as the WCF guid type of the Microsoft serialization namespace.
 */
public class MarshalGuid implements Marshal {

	@Override
	public void writeInstance(XmlSerializer writer, Object instance) throws IOException {
		writer.text(instance.toString());
	}

	@Override
	public void register(SoapSerializationEnvelope envelope) {
		envelope.addMapping("http://schemas.microsoft.com/2003/10/Serialization/", "guid", UUID.class, this);
	}
}
