package com.welrelin.amc.Service;

import java.util.Vector;

import org.ksoap2.serialization.SoapObject;

/**
 * Common part of the ArrayOf list contracts: a Vector of items read from a list element, whose
 * children are the items. The envelope builds each item as itemClass, or as the class registered
 * for the child's namespace and name. A list element without children gives an empty list.
 */
@SuppressWarnings("unchecked")
class ArrayOfItems<T> extends Vector<T> {

	ArrayOfItems()
	{
	}

	ArrayOfItems(Object inObj, ExtendedSoapSerializationEnvelope envelope, Class<T> itemClass)
	{
		if (inObj instanceof Vector)
		{
			for (Object item : (Vector<?>) inObj)
				add((T) envelope.get(item, itemClass));
		}
		else if (inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject) inObj;
			for (int i = 0; i < soapObject.getPropertyCount(); i++)
				add((T) envelope.get(soapObject.getProperty(i), itemClass));
		}
	}
}
