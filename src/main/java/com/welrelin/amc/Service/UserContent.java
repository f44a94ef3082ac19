/*
 * Maps a SOAP user record, including a nested Company and Culture, onto typed public fields and
 * exposes them back through the KvmSerializable index protocol. The parsing constructor reads each
 * of the nine elements that is present. getProperty, getPropertyInfo and getPropertyCount share
 * the fixed order 0 to 8, with no inherited properties. Nested objects are built by the envelope
 * rather than parsed here.
 */
package com.welrelin.amc.Service;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class UserContent extends AttributeContainer implements KvmSerializable
{
    public Company Company;
    public Integer ErrorCode;
    public Date ExpiryDate;
    public Integer Id;
    public String ImageContent;
    public String Name;
    public String Nick;
    public String PassCode;
    public Culture UserCulture;

    public UserContent () {
	super();
    }

    public UserContent(AttributeContainer inObj, ExtendedSoapSerializationEnvelope envelope) {
	// A null input leaves every field null; the implicit no-argument AttributeContainer
	// constructor still runs first.
	if (inObj == null)
	    return;
	// A non-null inObj that is not a SoapObject fails here with a ClassCastException.
	SoapObject soapObject = (SoapObject)inObj;
	SoapPrimitive j;
	if (soapObject.hasProperty("Company")) {
	    Object obj = soapObject.getProperty("Company");
	    // The raw element and the target class are passed to the envelope, which builds the nested
	    // Company. The result is stored without a null check, so an element that is present but
	    // empty yields whatever the envelope returns for it.
	    Company = (Company)envelope.get(obj, Company.class);
	}
	if (soapObject.hasProperty("ErrorCode")) {
	    Object obj = soapObject.getProperty("ErrorCode");
	    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
		j = (SoapPrimitive)obj;
		if (j.toString() != null) {
		    // Integer.parseInt turns "42" into 42 but throws NumberFormatException for text such
		    // as "" or "4.2", and that exception propagates out of this constructor and aborts the
		    // whole object.
		    ErrorCode = Integer.parseInt(j.toString());
		}
	    }
	    else if (obj!= null && obj instanceof Integer){
		ErrorCode = (Integer)obj;
	    }	
	}
	if (soapObject.hasProperty("ExpiryDate")) {
	    Object obj = soapObject.getProperty("ExpiryDate");
	    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
		j = (SoapPrimitive)obj;
		if (j.toString() != null) {
		    // The raw date text is handed to Helper.ConvertFromWebService, and its result becomes
		    // ExpiryDate unchanged.
		    ExpiryDate = Helper.ConvertFromWebService(j.toString());
		}
	    }
	    else if (obj!= null && obj instanceof Date){
		ExpiryDate = (Date)obj;
	    }	
	}
	if (soapObject.hasProperty("Id")) {
	    Object obj = soapObject.getProperty("Id");
	    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
		j = (SoapPrimitive)obj;
		if (j.toString() != null) {
		    Id = Integer.parseInt(j.toString());
		}
	    }
	    else if (obj!= null && obj instanceof Integer){
		Id = (Integer)obj;
	    }	
	}
	if (soapObject.hasProperty("ImageContent")) {
	    Object obj = soapObject.getProperty("ImageContent");
	    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
		j = (SoapPrimitive)obj;
		if (j.toString() != null) {
		    ImageContent = j.toString();
		}
	    }
	    else if (obj!= null){
		ImageContent = obj.toString();
	    }	
	}
	if (soapObject.hasProperty("Name")) {
	    Object obj = soapObject.getProperty("Name");
	    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
		j = (SoapPrimitive)obj;
		if (j.toString() != null) {
		    Name = j.toString();
		}
	    }
	    else if (obj!= null && obj instanceof String){
		Name = (String)obj;
	    }	
	}
	if (soapObject.hasProperty("Nick")) {
	    Object obj = soapObject.getProperty("Nick");
	    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
		j = (SoapPrimitive)obj;
		if (j.toString() != null) {
		    Nick = j.toString();
		}
	    }
	    else if (obj!= null && obj instanceof String){
		Nick = (String)obj;
	    }	
	}
	if (soapObject.hasProperty("PassCode")) {
	    Object obj = soapObject.getProperty("PassCode");
	    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
		j = (SoapPrimitive)obj;
		if (j.toString() != null) {
		    PassCode = j.toString();
		}
	    }
	    else if (obj!= null && obj instanceof String){
		PassCode = (String)obj;
	    }	
	}
	if (soapObject.hasProperty("UserCulture")) {
	    Object obj = soapObject.getProperty("UserCulture");
	    UserCulture = (Culture)envelope.get(obj, Culture.class);
	}
    }
    @Override
    public Object getProperty(int propertyIndex) {
	// Null fields become SoapPrimitive.NullSkip, but an index outside 0 to 8 returns plain null.
	return propertyIndex == 0 ? (Company != null ? Company : SoapPrimitive.NullSkip) : propertyIndex == 1 ? (ErrorCode != null ? ErrorCode : SoapPrimitive.NullSkip) : propertyIndex == 2 ? (ExpiryDate != null ? ExpiryDate : SoapPrimitive.NullSkip) : propertyIndex == 3 ? (Id != null ? Id : SoapPrimitive.NullSkip) : propertyIndex == 4 ? (ImageContent != null ? ImageContent : SoapPrimitive.NullSkip) : propertyIndex == 5 ? (Name != null ? Name : SoapPrimitive.NullSkip) : propertyIndex == 6 ? (Nick != null ? Nick : SoapPrimitive.NullSkip) : propertyIndex == 7 ? (PassCode != null ? PassCode : SoapPrimitive.NullSkip) : propertyIndex == 8 ? (UserCulture != null ? UserCulture : SoapPrimitive.NullSkip) : null;
    }
    @Override
    public int getPropertyCount() {
	// Must equal the nine indices handled in getProperty and getPropertyInfo.
	return 9;
    }
    @SuppressWarnings("rawtypes")
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
	// There is no parent call here, so an index outside 0 to 8 leaves info unchanged.
	if (propertyIndex == 0)
	{
	    // Nested objects are described by their own class, so the serializer treats them as
	    // complex types rather than primitives.
	    info.type = Company.class;
	    info.name = "Company";
	    info.namespace = "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
	}
	if (propertyIndex == 1)
	{
	    info.type = PropertyInfo.INTEGER_CLASS;
	    info.name = "ErrorCode";
	    info.namespace = "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
	}
	if (propertyIndex == 2)
	{
	    info.type = PropertyInfo.STRING_CLASS;
	    info.name = "ExpiryDate";
	    info.namespace = "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
	}
	if (propertyIndex == 3)
	{
	    info.type = PropertyInfo.INTEGER_CLASS;
	    info.name = "Id";
	    info.namespace = "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
	}
	if (propertyIndex == 4)
	{
	    info.type = PropertyInfo.STRING_CLASS;
	    info.name = "ImageContent";
	    info.namespace = "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
	}
	if (propertyIndex == 5)
	{
	    info.type = PropertyInfo.STRING_CLASS;
	    info.name = "Name";
	    info.namespace = "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
	}
	if (propertyIndex == 6)
	{
	    info.type = PropertyInfo.STRING_CLASS;
	    info.name = "Nick";
	    info.namespace = "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
	}
	if (propertyIndex == 7)
	{
	    info.type = PropertyInfo.STRING_CLASS;
	    info.name = "PassCode";
	    info.namespace = "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
	}
	if (propertyIndex == 8)
	{
	    info.type = Culture.class;
	    info.name = "UserCulture";
	    info.namespace = "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
	}
    }
    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}
