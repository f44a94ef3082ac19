/*
 * SPLogFirePanel list: every child of the response node becomes one SPLogFirePanel through the
 * envelope. A node that is neither a Vector nor a SoapObject gives an empty list.
 */
package com.welrelin.amc.Service;

import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;

/**
 * List of SPLogFirePanel items, as the service returns it.
 */
public class ArrayOfSPLogFirePanel extends ArrayOfItems<SPLogFirePanel> {

	@SuppressWarnings("rawtypes")
	public ArrayOfSPLogFirePanel(Vector inObj, ExtendedSoapSerializationEnvelope envelope)
	{
		super(inObj, envelope, SPLogFirePanel.class);
	}

	public ArrayOfSPLogFirePanel(AttributeContainer inObj, ExtendedSoapSerializationEnvelope envelope)
	{
		super(inObj, envelope, SPLogFirePanel.class);
	}
}
