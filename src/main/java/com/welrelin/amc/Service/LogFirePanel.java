/*
 * Converts a fire-panel log record of fifteen values between a ksoap2 SoapObject and typed Java
 * fields. The parsing constructor looks up each property by name and turns text values into
 * Integer, Boolean, String or Date, with the timestamp text handed to
 * Helper.ConvertFromWebService. getProperty, getPropertyCount and getPropertyInfo then present the
 * same fields by position 0 through 14, in declaration order, so the serializer can emit them.
 * Adding, removing or reordering a field means changing all three at the same position.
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
 * Implements KvmSerializable so ksoap2 can enumerate the fields by index, while AttributeContainer
 * holds any XML attributes of the element.
 */
public class LogFirePanel extends AttributeContainer implements KvmSerializable  
{
	
	/**
	 * Every field is a nullable wrapper and remains null when the response omits that property or
	 * supplies a value of an unexpected type; getProperty positions follow this declaration order.
	 */
	public Integer Address;
	public String DeviceName;
	public Integer ElementId;
	public String EventCode;
	public String EventCodeText;
	public Integer Id;
	public Boolean IsInputData;
	public String Location;
	public Integer LogId;
	public Integer Loop;
	public String MessageType;
	public Integer Node;
	public String PanelName;
	/**
	 * The only Date field: it is filled from text through Helper.ConvertFromWebService, or taken
	 * directly when the property already holds a Date.
	 */
	public Date Time;
	public Integer Zone;
	
	/**
	 * Leaves all fifteen fields null, which getProperty reports as SoapPrimitive.NullSkip.
	 */
	public LogFirePanel () {}
	
