/*
 * Carries a device's status, last communication time and source element between the SOAP service
 * and the app. The reading constructor parses the status name through
 * Enums.DeviceStatus.fromString and converts the time text with Helper.ConvertFromWebService. It
 * hands the Source child to the envelope's get, so Source becomes an Element or a registered
 * subclass. getProperty and getPropertyInfo share indexes 0 to 2 for writing.
 */
package com.welrelin.amc.Service;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ElementStatus extends AttributeContainer implements KvmSerializable {
	
	public Enums.DeviceStatus CurrentDeviceStatus;
	public Date LastCommmunication;
	public Element Source;
	
	public ElementStatus()
	{	
	}
	/**
	 * inObj must be a SoapObject; null gives an instance with every field null, and a status name
	 * that fromString does not know also leaves CurrentDeviceStatus null.
	 */
	@SuppressWarnings("rawtypes")
	public ElementStatus(AttributeContainer inObj,
			ExtendedSoapSerializationEnvelope envelope) {
		if (inObj == null)
			return;
		SoapObject soapObject = (SoapObject)inObj;
		Object property;
		if (soapObject.hasProperty("CurrentDeviceStatus"))
		{
			property = soapObject.getProperty("CurrentDeviceStatus");
			if (property!=null && property.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) property;
				if(j.toString() != null)
					CurrentDeviceStatus = Enums.DeviceStatus.fromString(j.toString());
			}
			else if (property!=null && property instanceof Enums.DeviceStatus)
			{
				CurrentDeviceStatus = (Enums.DeviceStatus)property;
			}
		}
		if (soapObject.hasProperty("LastCommmunication"))
		{
			property = soapObject.getProperty("LastCommmunication");
			if (property!=null && property.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) property;
				if(j.toString() != null)
					LastCommmunication =  Helper.ConvertFromWebService(j.toString());
			}
			else if (property!=null && property instanceof Date)
			{
				LastCommmunication = (Date)property;
			}
		}
		if (soapObject.hasProperty("Source"))
		{
			property = soapObject.getProperty("Source");
			// envelope.get returns null when the child is null or its class cannot be built, so
			// Source can be null even when the property exists.
			Source = (Element) envelope.get(property, Element.class);
		}
	}

	@Override
	public Object getProperty(int propertyIndex) {
	 	   if(propertyIndex==0)
		   {
		   		// The status goes out as its enum name, the same text fromString reads back, for
		   		// example Active.
		   		return CurrentDeviceStatus != null ? CurrentDeviceStatus.toString() : SoapPrimitive.NullSkip;
		   }
		   if(propertyIndex==1)
		   {
		   		return LastCommmunication != null ? LastCommmunication : SoapPrimitive.NullSkip;
		   }
		   if(propertyIndex==2)
		   {
		   		return Source != null ? Source : SoapPrimitive.NullSkip;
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
		 	// Declaring String here also keeps the envelope's writeProperty from adding an
		 	// xsi:type attribute to the status text.
		 	info.type = PropertyInfo.STRING_CLASS;
		 	info.name = "CurrentDeviceStatus";
		 	info.namespace = "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
		}
		if (propertyIndex == 1)
		{
		 	info.type = PropertyInfo.STRING_CLASS;
		 	info.name = "LastCommmunication";
		 	info.namespace = "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
		}
		if (propertyIndex == 2)
		{
		 	info.type = Element.class;
		 	info.name = "Source";
		 	info.namespace = "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
		}
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
