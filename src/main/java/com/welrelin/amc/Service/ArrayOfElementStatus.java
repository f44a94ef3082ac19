/*
 * ElementStatus list: ArrayOfItems converts each child of the given node with ElementStatus.class
 * through the envelope. Order follows the response, and a node without children leaves the list
 * empty.
 */
package com.welrelin.amc.Service;

import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;

/**
 * List of ElementStatus items, as the service returns it.
 */
public class ArrayOfElementStatus extends ArrayOfItems<ElementStatus> {

	@SuppressWarnings("rawtypes")
	public ArrayOfElementStatus(Vector inObj, ExtendedSoapSerializationEnvelope envelope)
	{
		super(inObj, envelope, ElementStatus.class);
	}

	public ArrayOfElementStatus(AttributeContainer inObj, ExtendedSoapSerializationEnvelope envelope)
	{
		super(inObj, envelope, ElementStatus.class);
	}
}
