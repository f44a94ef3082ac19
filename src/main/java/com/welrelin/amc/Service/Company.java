package com.welrelin.amc.Service;

import org.ksoap2.serialization.AttributeContainer;

/**
 * Data contract in the Entity namespace, nested in UserContent.
 */
public class Company extends EmptyContract {

	public Company()
	{
	}

	public Company(AttributeContainer inObj, ExtendedSoapSerializationEnvelope envelope)
	{
	}
}
