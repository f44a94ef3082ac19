package com.welrelin.amc.Service;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * Data contract in the Entity namespace, the item of ArrayOfConstruction. No screen reads any of its
 * fields, so it carries none: it is built from the response and written as an empty element.
 */
public class Construction extends AttributeContainer implements KvmSerializable {

	public Construction()
	{
	}

	public Construction(AttributeContainer inObj, ExtendedSoapSerializationEnvelope envelope)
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
