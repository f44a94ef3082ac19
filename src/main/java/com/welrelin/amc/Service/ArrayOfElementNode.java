/*
 * ElementNode list read from a response node. The raw Vector constructor takes ksoap2's list form,
 * and the AttributeContainer one reads each property of a SoapObject in index order.
 */
package com.welrelin.amc.Service;

import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;

/**
 * List of ElementNode items, as the service returns it.
 */
public class ArrayOfElementNode extends ArrayOfItems<ElementNode> {

	@SuppressWarnings("rawtypes")
	public ArrayOfElementNode(Vector inObj, ExtendedSoapSerializationEnvelope envelope)
	{
		super(inObj, envelope, ElementNode.class);
	}

	public ArrayOfElementNode(AttributeContainer inObj, ExtendedSoapSerializationEnvelope envelope)
	{
		super(inObj, envelope, ElementNode.class);
	}
}
