/*
 * Element list: both constructors defer to ArrayOfItems and name Element.class as the type each
 * child node is built into.
 */
package com.welrelin.amc.Service;

import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;

/**
 * List of Element items, as the service returns it.
 */
public class ArrayOfElement extends ArrayOfItems<Element> {

	@SuppressWarnings("rawtypes")
	public ArrayOfElement(Vector inObj, ExtendedSoapSerializationEnvelope envelope)
	{
		super(inObj, envelope, Element.class);
	}

	/**
	 * A container that is not a SoapObject adds no items.
	 */
	public ArrayOfElement(AttributeContainer inObj, ExtendedSoapSerializationEnvelope envelope)
	{
		super(inObj, envelope, Element.class);
	}
}
