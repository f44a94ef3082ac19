/*
 * Carries the login name and password to the web service through ksoap2. getPropertyCount,
 * getProperty and getPropertyInfo expose the two strings under the same indexes. The parsing
 * constructor fills them from a node when it has them. LoginActivity creates the object empty and
 * assigns both fields before sending it.
 */
package com.welrelin.amc.Service;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Login request in the AMCServer.WebService namespace: Password at index 0, UserName at index 1.
 */
public class UserInformation extends AttributeContainer implements KvmSerializable
{
	public String Password;
	public String UserName;

	public UserInformation () {}

	public UserInformation (AttributeContainer inObj, ExtendedSoapSerializationEnvelope envelope)
	{
		if (inObj == null)
			return;
		SoapObject soapObject=(SoapObject)inObj;
		if (soapObject.hasProperty("Password"))
		{
			Object obj = soapObject.getProperty("Password");
			// Only a SoapPrimitive, through its text, or a String is taken; any other kind of
			// value leaves the field null.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				if(j.toString() !=null) Password = j.toString();}
			else if (obj!= null && obj instanceof String){
				Password = (String) obj;}
		}
		if (soapObject.hasProperty("UserName"))
		{
			Object obj = soapObject.getProperty("UserName");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				if(j.toString() !=null) UserName = j.toString();}
			else if (obj!= null && obj instanceof String){
				UserName = (String) obj;}
		}
	}

	@Override
	public Object getProperty(int propertyIndex) {
		// A null field becomes SoapPrimitive.NullSkip, and an index above 1 returns null.
		// LoginActivity sets both fields from EditText text, so an empty box is sent as an empty
		// string, not skipped.
		return propertyIndex==0? (this.Password!=null?this.Password:SoapPrimitive.NullSkip):propertyIndex==1? (this.UserName!=null?this.UserName:SoapPrimitive.NullSkip):null;
	}

	@Override
	public int getPropertyCount() {
		// Two, matching the indexes handled in getProperty and getPropertyInfo.
		return 2;
	}

	@Override
	public void setProperty(int index, Object value) {
	}

	@Override
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
		if(propertyIndex==0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Password";
			info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
		}
		if(propertyIndex==1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "UserName";
			info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
		}
	}
}
