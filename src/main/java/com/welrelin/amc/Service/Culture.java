package com.welrelin.amc.Service;

import org.ksoap2.serialization.AttributeContainer;

/**
 * Data contract in the Entity namespace, nested in UserContent.
 */
public class Culture extends EmptyContract {

	public Culture()
	{
	}

	public Culture(AttributeContainer inObj, ExtendedSoapSerializationEnvelope envelope)
	{
	}
}
