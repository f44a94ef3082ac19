/*
 * Maps a camera record between ksoap2 objects and Java fields. The parsing constructor copies each
 * of the four string fields the response node carries. getPropertyCount, getProperty and
 * getPropertyInfo describe the same four fields for writing, under matching indexes. setProperty
 * ignores its arguments, so values enter only through that constructor or by assigning the public
 * fields.
 */
package com.welrelin.amc.Service;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Camera record in the Entity namespace: the MJPEG stream address and its credentials, indexes 0
 * to 3 in the alphabetical order of the fields.
 */
public class Camera extends AttributeContainer implements KvmSerializable
{
	public String LiveUrl;
	public String Name;
	public String Password;
	public String UserName;

	public Camera () {}

	public Camera (AttributeContainer inObj, ExtendedSoapSerializationEnvelope envelope)
	{
		// A null node gives a Camera with every field null.
		if (inObj == null)
			return;
		// The cast requires a SoapObject; any other AttributeContainer throws ClassCastException
		// here.
		SoapObject soapObject=(SoapObject)inObj;
		if (soapObject.hasProperty("LiveUrl"))
		{
			Object obj = soapObject.getProperty("LiveUrl");
			// A value is taken only as a SoapPrimitive, through its text, or as a plain String.
			// Any other kind, such as a nested SoapObject, leaves the field null.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				if(j.toString() !=null) LiveUrl = j.toString();}
			else if (obj!= null && obj instanceof String){
				LiveUrl = (String) obj;}
		}
		if (soapObject.hasProperty("Name"))
		{
			Object obj = soapObject.getProperty("Name");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				if(j.toString() !=null) Name = j.toString();}
			else if (obj!= null && obj instanceof String){
				Name = (String) obj;}
		}
		if (soapObject.hasProperty("Password"))
		{
			Object obj = soapObject.getProperty("Password");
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
		// Indexes 0 to 3 must match getPropertyInfo, and any other index returns null. A null
		// field is returned as SoapPrimitive.NullSkip instead of null; for example, a Camera with
		// only LiveUrl set gives NullSkip for indexes 1, 2 and 3.
		return propertyIndex==0? (this.LiveUrl!=null?this.LiveUrl:SoapPrimitive.NullSkip):propertyIndex==1? (this.Name!=null?this.Name:SoapPrimitive.NullSkip):propertyIndex==2? (this.Password!=null?this.Password:SoapPrimitive.NullSkip):propertyIndex==3? (this.UserName!=null?this.UserName:SoapPrimitive.NullSkip):null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of indexes that getProperty and getPropertyInfo handle.
		return 4;
	}

	@Override
	public void setProperty(int index, Object value) {
	}

	@Override
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
		if(propertyIndex==0)
		{
			// An index outside 0 to 3 matches none of these blocks and leaves info unchanged.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LiveUrl";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Name";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Password";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "UserName";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
	}
}
