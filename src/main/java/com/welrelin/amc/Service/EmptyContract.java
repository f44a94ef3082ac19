package com.welrelin.amc.Service;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * Common part of the data contracts whose fields no screen reads, so they carry none: built from
 * the response and written as an empty element.
 */
abstract class EmptyContract extends AttributeContainer implements KvmSerializable {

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