	/**
	 * Properties are read independently by name, so their order in the response does not matter
	 * and properties with other names are ignored.
	 */
	public LogFirePanel (AttributeContainer inObj, ExtendedSoapSerializationEnvelope envelope)
    {
        // A null input gives an object with every field null instead of an exception.
        if (inObj == null)
            return;
        // Throws ClassCastException if inObj is an AttributeContainer that is not a SoapObject.
        SoapObject soapObject=(SoapObject)inObj;
        if (soapObject.hasProperty("Address"))
        {
            Object obj = soapObject.getProperty("Address");
            // The exact-class test means a subclass of SoapPrimitive skips the text path and, not
            // being an Integer, leaves Address null.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Non-numeric text throws NumberFormatException out of the constructor, so one bad
                // integer field aborts the whole record; for example "12" yields 12, but "12a" or
                // "" throws.
                if(j.toString() !=null) Address = Integer.parseInt(j.toString());}
            else if (obj!= null && obj instanceof Integer){
                Address = (Integer) obj;}
        }
        if (soapObject.hasProperty("DeviceName"))
        {
            Object obj = soapObject.getProperty("DeviceName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // String fields copy the primitive's text as is, with no trimming or conversion.
                if(j.toString() !=null) DeviceName = j.toString();}
            else if (obj!= null && obj instanceof String){
                DeviceName = (String) obj;}
        }
        if (soapObject.hasProperty("ElementId"))
        {
            Object obj = soapObject.getProperty("ElementId");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                if(j.toString() !=null) ElementId = Integer.parseInt(j.toString());}
            else if (obj!= null && obj instanceof Integer){
                ElementId = (Integer) obj;}
        }
        if (soapObject.hasProperty("EventCode"))
        {
            Object obj = soapObject.getProperty("EventCode");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                if(j.toString() !=null) EventCode = j.toString();}
            else if (obj!= null && obj instanceof String){
                EventCode = (String) obj;}
        }
        if (soapObject.hasProperty("EventCodeText"))
        {
            Object obj = soapObject.getProperty("EventCodeText");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                if(j.toString() !=null) EventCodeText = j.toString();}
            else if (obj!= null && obj instanceof String){
                EventCodeText = (String) obj;}
        }
        if (soapObject.hasProperty("Id"))
        {
            Object obj = soapObject.getProperty("Id");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Id and LogId are parsed by the same rule as the other integer fields, so each
                // needs a value that fits in an int; "2147483648" throws.
                if(j.toString() !=null) Id = Integer.parseInt(j.toString());}
            else if (obj!= null && obj instanceof Integer){
                Id = (Integer) obj;}
        }
        if (soapObject.hasProperty("IsInputData"))
        {
            Object obj = soapObject.getProperty("IsInputData");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // new Boolean(text) is true only for "true" in any letter case; "false", "1" and
                // "0" all give false without an error.
                if(j.toString() !=null) IsInputData = new Boolean(j.toString());}
            else if (obj!= null && obj instanceof Boolean){
                IsInputData = (Boolean) obj;}
        }
        if (soapObject.hasProperty("Location"))
        {
            Object obj = soapObject.getProperty("Location");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                if(j.toString() !=null) Location = j.toString();}
            else if (obj!= null && obj instanceof String){
                Location = (String) obj;}
        }
        if (soapObject.hasProperty("LogId"))
        {
            Object obj = soapObject.getProperty("LogId");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                if(j.toString() !=null) LogId = Integer.parseInt(j.toString());}
            else if (obj!= null && obj instanceof Integer){
                LogId = (Integer) obj;}
        }
        if (soapObject.hasProperty("Loop"))
        {
            Object obj = soapObject.getProperty("Loop");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                if(j.toString() !=null) Loop = Integer.parseInt(j.toString());}
            else if (obj!= null && obj instanceof Integer){
                Loop = (Integer) obj;}
        }
        if (soapObject.hasProperty("MessageType"))
        {
            Object obj = soapObject.getProperty("MessageType");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                if(j.toString() !=null) MessageType = j.toString();}
            else if (obj!= null && obj instanceof String){
                MessageType = (String) obj;}
        }
        if (soapObject.hasProperty("Node"))
        {
            Object obj = soapObject.getProperty("Node");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                if(j.toString() !=null) Node = Integer.parseInt(j.toString());}
            else if (obj!= null && obj instanceof Integer){
                Node = (Integer) obj;}
        }
        if (soapObject.hasProperty("PanelName"))
        {
            Object obj = soapObject.getProperty("PanelName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                if(j.toString() !=null) PanelName = j.toString();}
            else if (obj!= null && obj instanceof String){
                PanelName = (String) obj;}
        }
        if (soapObject.hasProperty("Time"))
        {
            Object obj = soapObject.getProperty("Time");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // The timestamp text is passed to Helper.ConvertFromWebService, and whatever that
                // returns is stored in Time unchanged.
                if(j.toString() !=null) Time =Helper.ConvertFromWebService(j.toString());}
            else if (obj!= null && obj instanceof Date){
                Time = (Date) obj;}
        }
        if (soapObject.hasProperty("Zone"))
        {
            Object obj = soapObject.getProperty("Zone");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                if(j.toString() !=null) Zone = Integer.parseInt(j.toString());}
            else if (obj!= null && obj instanceof Integer){
                Zone = (Integer) obj;}
        }
    }
	
	@Override
	public Object getProperty(int propertyIndex) {
		 // Returns the field for positions 0 to 14 in declaration order, SoapPrimitive.NullSkip
		 // when that field is null, and null for any other position; for example, position 13
		 // yields the Time Date object and position 15 yields null.
		 return propertyIndex==0? (this.Address!=null?this.Address:SoapPrimitive.NullSkip):propertyIndex==1? (this.DeviceName!=null?this.DeviceName:SoapPrimitive.NullSkip):propertyIndex==2? (this.ElementId!=null?this.ElementId:SoapPrimitive.NullSkip):propertyIndex==3? (this.EventCode!=null?this.EventCode:SoapPrimitive.NullSkip):propertyIndex==4? (this.EventCodeText!=null?this.EventCodeText:SoapPrimitive.NullSkip):propertyIndex==5? (this.Id!=null?this.Id:SoapPrimitive.NullSkip):propertyIndex==6? (this.IsInputData!=null?this.IsInputData:SoapPrimitive.NullSkip):propertyIndex==7? (this.Location!=null?this.Location:SoapPrimitive.NullSkip):propertyIndex==8? (this.LogId!=null?this.LogId:SoapPrimitive.NullSkip):propertyIndex==9? (this.Loop!=null?this.Loop:SoapPrimitive.NullSkip):propertyIndex==10? (this.MessageType!=null?this.MessageType:SoapPrimitive.NullSkip):propertyIndex==11? (this.Node!=null?this.Node:SoapPrimitive.NullSkip):propertyIndex==12? (this.PanelName!=null?this.PanelName:SoapPrimitive.NullSkip):propertyIndex==13? (this.Time!=null?this.Time:SoapPrimitive.NullSkip):propertyIndex==14? (this.Zone!=null?this.Zone:SoapPrimitive.NullSkip):null;
	}

	@Override
	public int getPropertyCount() {
		// Must stay equal to the number of positions in getProperty and getPropertyInfo; a larger
		// count would make the serializer request positions for which getProperty returns null and
		// getPropertyInfo sets nothing.
		return 15;
	}
	
	@Override
	public void setProperty(int index, Object value) {
		
	}
	
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
		// Each branch sets the wire name, type class and namespace for one position; branches are
		// independent ifs, so at most one matches, and a position above 14 leaves info as passed
		// in.
		if(propertyIndex==0)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Address";
            // All fifteen elements of this record share one data-contract namespace, which differs
            // from the namespace Input uses.
            info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
        }
        if(propertyIndex==1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DeviceName";
            info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
        }
        if(propertyIndex==2)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ElementId";
            info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
        }
        if(propertyIndex==3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "EventCode";
            info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
        }
        if(propertyIndex==4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "EventCodeText";
            info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
        }
        if(propertyIndex==5)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Id";
            info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
        }
        if(propertyIndex==6)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsInputData";
            info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
        }
        if(propertyIndex==7)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Location";
            info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
        }
        if(propertyIndex==8)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "LogId";
            info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
        }
        if(propertyIndex==9)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Loop";
            info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
        }
        if(propertyIndex==10)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "MessageType";
            info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
        }
        if(propertyIndex==11)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Node";
            info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
        }
        if(propertyIndex==12)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PanelName";
            info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
        }
        if(propertyIndex==13)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Time";
            info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
        }
        // Zone is the last position; a new field needs a branch here, a matching branch in
        // getProperty, a parse block in the constructor and a higher count in getPropertyCount,
        // all at the same position.
        if(propertyIndex==14)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Zone";
            info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
        }
	}
 }
