/*
 * Maps one SOAP ElementNode record to six public fields and back for ksoap2. The reading
 * constructor looks up each named child of an incoming SoapObject. It parses a text primitive or
 * takes a value that is already typed, and it leaves any absent or unmatched field null. For
 * writing, getPropertyCount, getPropertyInfo and getProperty share the indexes 0 to 5 (Address,
 * ElementId, Id, IsEnable, LoopCount, Name), so all three must change together when a field is
 * added or reordered.
 */
package com.welrelin.amc.Service;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ElementNode extends AttributeContainer implements KvmSerializable {
	
	public Integer Address;
	public Integer ElementId;
	public Integer Id;
	public Boolean IsEnable;
	public Integer LoopCount;
	public String Name;
	
	/**
	 * Empty instance for building a record in code before sending it; every field starts null.
	 */
	public ElementNode()
	{	
	}
	/**
	 * inObj must be a SoapObject or the cast throws; a null input gives an instance with every
	 * field null.
	 */
	@SuppressWarnings("rawtypes")
	public ElementNode(AttributeContainer inObj,
			ExtendedSoapSerializationEnvelope envelope) {
		if (inObj == null)
			return;
		SoapObject soapObject = (SoapObject)inObj;
		Object property;
		// Every block below follows the same rule. A missing property or a null value leaves the
		// field null. A SoapPrimitive is parsed from its text, so "12" gives 12, while non-numeric
		// text throws NumberFormatException out of the constructor.
		if (soapObject.hasProperty("Address"))
		{
			property = soapObject.getProperty("Address");
			if (property!=null && property.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) property;
				if(j.toString() != null)
					Address = Integer.parseInt(j.toString());
			}
			else if (property!=null && property instanceof Integer)
			{
				Address = (Integer)property;
			}
		}
		if (soapObject.hasProperty("ElementId"))
		{
			property = soapObject.getProperty("ElementId");
			if (property!=null && property.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) property;
				if(j.toString() != null)
					ElementId = Integer.parseInt(j.toString());
			}
			else if (property!=null && property instanceof Integer)
			{
				ElementId = (Integer)property;
			}
		}
		if (soapObject.hasProperty("Id"))
		{
			property = soapObject.getProperty("Id");
			if (property!=null && property.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) property;
				if(j.toString() != null)
					Id = Integer.parseInt(j.toString());
			}
			else if (property!=null && property instanceof Integer)
			{
				Id = (Integer)property;
			}
		}
		if (soapObject.hasProperty("IsEnable"))
		{
			property = soapObject.getProperty("IsEnable");
			if (property!=null && property.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) property;
				// new Boolean(String) gives true only for "true" in any letter case; any other
				// text, such as "1", gives false.
				if(j.toString() != null)
					IsEnable = new Boolean(j.toString());
			}
			else if (property!=null && property instanceof Boolean)
			{
				IsEnable = (Boolean)property;
			}
		}
		if (soapObject.hasProperty("LoopCount"))
		{
			property = soapObject.getProperty("LoopCount");
			if (property!=null && property.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) property;
				if(j.toString() != null)
					LoopCount = Integer.parseInt(j.toString());
			}
			else if (property!=null && property instanceof Integer)
			{
				LoopCount = (Integer)property;
			}
		}
		if (soapObject.hasProperty("Name"))
		{
			property = soapObject.getProperty("Name");
			if (property!=null && property.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) property;
				if(j.toString() != null)
					Name = j.toString();
			}
			else if (property!=null && property instanceof String)
			{
				Name = (String)property;
			}
		}
	}

	@Override
	public Object getProperty(int propertyIndex) {
	 	   // Returns the value for the index described in getPropertyInfo. A null field yields
	 	   // NullSkip, so ksoap2 leaves that element out instead of writing an empty one. Any
	 	   // index outside 0 to 5 returns null.
	 	   if(propertyIndex==0)
		   {
		   		return Address != null ? Address : SoapPrimitive.NullSkip;
		   }
		   if(propertyIndex==1)
		   {
		   		return ElementId != null ? ElementId : SoapPrimitive.NullSkip;
		   }
		   if(propertyIndex==2)
		   {
		   		return Id != null ? Id : SoapPrimitive.NullSkip;
		   }
		   if(propertyIndex==3)
		   {
			  return IsEnable != null ? IsEnable : SoapPrimitive.NullSkip;
		   }
		   if(propertyIndex==4)
		   {
			  return LoopCount != null ? LoopCount : SoapPrimitive.NullSkip;
		   }
		   if(propertyIndex==5)
		   {
				 return Name != null ? Name : SoapPrimitive.NullSkip;
		  }
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of index branches in getProperty and getPropertyInfo.
		return 6;
	}

	@Override
	public void getPropertyInfo(int propertyIndex,
			@SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
		// Describes each index with its wire name, XML type class and the entity data-contract
		// namespace; an index outside 0 to 5 leaves info untouched.
		if (propertyIndex == 0)
		{
		 	info.type = PropertyInfo.INTEGER_CLASS;
		 	info.name = "Address";
		 	info.namespace = "http://schemas.datacontract.org/2004/07/Entity";
		}
		if (propertyIndex == 1)
		{
		 	info.type = PropertyInfo.INTEGER_CLASS;
		 	info.name = "ElementId";
		 	info.namespace = "http://schemas.datacontract.org/2004/07/Entity";
		}
		if (propertyIndex == 2)
		{
		 	info.type = PropertyInfo.INTEGER_CLASS;
		 	info.name = "Id";
		 	info.namespace = "http://schemas.datacontract.org/2004/07/Entity";
		}
		if (propertyIndex == 3)
		{
		 	info.type = PropertyInfo.BOOLEAN_CLASS;
		 	info.name = "IsEnable";
		 	info.namespace = "http://schemas.datacontract.org/2004/07/Entity";
		}
		if (propertyIndex == 4)
		{
		 	info.type = PropertyInfo.INTEGER_CLASS;
		 	info.name = "LoopCount";
		 	info.namespace = "http://schemas.datacontract.org/2004/07/Entity";
		}
		if (propertyIndex == 5)
		{
		 	info.type = PropertyInfo.STRING_CLASS;
		 	info.name = "Name";
		 	info.namespace = "http://schemas.datacontract.org/2004/07/Entity";
		}
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
