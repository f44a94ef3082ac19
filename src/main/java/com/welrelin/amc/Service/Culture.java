package com.welrelin.amc.Service;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * Data contract in the Entity namespace, nested in UserContent. No screen reads any of its
 * fields, so it carries none: it is built from the response and written as an empty element.
 */
public class Culture extends AttributeContainer implements KvmSerializable {

	public Culture()
	{
	}

	public Culture(AttributeContainer inObj, ExtendedSoapSerializationEnvelope envelope)
	{
	}

	@Override
	public Object getProperty(int propertyIndex) {
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 0;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
	}

	@Override
	public void setProperty(int propertyIndex, Object value) {
	}
}
