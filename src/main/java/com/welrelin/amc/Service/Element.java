/*
 * Converts a device record between a SOAP response and ksoap2's KvmSerializable interface. The
 * two-argument constructor reads up to 22 named properties from a SoapObject. Each one may arrive
 * as SoapPrimitive text, which is parsed into a String, Integer, Boolean or Date, or as an
 * already-typed value. On output, ksoap2 calls getPropertyCount, then getPropertyInfo and
 * getProperty for each index from 0 to 21. All three methods share one fixed index order,
 * alphabetical by wire name from CreateDate at 0 to Subnet at 21.
 */
package com.welrelin.amc.Service;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Public fields hold the decoded values, and null means the property was absent or unreadable.
 * Index order in getProperty and getPropertyInfo follows the field order below, so inserting a
 * field means renumbering every later index in both methods and updating getPropertyCount.
 */
public class Element extends AttributeContainer implements KvmSerializable {
	/**
	 * Holds a Date, not the raw text. Text input goes through Helper.ConvertFromWebService, yet
	 * getPropertyInfo still declares this property as STRING_CLASS.
	 */
	public java.util.Date CreateDate;
	public String DNS;
	public String Description;
	public String DeviceId;
	/**
	 * Integer fields such as this one are filled by Integer.parseInt on the wire text, so a value
	 * like "3" becomes 3.
	 */
	public Integer ElementType;
	public String FirmwareVersion;
	public String Gateway;
	public Integer HardwareId;
	public Integer Id;
	public Integer InputPcs;
	public Boolean IsEnable;
	public Boolean IsViewable;
	/**
	 * Coordinates are kept as text exactly as received, with no numeric parsing, so any format the
	 * service sends is preserved.
	 */
	public String Latitude;
	public String LocalAddress;
	public String Longitude;
	public String MAC;
	public java.util.Date ModifyDate;
	public String Name;
	public Integer OutputPcs;
	public Integer Port;
	public String RemoteAddress;
	public String Subnet;

	/**
	 * Leaves every field null; callers set the public fields directly before sending the object.
	 */
	public Element()
	{
	}

