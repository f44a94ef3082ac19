/*
 * Holds an error code, the latest event and an event total read from a SoapObject, and exposes
 * them through ksoap2's indexed property interface. The two integers are parsed from text, while
 * LastestEvent is a nested MobileLog whose conversion is delegated to the envelope. getProperty,
 * getPropertyInfo and getPropertyCount share the index order ErrorCode, LastestEvent, TotalEvent.
 */
package com.welrelin.amc.Service;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PreInformation extends AttributeContainer implements KvmSerializable {
	
	public Integer ErrorCode;
	public MobileLog LastestEvent;
	public Integer TotalEvent;
	
	public PreInformation(){
		super();
	}
	
	/**
	 * obj must be a SoapObject or null; a null obj returns with all three fields null.
	 */
	public PreInformation(AttributeContainer obj, ExtendedSoapSerializationEnvelope __envelope)
    {
        super();

        if (obj == null)
            return;

        Object __info;
        SoapObject __soapObject = (SoapObject)obj;
        if (__soapObject.hasProperty("ErrorCode")) {
			__info = __soapObject.getProperty("ErrorCode");
			if (__info != null &&__info.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) __info;
				// ErrorCode must be whole decimal text such as "3"; any other text throws
				// NumberFormatException from the constructor.
				if (j.toString() != null)
					this.ErrorCode = Integer.parseInt(j.toString());
			}
			else if(__info != null && __info instanceof Integer){
				this.ErrorCode = (Integer)__info;
			}
		}
        if (__soapObject.hasProperty("LastestEvent")) {
			__info = __soapObject.getProperty("LastestEvent");
        	// Delegated to the envelope's get with MobileLog.class as the target, with no null or
        	// type check on __info here.
        	LastestEvent = (MobileLog) __envelope.get(__info,MobileLog.class);
		}
        if (__soapObject.hasProperty("TotalEvent")) {
			__info = __soapObject.getProperty("TotalEvent");
			if (__info != null &&__info.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) __info;
				if (j.toString() != null)
					this.TotalEvent = Integer.parseInt(j.toString());
			}
			else if(__info != null && __info instanceof Integer){
				this.TotalEvent = (Integer)__info;
			}
		}
    }
	public Object getProperty(int propertyIndex) {
        // Null fields give NullSkip, and an index outside 0 to 2 gives null.
        return propertyIndex==0?ErrorCode!= null?ErrorCode:SoapPrimitive.NullSkip:propertyIndex==1?LastestEvent!= null?LastestEvent:SoapPrimitive.NullSkip:propertyIndex==2?TotalEvent!= null?TotalEvent:SoapPrimitive.NullSkip:null;
        		
	}

	/**
	 * Keep in step with the three indexes handled by getProperty and getPropertyInfo.
	 */
	public int getPropertyCount() {
		return 3;
	}

	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
		if(propertyIndex==0)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ErrorCode";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
		if(propertyIndex==1)
        {
            info.type = MobileLog.class;
            info.name = "LastestEvent";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
		if(propertyIndex==2)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "TotalEvent";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
	}

	public void setProperty(int propertyIndex, Object value) {
		// Values are only filled in through the SoapObject constructor.
	}

}
