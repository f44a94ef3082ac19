/*
 * Output list filled by ArrayOfItems from a Vector or a SoapObject, one Output per child, in
 * order.
 */
package com.welrelin.amc.Service;

import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;

/**
 * List of Output items, as the service returns it.
 */
public class ArrayOfOutput extends ArrayOfItems<Output> {

	/**
	 * Leaves the list empty, because the base no-argument constructor adds nothing.
	 */
	public ArrayOfOutput()
	{
	}

	@SuppressWarnings("rawtypes")
	public ArrayOfOutput(Vector inObj, ExtendedSoapSerializationEnvelope envelope)
	{
		super(inObj, envelope, Output.class);
	}

	public ArrayOfOutput(AttributeContainer inObj, ExtendedSoapSerializationEnvelope envelope)
	{
		super(inObj, envelope, Output.class);
	}
}
