/*
 * Camera list built from a response node: each constructor hands it to ArrayOfItems with
 * Camera.class, which turns every child into one item through the envelope.
 */
package com.welrelin.amc.Service;

import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;

/**
 * List of Camera items, as the service returns it.
 */
public class ArrayOfCamera extends ArrayOfItems<Camera> {

	@SuppressWarnings("rawtypes")
	public ArrayOfCamera(Vector inObj, ExtendedSoapSerializationEnvelope envelope)
	{
		super(inObj, envelope, Camera.class);
	}

	public ArrayOfCamera(AttributeContainer inObj, ExtendedSoapSerializationEnvelope envelope)
	{
		super(inObj, envelope, Camera.class);
	}
}
