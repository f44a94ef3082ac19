/*
 * Holds one output record with two captions, a description, an id and a status flag. It is filled
 * from a SoapObject and written back through ksoap2's indexed property interface. The constructor
 * copies each present element into its field, and absent or unexpected values leave the field
 * null. getProperty, getPropertyInfo and getPropertyCount describe the same five fields in the
 * same index order, which the serializer relies on when it walks indexes 0 to 4.
 */
package com.welrelin.amc.Service;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Output extends AttributeContainer implements KvmSerializable {
	
    public String ActiveCaption;
    public String Description;
    public Integer Id;
    public String PassiveCaption;
    public Boolean Status;
    
    public Output(){
    	super();
    }
    
    /**
     * obj must be a SoapObject or null, because any other AttributeContainer makes the cast throw
     * ClassCastException. The envelope parameter is not used in this constructor.
     */
    public Output(AttributeContainer obj, ExtendedSoapSerializationEnvelope __envelope)
    {
        super();

        // Null input returns an object with every field null.
        if (obj == null)
            return;

        Object __info;
        SoapObject __soapObject = (SoapObject)obj;
        if (__soapObject.hasProperty("ActiveCaption")) {
			__info = __soapObject.getProperty("ActiveCaption");
			if (__info != null && __info.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) __info;
				if (j.toString() != null)
					this.ActiveCaption =  j.toString();
			}
			else if(__info != null && __info instanceof String){
				this.ActiveCaption =  (String)__info;
			}
		}
        if (__soapObject.hasProperty("Description")) {
			__info = __soapObject.getProperty("Description");
			if (__info != null && __info.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) __info;
				if (j.toString() != null)
					this.Description =  j.toString();
			}
			else if(__info != null && __info instanceof String){
				this.Description =  (String)__info;
			}
		}
        if (__soapObject.hasProperty("Id")) {
			__info = __soapObject.getProperty("Id");
			if (__info != null &&__info.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) __info;
				// Id text must be whole decimal digits: "42" gives 42, and anything else throws
				// NumberFormatException out of the constructor.
				if (j.toString() != null)
					this.Id = Integer.parseInt(j.toString());
			}
			else if(__info != null && __info instanceof Integer){
				this.Id = (Integer)__info;
			}
		}
        if (__soapObject.hasProperty("PassiveCaption")) {
			__info = __soapObject.getProperty("PassiveCaption");
			if (__info != null && __info.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) __info;
				if (j.toString() != null)
					this.PassiveCaption =  j.toString();
			}
			else if(__info != null && __info instanceof String){
				this.PassiveCaption =  (String)__info;
			}
		}
        if (__soapObject.hasProperty("Status")) {
			__info = __soapObject.getProperty("Status");
			if (__info != null &&__info.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) __info;
				// Status becomes true only when the text is "true" in any letter case, so "1"
				// gives false.
				if (j.toString() != null)
					this.Status = new Boolean(j.toString());
			}
			else if(__info != null && __info instanceof Boolean){
				this.Status = (Boolean)__info;
			}
		}
    }
	/**
	 * Indexes 0 to 4 map to ActiveCaption, Description, Id, PassiveCaption and Status. Null fields
	 * become NullSkip, and any other index returns null.
	 */
	public Object getProperty(int propertyIndex) {
        return propertyIndex==0?ActiveCaption!= null?ActiveCaption:SoapPrimitive.NullSkip:propertyIndex==1?Description!= null?Description:SoapPrimitive.NullSkip:propertyIndex==2?Id!= null?Id:SoapPrimitive.NullSkip:propertyIndex==3?PassiveCaption!= null?PassiveCaption:SoapPrimitive.NullSkip:propertyIndex==4?Status!= null?Status:SoapPrimitive.NullSkip:null;
        		
	}

	/**
	 * Has to match the five indexes served by getProperty and getPropertyInfo.
	 */
	public int getPropertyCount() {
		return 5;
	}

	/**
	 * Writes name, type and namespace into the supplied info. The properties table is ignored, and
	 * an out-of-range index leaves info untouched.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
		if(propertyIndex==0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ActiveCaption";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
		if(propertyIndex==1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Description";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
		if(propertyIndex==2)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Id";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
		if(propertyIndex==3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PassiveCaption";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
		if(propertyIndex==4)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "Status";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
	}

	public void setProperty(int propertyIndex, Object value) {
		// Values are only filled in through the SoapObject constructor.
	}

}
