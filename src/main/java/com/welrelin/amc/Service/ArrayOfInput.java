/*
 * Input list that ArrayOfItems fills from a response node, with each child turned into an Input by
 * the envelope.
 */
package com.welrelin.amc.Service;

import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;

/**
 * List of Input items, as the service returns it.
 */
public class ArrayOfInput extends ArrayOfItems<Input> {

	/**
	 * Starts with no items, since the base no-argument constructor adds nothing.
	 */
	public ArrayOfInput()
	{
	}

	@SuppressWarnings("rawtypes")
	public ArrayOfInput(Vector inObj, ExtendedSoapSerializationEnvelope envelope)
	{
		super(inObj, envelope, Input.class);
	}

	public ArrayOfInput(AttributeContainer inObj, ExtendedSoapSerializationEnvelope envelope)
	{
		super(inObj, envelope, Input.class);
	}
}
