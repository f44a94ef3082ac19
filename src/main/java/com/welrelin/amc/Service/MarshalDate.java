package com.welrelin.amc.Service;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlSerializer;

/**
 * Writes a Date as an xsd:dateTime with milliseconds and the device's offset, a form
 * Helper.ConvertFromWebService reads back.
 */
public class MarshalDate implements Marshal {

	@Override
	public void writeInstance(XmlSerializer writer, Object instance) throws IOException {
		writer.text(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format((Date) instance));
	}

	@Override
	public void register(SoapSerializationEnvelope envelope) {
		envelope.addMapping(SoapSerializationEnvelope.XSD, "dateTime", Date.class, this);
	}
}