	/**
	 * A null inObj yields an object with all fields null. Any non-null inObj is cast to
	 * SoapObject, so another AttributeContainer subtype throws ClassCastException. The blocks run
	 * in field order, and an exception in one stops the rest, leaving later fields null.
	 */
	public Element(AttributeContainer inObj, ExtendedSoapSerializationEnvelope envelope)
	{
		if (inObj != null)
		{
			SoapObject soapObject = (SoapObject)inObj;
			// Each property block follows the same pattern. If the name is missing, the field
			// keeps its null. SoapPrimitive text is converted to the field's type, and an object
			// already of that type is taken as is. Anything else, such as a nested SoapObject, is
			// ignored.
			if(soapObject.hasProperty("CreateDate"))
			{
				Object obj = soapObject.getProperty("CreateDate");
				// The test uses exact class equality, so a subclass of SoapPrimitive falls through
				// to the instanceof branch and is ignored because it is not a Date.
				if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					// SoapPrimitive.toString returns its value text, so this guard skips
					// primitives that carry no value and leaves the field null.
					if(j.toString() != null)
						CreateDate = Helper.ConvertFromWebService(j.toString());
				}
				else if (obj!= null && obj instanceof java.util.Date){
					CreateDate = (java.util.Date) obj;
				}
			}
			if(soapObject.hasProperty("DNS"))
			{
				Object obj = soapObject.getProperty("DNS");
				if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						DNS = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					DNS = (String) obj;
				}
			}
			if(soapObject.hasProperty("Description"))
			{
				Object obj = soapObject.getProperty("Description");
				if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						Description = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					Description = (String) obj;
				}
			}
			if(soapObject.hasProperty("DeviceId"))
			{
				Object obj = soapObject.getProperty("DeviceId");
				if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						DeviceId = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					DeviceId = (String) obj;
				}
			}
			if(soapObject.hasProperty("ElementType"))
			{
				Object obj = soapObject.getProperty("ElementType");
				// Non-numeric text makes parseInt throw NumberFormatException, which escapes the
				// constructor. For example, "" or "4a" aborts construction, while "-2" parses to
				// -2.
				if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						ElementType = Integer.parseInt(j.toString());
				}
				else if (obj!= null && obj instanceof Integer){
					ElementType = (Integer) obj;
				}
			}
			if(soapObject.hasProperty("FirmwareVersion"))
			{
				Object obj = soapObject.getProperty("FirmwareVersion");
				if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						FirmwareVersion = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					FirmwareVersion = (String) obj;
				}
			}
			if(soapObject.hasProperty("Gateway"))
			{
				Object obj = soapObject.getProperty("Gateway");
				if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						Gateway = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					Gateway = (String) obj;
				}
			}
			if(soapObject.hasProperty("HardwareId"))
			{
				Object obj = soapObject.getProperty("HardwareId");
				if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						HardwareId = Integer.parseInt(j.toString());
				}
				else if (obj!= null && obj instanceof Integer){
					HardwareId = (Integer) obj;
				}
			}
			if(soapObject.hasProperty("Id"))
			{
				Object obj = soapObject.getProperty("Id");
				if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						Id = Integer.parseInt(j.toString());
				}
				else if (obj!= null && obj instanceof Integer){
					Id = (Integer) obj;
				}
			}
			if(soapObject.hasProperty("InputPcs"))
			{
				Object obj = soapObject.getProperty("InputPcs");
				if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						InputPcs = Integer.parseInt(j.toString());
				}
				else if (obj!= null && obj instanceof Integer){
					InputPcs = (Integer) obj;
				}
			}
			if(soapObject.hasProperty("IsEnable"))
			{
				Object obj = soapObject.getProperty("IsEnable");
				// new Boolean(String) yields true only for "true" in any letter case. "1", "yes"
				// or "TRUE " with a trailing space all give false, not null.
				if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						IsEnable = new Boolean(j.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					IsEnable = (Boolean) obj;
				}
			}
			if(soapObject.hasProperty("IsViewable"))
			{
				Object obj = soapObject.getProperty("IsViewable");
				if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						IsViewable = new Boolean(j.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					IsViewable = (Boolean) obj;
				}
			}
			if(soapObject.hasProperty("Latitude"))
			{
				Object obj = soapObject.getProperty("Latitude");
				if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						Latitude = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					Latitude = (String) obj;
				}
			}
			if(soapObject.hasProperty("LocalAddress"))
			{
				Object obj = soapObject.getProperty("LocalAddress");
				if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						LocalAddress = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					LocalAddress = (String) obj;
				}
			}
			if(soapObject.hasProperty("Longitude"))
			{
				Object obj = soapObject.getProperty("Longitude");
				if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						Longitude = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					Longitude = (String) obj;
				}
			}
			if(soapObject.hasProperty("MAC"))
			{
				Object obj = soapObject.getProperty("MAC");
				if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						MAC = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					MAC = (String) obj;
				}
			}
			if(soapObject.hasProperty("ModifyDate"))
			{
				// Parsed the same way as CreateDate. Whatever Helper.ConvertFromWebService returns
				// for the text is stored unchanged.
				Object obj = soapObject.getProperty("ModifyDate");
				if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						ModifyDate = Helper.ConvertFromWebService(j.toString());
				}
				else if (obj!= null && obj instanceof java.util.Date){
					ModifyDate = (java.util.Date) obj;
				}
			}
			if(soapObject.hasProperty("Name"))
			{
				Object obj = soapObject.getProperty("Name");
				if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						Name = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					Name = (String) obj;
				}
			}
			if(soapObject.hasProperty("OutputPcs"))
			{
				Object obj = soapObject.getProperty("OutputPcs");
				if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						OutputPcs = Integer.parseInt(j.toString());
				}
				else if (obj!= null && obj instanceof Integer){
					OutputPcs = (Integer) obj;
				}
			}
			if(soapObject.hasProperty("Port"))
			{
				Object obj = soapObject.getProperty("Port");
				if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						Port = Integer.parseInt(j.toString());
				}
				else if (obj!= null && obj instanceof Integer){
					Port = (Integer) obj;
				}
			}
			if(soapObject.hasProperty("RemoteAddress"))
			{
				Object obj = soapObject.getProperty("RemoteAddress");
				if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						RemoteAddress = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					RemoteAddress = (String) obj;
				}
			}
			if(soapObject.hasProperty("Subnet"))
			{
				Object obj = soapObject.getProperty("Subnet");
				if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						Subnet = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					Subnet = (String) obj;
				}
			}
		}
	}
	/**
	 * Maps an index to its field for ksoap2 to write. For example, index 4 returns ElementType,
	 * and index 19 returns Port.
	 */
	@Override
	public Object getProperty(int propertyIndex) {
		if(propertyIndex==0)
		{
			// A null field is replaced by SoapPrimitive.NullSkip instead of null. That is ksoap2's
			// marker for a property to leave out of the output rather than write as an empty
			// element.
			return CreateDate != null? CreateDate : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==1)
		{
			return DNS != null? DNS : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==2)
		{
			return Description != null? Description : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==3)
		{
			return DeviceId != null? DeviceId : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==4)
		{
			return ElementType != null? ElementType : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==5)
		{
			return FirmwareVersion != null? FirmwareVersion : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==6)
		{
			return Gateway != null? Gateway : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==7)
		{
			return HardwareId != null? HardwareId : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==8)
		{
			return Id != null? Id : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==9)
		{
			return InputPcs != null? InputPcs : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==10)
		{
			return IsEnable != null? IsEnable : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==11)
		{
			return IsViewable != null? IsViewable : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==12)
		{
			return Latitude != null? Latitude : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==13)
		{
			return LocalAddress != null? LocalAddress : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==14)
		{
			return Longitude != null? Longitude : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==15)
		{
			return MAC != null? MAC : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==16)
		{
			return ModifyDate != null? ModifyDate : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==17)
		{
			return Name != null? Name : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==18)
		{
			return OutputPcs != null? OutputPcs : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==19)
		{
			return Port != null? Port : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==20)
		{
			return RemoteAddress != null? RemoteAddress : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==21)
		{
			return Subnet != null? Subnet : SoapPrimitive.NullSkip;
		}
		// Indexes outside 0..21 return plain null. ksoap2 only asks for indexes below
		// getPropertyCount.
		return null;
	}

	/**
	 * Must equal the highest index handled by getProperty and getPropertyInfo plus one. A smaller
	 * value drops trailing properties such as Subnet, and a larger one requests indexes that
	 * describe nothing.
	 */
	@Override
	public int getPropertyCount() {
		return 22;
	}

	/**
	 * Fills the caller's PropertyInfo with the wire name, the declared type and the namespace for
	 * one index. The checks are independent ifs, so exactly one matches for 0..21, and any other
	 * index leaves info unchanged. The Hashtable argument is not read.
	 */
	@Override
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
		if(propertyIndex==0)
		{
			// The type is declared as STRING_CLASS even though getProperty returns a Date object
			// for this index.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CreateDate";
			// Every property uses the same namespace string, so the output elements are qualified
			// identically to how the service sends them.
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DNS";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Description";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DeviceId";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==4)
		{
			// INTEGER_CLASS matches the Integer that getProperty returns for ElementType,
			// HardwareId, Id, InputPcs, OutputPcs and Port.
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ElementType";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FirmwareVersion";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Gateway";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==7)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "HardwareId";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==8)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Id";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==9)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "InputPcs";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==10)
		{
			// BOOLEAN_CLASS pairs with the Boolean values that getProperty returns at indexes 10
			// and 11.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsEnable";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==11)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsViewable";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==12)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Latitude";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==13)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LocalAddress";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==14)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Longitude";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==15)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MAC";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==16)
		{
			// Like CreateDate, this property is declared as STRING_CLASS while its field holds a
			// Date.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ModifyDate";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==17)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Name";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==18)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "OutputPcs";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==19)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Port";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==20)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RemoteAddress";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==21)
		{
			// Index 21 is the last one, which is why getPropertyCount returns 22.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Subnet";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
	}

	/**
	 * Incoming values are read only by the two-argument constructor, and this method leaves all
	 * fields unchanged for any index or value.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
	}
}
