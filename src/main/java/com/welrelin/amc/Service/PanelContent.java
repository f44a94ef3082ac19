/*
 * Holds a panel's node, status and text read from a SoapObject and exposes them through ksoap2's
 * indexed property interface. Unlike the flat record types, the nested Node is converted by the
 * envelope. The status enum travels as text: the constructor parses it with
 * DeviceStatus.fromString, and getProperty returns its toString.
 */
package com.welrelin.amc.Service;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PanelContent extends AttributeContainer implements KvmSerializable {
	public ElementNode Node;
	public Enums.DeviceStatus PanelStatus;
	public String PanelText;
	
	public PanelContent(){
		super();
	}
	
	/**
	 * Needs the envelope for the Node conversion; obj must be a SoapObject or null.
	 */
	public PanelContent(AttributeContainer obj, ExtendedSoapSerializationEnvelope __envelope)
    {
        super();
        if (obj == null)
            return;
        Object __info;
        SoapObject __soapObject = (SoapObject)obj;
        if (__soapObject.hasProperty("Node")) {
			__info = __soapObject.getProperty("Node");
        	
			// The value goes to the envelope's get without a null check on __info, so how an empty
			// Node element is handled is left to the envelope.
			Node = (ElementNode) __envelope.get(__info,ElementNode.class);
		}
        if (__soapObject.hasProperty("PanelStatus")) {
			__info = __soapObject.getProperty("PanelStatus");
			if (__info != null && __info.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) __info;
				// Text status goes through Enums.DeviceStatus.fromString, while an already typed
				// enum value is kept as is in the branch below.
				if (j.toString() != null)
					this.PanelStatus = Enums.DeviceStatus.fromString( j.toString());
			}
			else if(__info != null && __info instanceof Enums.DeviceStatus){
				this.PanelStatus =  (Enums.DeviceStatus)__info;
			}
		}
        if (__soapObject.hasProperty("PanelText")) {
			__info = __soapObject.getProperty("PanelText");
			if (__info != null && __info.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) __info;
				if (j.toString() != null)
					this.PanelText =  j.toString();
			}
			else if(__info != null && __info instanceof String){
				this.PanelText =  (String)__info;
			}
		}
    }
	public Object getProperty(int propertyIndex) {
        // PanelStatus is returned as its toString text, matching the string type declared for
        // index 1. Null fields give NullSkip, and indexes other than 0 to 2 give null.
        return propertyIndex==0?Node!= null?Node:SoapPrimitive.NullSkip:propertyIndex==1?PanelStatus!= null?PanelStatus.toString():SoapPrimitive.NullSkip:propertyIndex==2?PanelText!= null?PanelText:SoapPrimitive.NullSkip:null;
        		
	}

	public int getPropertyCount() {
		return 3;
	}

	/**
	 * Index 0 carries ElementNode.class as its type, and indexes 1 and 2 are strings. The
	 * properties table is ignored.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
		if(propertyIndex==0)
        {
            info.type = ElementNode.class;
            info.name = "Node";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
		if(propertyIndex==1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PanelStatus";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
		if(propertyIndex==2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PanelText";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
	}

	public void setProperty(int propertyIndex, Object value) {
		// Values are only filled in through the SoapObject constructor.
	}

}
