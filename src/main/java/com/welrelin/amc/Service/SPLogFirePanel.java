/*
 * Maps a SOAP entity onto typed public fields and exposes those fields back to the serializer
 * through the KvmSerializable index protocol. The parsing constructor lets LogFirePanel read its
 * inherited properties first, then copies each of its 13 own elements that is present. getProperty
 * and getPropertyInfo place the 13 own properties directly after the parent's indices, using the
 * count that getPropertyCount extends by 13. All three index-based methods must stay in the same
 * order for the serializer to pair each value with its name and type.
 */
package com.welrelin.amc.Service;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class SPLogFirePanel extends LogFirePanel implements KvmSerializable
{
    public String CAddress;
    public String CCity;
    public String CCountry;
    public String CDescription;
    public String CId;
    public Boolean CIsEnable;
    public String CLatitude;
    public String CLongitude;
    public String CName;
    public String CPhone;
    public String CPrimaryNotice;
    public String CSecoundNotice;
    public String DeviceId;

    public SPLogFirePanel () {
	super();
    }

    public SPLogFirePanel(AttributeContainer inObj, ExtendedSoapSerializationEnvelope envelope) {
	// The parent constructor runs before the null check, so a null inObj still reaches
	// LogFirePanel before this constructor returns with every own field left null.
	super(inObj, envelope);
	if (inObj == null)
	    return;
	// A non-null inObj that is not a SoapObject fails here with a ClassCastException.
	SoapObject soapObject = (SoapObject)inObj;
	// This one holder is reused by every field block below.
	SoapPrimitive j;
	// Each block follows the same rule: an absent element leaves the field null, a SoapPrimitive
	// contributes its text, an already-converted value of the field's type is taken as is, and any
	// other type is ignored.
	if (soapObject.hasProperty("CAddress")) {
	    Object obj = soapObject.getProperty("CAddress");
	    // The check is an exact class match, so a subclass of SoapPrimitive does not take this
	    // branch and is only used if it is also a String.
	    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
		j = (SoapPrimitive)obj;
		if (j.toString() != null) {
		    CAddress = j.toString();
		}
	    }
	    else if (obj!= null && obj instanceof String){
		CAddress = (String)obj;
	    }	
	}
	if (soapObject.hasProperty("CCity")) {
	    Object obj = soapObject.getProperty("CCity");
	    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
		j = (SoapPrimitive)obj;
		if (j.toString() != null) {
		    CCity = j.toString();
		}
	    }
	    else if (obj!= null && obj instanceof String){
		CCity = (String)obj;
	    }	
	}
	if (soapObject.hasProperty("CCountry")) {
	    Object obj = soapObject.getProperty("CCountry");
	    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
		j = (SoapPrimitive)obj;
		if (j.toString() != null) {
		    CCountry = j.toString();
		}
	    }
	    else if (obj!= null && obj instanceof String){
		CCountry = (String)obj;
	    }	
	}
	if (soapObject.hasProperty("CDescription")) {
	    Object obj = soapObject.getProperty("CDescription");
	    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
		j = (SoapPrimitive)obj;
		if (j.toString() != null) {
		    CDescription = j.toString();
		}
	    }
	    else if (obj!= null && obj instanceof String){
		CDescription = (String)obj;
	    }	
	}
	if (soapObject.hasProperty("CId")) {
	    Object obj = soapObject.getProperty("CId");
	    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
		j = (SoapPrimitive)obj;
		if (j.toString() != null) {
		    CId = j.toString();
		}
	    }
	    else if (obj!= null && obj instanceof String){
		CId = (String)obj;
	    }	
	}
	if (soapObject.hasProperty("CIsEnable")) {
	    Object obj = soapObject.getProperty("CIsEnable");
	    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
		j = (SoapPrimitive)obj;
		if (j.toString() != null) {
		    // Boolean(String) yields true only for the text "true" in any letter case, so "True"
		    // gives true while "1", "yes" or an empty value all give false rather than failing.
		    CIsEnable = new Boolean(j.toString());
		}
	    }
	    else if (obj!= null && obj instanceof Boolean){
		CIsEnable = (Boolean)obj;
	    }	
	}
	if (soapObject.hasProperty("CLatitude")) {
	    Object obj = soapObject.getProperty("CLatitude");
	    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
		j = (SoapPrimitive)obj;
		if (j.toString() != null) {
		    CLatitude = j.toString();
		}
	    }
	    else if (obj!= null && obj instanceof String){
		CLatitude = (String)obj;
	    }	
	}
	if (soapObject.hasProperty("CLongitude")) {
	    Object obj = soapObject.getProperty("CLongitude");
	    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
		j = (SoapPrimitive)obj;
		if (j.toString() != null) {
		    CLongitude = j.toString();
		}
	    }
	    else if (obj!= null && obj instanceof String){
		CLongitude = (String)obj;
	    }	
	}
	if (soapObject.hasProperty("CName")) {
	    Object obj = soapObject.getProperty("CName");
	    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
		j = (SoapPrimitive)obj;
		if (j.toString() != null) {
		    CName = j.toString();
		}
	    }
	    else if (obj!= null && obj instanceof String){
		CName = (String)obj;
	    }	
	}
	if (soapObject.hasProperty("CPhone")) {
	    Object obj = soapObject.getProperty("CPhone");
	    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
		j = (SoapPrimitive)obj;
		if (j.toString() != null) {
		    CPhone = j.toString();
		}
	    }
	    else if (obj!= null && obj instanceof String){
		CPhone = (String)obj;
	    }	
	}
	if (soapObject.hasProperty("CPrimaryNotice")) {
	    Object obj = soapObject.getProperty("CPrimaryNotice");
	    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
		j = (SoapPrimitive)obj;
		if (j.toString() != null) {
		    CPrimaryNotice = j.toString();
		}
	    }
	    else if (obj!= null && obj instanceof String){
		CPrimaryNotice = (String)obj;
	    }	
	}
	if (soapObject.hasProperty("CSecoundNotice")) {
	    Object obj = soapObject.getProperty("CSecoundNotice");
	    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
		j = (SoapPrimitive)obj;
		if (j.toString() != null) {
		    CSecoundNotice = j.toString();
		}
	    }
	    else if (obj!= null && obj instanceof String){
		CSecoundNotice = (String)obj;
	    }	
	}
	if (soapObject.hasProperty("DeviceId")) {
	    Object obj = soapObject.getProperty("DeviceId");
	    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
		j = (SoapPrimitive)obj;
		if (j.toString() != null) {
		    DeviceId = j.toString();
		}
	    }
	    else if (obj!= null && obj instanceof String){
		DeviceId = (String)obj;
	    }	
	}
    }
    // Own properties are indexed after those of LogFirePanel.
    @Override
    public Object getProperty(int propertyIndex) {
	// The own properties start at the parent's count; with, say, 5 inherited properties, index 5
	// returns CAddress, index 17 returns DeviceId, and indices 0 to 4 fall through to
	// super.getProperty.
	int count = super.getPropertyCount();
	// A null field is returned as SoapPrimitive.NullSkip rather than null. Any index past count +
	// 12 is handed to the parent as well.
	return propertyIndex == count + 0 ? (CAddress != null ? CAddress : SoapPrimitive.NullSkip) : propertyIndex == count + 1 ? (CCity != null ? CCity : SoapPrimitive.NullSkip) : propertyIndex == count + 2 ? (CCountry != null ? CCountry : SoapPrimitive.NullSkip) : propertyIndex == count + 3 ? (CDescription != null ? CDescription : SoapPrimitive.NullSkip) : propertyIndex == count + 4 ? (CId != null ? CId : SoapPrimitive.NullSkip) : propertyIndex == count + 5 ? (CIsEnable != null ? CIsEnable : SoapPrimitive.NullSkip) : propertyIndex == count + 6 ? (CLatitude != null ? CLatitude : SoapPrimitive.NullSkip) : propertyIndex == count + 7 ? (CLongitude != null ? CLongitude : SoapPrimitive.NullSkip) : propertyIndex == count + 8 ? (CName != null ? CName : SoapPrimitive.NullSkip) : propertyIndex == count + 9 ? (CPhone != null ? CPhone : SoapPrimitive.NullSkip) : propertyIndex == count + 10 ? (CPrimaryNotice != null ? CPrimaryNotice : SoapPrimitive.NullSkip) : propertyIndex == count + 11 ? (CSecoundNotice != null ? CSecoundNotice : SoapPrimitive.NullSkip) : propertyIndex == count + 12 ? (DeviceId != null ? DeviceId : SoapPrimitive.NullSkip) : super.getProperty(propertyIndex);
    }
    @Override
    public int getPropertyCount() {
	// The 13 must equal the number of own fields handled in getProperty and getPropertyInfo, so a
	// new field needs all three methods changed together.
	return super.getPropertyCount() + 13;
    }
    @Override
    @SuppressWarnings("rawtypes")
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
	// Uses the same offset as getProperty, so a given index names the same field in both methods.
	int count = super.getPropertyCount();
	// The checks are independent ifs rather than else-ifs; at most one matches because each
	// compares against a different offset.
	if (propertyIndex == count + 0)
	{
	    info.type = PropertyInfo.STRING_CLASS;
	    info.name = "CAddress";
	    info.namespace = "http://schemas.datacontract.org/2004/07/Entity";
	}
	if (propertyIndex == count + 1)
	{
	    info.type = PropertyInfo.STRING_CLASS;
	    info.name = "CCity";
	    info.namespace = "http://schemas.datacontract.org/2004/07/Entity";
	}
	if (propertyIndex == count + 2)
	{
	    info.type = PropertyInfo.STRING_CLASS;
	    info.name = "CCountry";
	    info.namespace = "http://schemas.datacontract.org/2004/07/Entity";
	}
	if (propertyIndex == count + 3)
	{
	    info.type = PropertyInfo.STRING_CLASS;
	    info.name = "CDescription";
	    info.namespace = "http://schemas.datacontract.org/2004/07/Entity";
	}
	if (propertyIndex == count + 4)
	{
	    info.type = PropertyInfo.STRING_CLASS;
	    info.name = "CId";
	    info.namespace = "http://schemas.datacontract.org/2004/07/Entity";
	}
	if (propertyIndex == count + 5)
	{
	    // CIsEnable is the only own property described as a Boolean, matching the Boolean that
	    // getProperty returns for count + 5.
	    info.type = PropertyInfo.BOOLEAN_CLASS;
	    info.name = "CIsEnable";
	    info.namespace = "http://schemas.datacontract.org/2004/07/Entity";
	}
	if (propertyIndex == count + 6)
	{
	    info.type = PropertyInfo.STRING_CLASS;
	    info.name = "CLatitude";
	    info.namespace = "http://schemas.datacontract.org/2004/07/Entity";
	}
	if (propertyIndex == count + 7)
	{
	    info.type = PropertyInfo.STRING_CLASS;
	    info.name = "CLongitude";
	    info.namespace = "http://schemas.datacontract.org/2004/07/Entity";
	}
	if (propertyIndex == count + 8)
	{
	    info.type = PropertyInfo.STRING_CLASS;
	    info.name = "CName";
	    info.namespace = "http://schemas.datacontract.org/2004/07/Entity";
	}
	if (propertyIndex == count + 9)
	{
	    info.type = PropertyInfo.STRING_CLASS;
	    info.name = "CPhone";
	    info.namespace = "http://schemas.datacontract.org/2004/07/Entity";
	}
	if (propertyIndex == count + 10)
	{
	    info.type = PropertyInfo.STRING_CLASS;
	    info.name = "CPrimaryNotice";
	    info.namespace = "http://schemas.datacontract.org/2004/07/Entity";
	}
	if (propertyIndex == count + 11)
	{
	    info.type = PropertyInfo.STRING_CLASS;
	    info.name = "CSecoundNotice";
	    info.namespace = "http://schemas.datacontract.org/2004/07/Entity";
	}
	if (propertyIndex == count + 12)
	{
	    info.type = PropertyInfo.STRING_CLASS;
	    info.name = "DeviceId";
	    info.namespace = "http://schemas.datacontract.org/2004/07/Entity";
	}
	// This call runs for every index, including the 13 own ones, after the branches above, so
	// anything the parent writes into info for such an index takes effect last.
	super.getPropertyInfo(propertyIndex, arg1, info);
    }
    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}
