/*
 * Construction list from the service: each element of a Vector, or each property of a SoapObject,
 * becomes one Construction through the envelope. Any other container gives an empty list.
 */
package com.welrelin.amc.Service;

import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;

/**
 * List of Construction items, as the service returns it.
 */
public class ArrayOfConstruction extends ArrayOfItems<Construction> {

	@SuppressWarnings("rawtypes")
	public ArrayOfConstruction(Vector inObj, ExtendedSoapSerializationEnvelope envelope)
	{
		super(inObj, envelope, Construction.class);
	}

	public ArrayOfConstruction(AttributeContainer inObj, ExtendedSoapSerializationEnvelope envelope)
	{
		super(inObj, envelope, Construction.class);
	}
}
