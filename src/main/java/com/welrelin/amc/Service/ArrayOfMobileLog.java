/*
 * MobileLog list: MainActivity casts an event poll's result to this type and copies it.
 * ArrayOfItems builds one MobileLog per child node.
 */
package com.welrelin.amc.Service;

import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;

/**
 * List of MobileLog items, as the service returns it.
 */
public class ArrayOfMobileLog extends ArrayOfItems<MobileLog> {

	@SuppressWarnings("rawtypes")
	public ArrayOfMobileLog(Vector inObj, ExtendedSoapSerializationEnvelope envelope)
	{
		super(inObj, envelope, MobileLog.class);
	}

	public ArrayOfMobileLog(AttributeContainer inObj, ExtendedSoapSerializationEnvelope envelope)
	{
		super(inObj, envelope, MobileLog.class);
	}
}
