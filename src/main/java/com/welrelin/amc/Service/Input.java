/*
 * Converts one SOAP record of five values (alarm status, index, active flag, name, priority)
 * between a ksoap2 SoapObject and typed Java fields. The parsing constructor reads each property
 * by name, while getProperty, getPropertyCount and getPropertyInfo expose the same values by
 * position 0 through 4 so the serializer can write them out. A position's field, wire name and
 * type must stay aligned across those three methods.
 */
package com.welrelin.amc.Service;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Input extends AttributeContainer implements KvmSerializable  
{
	
	public String AlarmStatus;
	public Integer Index;
	public Boolean IsActive;
	public String Name;
	public Integer Priority;
	
	public Input () {}
	
	/**
	 * A null inObj yields an object with every field null, and a field also stays null when its
	 * property is absent or holds an unexpected type; a non-null inObj that is not a SoapObject
	 * makes the cast below throw ClassCastException.
	 */
	public Input (AttributeContainer inObj, ExtendedSoapSerializationEnvelope envelope)
    {
        if (inObj == null)
            return;
        SoapObject soapObject=(SoapObject)inObj;
        if (soapObject.hasProperty("AlarmStatus"))
        {
            Object obj = soapObject.getProperty("AlarmStatus");
            // Only an object whose class is exactly SoapPrimitive takes the text path; any other
            // value is kept only if it already has the field's Java type.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                if(j.toString() !=null) AlarmStatus = j.toString();}
            else if (obj!= null && obj instanceof String){
                AlarmStatus = (String) obj;}
        }
        if (soapObject.hasProperty("Index"))
        {
            Object obj = soapObject.getProperty("Index");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Integer.parseInt throws NumberFormatException on non-numeric text, which escapes
                // the constructor; "7" gives 7, while "7.0" throws.
                if(j.toString() !=null) Index = Integer.parseInt(j.toString());}
            else if (obj!= null && obj instanceof Integer){
                Index = (Integer) obj;}
        }
        if (soapObject.hasProperty("IsActive"))
        {
            Object obj = soapObject.getProperty("IsActive");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // The Boolean(String) constructor is true only for "true" in any letter case, so
                // "True" gives true but "1" gives false rather than failing.
                if(j.toString() !=null) IsActive = new Boolean(j.toString());}
            else if (obj!= null && obj instanceof Boolean){
                IsActive = (Boolean) obj;}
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
        if (soapObject.hasProperty("Priority"))
        {
            Object obj = soapObject.getProperty("Priority");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                if(j.toString() !=null) Priority = Integer.parseInt(j.toString());}
            else if (obj!= null && obj instanceof Integer){
                Priority = (Integer) obj;}
        }
    }
	
	@Override
	public Object getProperty(int propertyIndex) {
		 // Returns the field for positions 0 to 4 in declaration order, SoapPrimitive.NullSkip for
		 // a field that is null, and null for any other position.
		 return propertyIndex==0? (this.AlarmStatus!=null?this.AlarmStatus:SoapPrimitive.NullSkip):propertyIndex==1? (this.Index!=null?this.Index:SoapPrimitive.NullSkip):propertyIndex==2? (this.IsActive!=null?this.IsActive:SoapPrimitive.NullSkip):propertyIndex==3? (this.Name!=null?this.Name:SoapPrimitive.NullSkip):propertyIndex==4? (this.Priority!=null?this.Priority:SoapPrimitive.NullSkip):null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of positions that getProperty and getPropertyInfo handle, since
		// the serializer asks only for indexes below this count.
		return 5;
	}
	
	@Override
	public void setProperty(int index, Object value) {
		
	}
	
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
		// Each branch fills the supplied PropertyInfo with the wire name, type class and namespace
		// for one position; an index outside 0 to 4 leaves info as passed in.
		if(propertyIndex==0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AlarmStatus";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
        if(propertyIndex==1)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Index";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
        if(propertyIndex==2)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsActive";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
        if(propertyIndex==3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Name";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
        if(propertyIndex==4)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Priority";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
	}
	
	
}
