package com.welrelin.amc.Service;

import org.ksoap2.serialization.AttributeContainer;

/**
 * Data contract in the Entity namespace, the item of ArrayOfConstruction.
 */
public class Construction extends EmptyContract {

	public Construction()
	{
	}

	public Construction(AttributeContainer inObj, ExtendedSoapSerializationEnvelope envelope)
	{
	}
}
