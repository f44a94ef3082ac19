/*
 * Holds an error code with lists of inputs and outputs read from, or written to, a SOAP message.
 * The reading constructor parses ErrorCode like other numeric fields. It hands the Inputs and
 * Outputs children, with the same envelope, to the ArrayOfInput and ArrayOfOutput constructors.
 * getProperty and getPropertyInfo share indexes 0 to 2.
 */
package com.welrelin.amc.Service;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class IOBag extends AttributeContainer implements KvmSerializable {
	
	public Integer ErrorCode;
	/**
	 * Both lists start as empty instances, so they stay non-null when the message omits them.
	 */
	public ArrayOfInput Inputs = new ArrayOfInput();
	public ArrayOfOutput Outputs = new ArrayOfOutput();
	
	public IOBag()
	{	
	}
	@SuppressWarnings("rawtypes")
	public IOBag(AttributeContainer inObj,
			ExtendedSoapSerializationEnvelope envelope) {
		// inObj must be a SoapObject; a null input keeps the empty lists and a null ErrorCode.
		if (inObj == null)
			return;
		SoapObject soapObject = (SoapObject)inObj;
		Object property;
		if (soapObject.hasProperty("ErrorCode"))
		{
			property = soapObject.getProperty("ErrorCode");
			// Non-numeric ErrorCode text makes Integer.parseInt throw NumberFormatException out of
			// the constructor.
			if (property!=null && property.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) property;
				if(j.toString() != null)
					ErrorCode = Integer.parseInt(j.toString());
			}
			else if (property!=null && property instanceof Integer)
			{
				ErrorCode = (Integer)property;
			}
		}
		if (soapObject.hasProperty("Inputs"))
		{
			property = soapObject.getProperty("Inputs");
			// A child that is present but null is passed on as null, and the ArrayOfInput
			// constructor decides the result.
			Inputs = new ArrayOfInput((AttributeContainer) property, envelope);
		}
		if (soapObject.hasProperty("Outputs"))
		{
			property = soapObject.getProperty("Outputs");
			Outputs = new ArrayOfOutput((AttributeContainer) property, envelope);
		}
	}

	@Override
	public Object getProperty(int propertyIndex) {
	 	   if(propertyIndex==0)
		   {
		   		return ErrorCode != null ? ErrorCode : SoapPrimitive.NullSkip;
		   }
		   if(propertyIndex==1)
		   {
		   		return Inputs != null ? Inputs : SoapPrimitive.NullSkip;
		   }
		   if(propertyIndex==2)
		   {
		   		return Outputs != null ? Outputs : SoapPrimitive.NullSkip;
		   }
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 3;
	}

	@Override
	public void getPropertyInfo(int propertyIndex,
			@SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
		if (propertyIndex == 0)
		{
		 	info.type = PropertyInfo.INTEGER_CLASS;
		 	info.name = "ErrorCode";
		 	info.namespace = "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
		}
		if (propertyIndex == 1)
		{
		 	// Both lists are declared to ksoap2 as vectors.
		 	info.type = PropertyInfo.VECTOR_CLASS;
		 	info.name = "Inputs";
		 	info.namespace = "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
		}
		if (propertyIndex == 2)
		{
		 	info.type = PropertyInfo.VECTOR_CLASS;
		 	info.name = "Outputs";
		 	info.namespace = "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
		}
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
