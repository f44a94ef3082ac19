/*
 * Holds one map record read from a SOAP response and exposes it back to ksoap2 for writing. The
 * second constructor copies each known element out of a SoapObject into the matching public field.
 * A field stays null when its element is absent or holds a value of an unexpected type.
 * getPropertyCount, getProperty and getPropertyInfo form one indexed view of the same fourteen
 * fields: the serializer asks for the count, then fetches each index's value and its name, type
 * and namespace. Because of that, the three methods must agree index by index.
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
 * Extending AttributeContainer lets the object carry SOAP attributes alongside the KvmSerializable
 * property view.
 */
public class Map extends AttributeContainer implements KvmSerializable {
	/**
	 * Boxed types rather than primitives, so null can mean the element was missing; getProperty
	 * turns such a null into SoapPrimitive.NullSkip.
	 */
	public Double AddressHeight;
	public Integer AddressId;
	public Double AddressLeft;
	public Double AddressTop;
	public Double AddressWidth;
	
	/**
	 * Filled through Helper.ConvertFromWebService when the element arrives as text.
	 */
	public Date CreateTime;
	public String Description;
	public Integer Height;
	public Integer Id;
	public Integer Index;
	public Boolean IsMapAddressExists;
	/**
	 * Unlike the other string fields, this one accepts any non-null object and keeps its toString
	 * form.
	 */
	public String MapData;
	public String Name;
	public Integer Width;
	
	/**
	 * The no-argument constructor leaves every field null, so getProperty reports NullSkip for all
	 * fourteen indexes until fields are assigned directly.
	 */
	public Map(){
		super();
	}
	/**
	 * obj must be a SoapObject or null, because the cast below throws ClassCastException for any
	 * other AttributeContainer. Each element is read in its own block, so a missing element leaves
	 * only its own field null. The envelope parameter is not used here.
	 */
	public Map(AttributeContainer obj, ExtendedSoapSerializationEnvelope __envelope)
    {
        super();
        // A null source yields an object with all fields null rather than an exception.
        if (obj == null)
            return;
        Object __info;
        SoapObject __soapObject = (SoapObject)obj;
        if (__soapObject.hasProperty("AddressHeight")) {
			__info = __soapObject.getProperty("AddressHeight");
			// The exact-class test means a subclass of SoapPrimitive skips this branch, and only
			// the instanceof check below can still accept it.
			if (__info != null &&__info.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) __info;
				// Non-null text is parsed with Double parsing rules, so "12.5" becomes 12.5, while
				// non-numeric text throws NumberFormatException and aborts the whole constructor.
				if (j.toString() != null)
					this.AddressHeight = new Double(j.toString());
			}
			else if(__info != null && __info instanceof Double){
				this.AddressHeight = (Double)__info;
			}
		}
        if (__soapObject.hasProperty("AddressId")) {
			__info = __soapObject.getProperty("AddressId");
			if (__info != null &&__info.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) __info;
				// Integer.parseInt accepts only whole decimal text: "7" gives 7, while "7.0" or an
				// empty string throws NumberFormatException out of the constructor.
				if (j.toString() != null)
					this.AddressId = Integer.parseInt(j.toString());
			}
			else if(__info != null && __info instanceof Integer){
				this.AddressId = (Integer)__info;
			}
		}
        if (__soapObject.hasProperty("AddressLeft")) {
			__info = __soapObject.getProperty("AddressLeft");
			if (__info != null &&__info.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) __info;
				if (j.toString() != null)
					this.AddressLeft = new Double(j.toString());
			}
			else if(__info != null && __info instanceof Double){
				this.AddressLeft = (Double)__info;
			}
		}
        if (__soapObject.hasProperty("AddressTop")) {
			__info = __soapObject.getProperty("AddressTop");
			if (__info != null &&__info.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) __info;
				if (j.toString() != null)
					this.AddressTop = new Double(j.toString());
			}
			else if(__info != null && __info instanceof Double){
				this.AddressTop = (Double)__info;
			}
		}
        if (__soapObject.hasProperty("AddressWidth")) {
			__info = __soapObject.getProperty("AddressWidth");
			if (__info != null &&__info.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) __info;
				if (j.toString() != null)
					this.AddressWidth = new Double(j.toString());
			}
			else if(__info != null && __info instanceof Double){
				this.AddressWidth = (Double)__info;
			}
		}
        if (__soapObject.hasProperty("CreateTime")) {
			__info = __soapObject.getProperty("CreateTime");
			if (__info != null && __info.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) __info;
				// Date text is converted by Helper.ConvertFromWebService; a value the envelope
				// already turned into a Date is taken as is in the branch below.
				if (j.toString() != null)
					this.CreateTime =  Helper.ConvertFromWebService(j.toString());
			}
			else if(__info != null && __info instanceof Date){
				this.CreateTime =  (Date)__info;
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
        // Height and Width follow the same integer parsing rules as AddressId, while the four
        // Address box values are doubles.
        if (__soapObject.hasProperty("Height")) {
			__info = __soapObject.getProperty("Height");
			if (__info != null &&__info.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) __info;
				if (j.toString() != null)
					this.Height = Integer.parseInt(j.toString());
			}
			else if(__info != null && __info instanceof Integer){
				this.Height = (Integer)__info;
			}
		}
        if (__soapObject.hasProperty("Id")) {
			__info = __soapObject.getProperty("Id");
			if (__info != null &&__info.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) __info;
				if (j.toString() != null)
					this.Id = Integer.parseInt(j.toString());
			}
			else if(__info != null && __info instanceof Integer){
				this.Id = (Integer)__info;
			}
		}
        if (__soapObject.hasProperty("Index")) {
			__info = __soapObject.getProperty("Index");
			if (__info != null &&__info.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) __info;
				if (j.toString() != null)
					this.Index = Integer.parseInt(j.toString());
			}
			else if(__info != null && __info instanceof Integer){
				this.Index = (Integer)__info;
			}
		}
        if (__soapObject.hasProperty("IsMapAddressExists")) {
			__info = __soapObject.getProperty("IsMapAddressExists");
			if (__info != null &&__info.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) __info;
				// new Boolean(String) yields true only for "true" in any letter case, so "1" or
				// "yes" become false rather than failing.
				if (j.toString() != null)
					this.IsMapAddressExists = new Boolean(j.toString());
			}
			else if(__info != null && __info instanceof Boolean){
				this.IsMapAddressExists = (Boolean)__info;
			}
		}
        if (__soapObject.hasProperty("MapData")) {
			__info = __soapObject.getProperty("MapData");
			if (__info != null && __info.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) __info;
				if (j.toString() != null)
					this.MapData =  j.toString();
			}
			else if(__info != null){
				this.MapData =  __info.toString();
			}
		}
        if (__soapObject.hasProperty("Name")) {
			__info = __soapObject.getProperty("Name");
			if (__info != null && __info.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) __info;
				if (j.toString() != null)
					this.Name =  j.toString();
			}
			else if(__info != null && __info instanceof String){
				this.Name =  (String)__info;
			}
		}
        if (__soapObject.hasProperty("Width")) {
			__info = __soapObject.getProperty("Width");
			if (__info != null &&__info.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) __info;
				if (j.toString() != null)
					this.Width = Integer.parseInt(j.toString());
			}
			else if(__info != null && __info instanceof Integer){
				this.Width = (Integer)__info;
			}
		}
    }
	/**
	 * Indexes 0 to 13 follow the field order used by getPropertyInfo. An unset field returns
	 * SoapPrimitive.NullSkip instead of null, and an index outside that range returns null. For
	 * example, index 9 with Index unset gives NullSkip, and index 14 gives null.
	 */
	public Object getProperty(int propertyIndex) {
        return propertyIndex==0?AddressHeight!= null?AddressHeight:SoapPrimitive.NullSkip:propertyIndex==1?AddressId!= null?AddressId:SoapPrimitive.NullSkip:propertyIndex==2?AddressLeft!= null?AddressLeft:SoapPrimitive.NullSkip:propertyIndex==3?AddressTop!= null?AddressTop:SoapPrimitive.NullSkip:propertyIndex==4?AddressWidth!= null?AddressWidth:SoapPrimitive.NullSkip:propertyIndex==5?CreateTime!= null?CreateTime:SoapPrimitive.NullSkip:propertyIndex==6?Description!= null?Description:SoapPrimitive.NullSkip:propertyIndex==7?Height!= null?Height:SoapPrimitive.NullSkip:propertyIndex==8?Id!= null?Id:SoapPrimitive.NullSkip:propertyIndex==9?Index!= null?Index:SoapPrimitive.NullSkip:propertyIndex==10?IsMapAddressExists!= null?IsMapAddressExists:SoapPrimitive.NullSkip:propertyIndex==11?MapData!= null?MapData:SoapPrimitive.NullSkip:propertyIndex==12?Name!= null?Name:SoapPrimitive.NullSkip:propertyIndex==13?Width!= null?Width:SoapPrimitive.NullSkip:null;
        		
	}

	/**
	 * Must equal the number of indexes handled by getProperty and getPropertyInfo; adding a field
	 * means raising this count and extending both methods at the same index.
	 */
	public int getPropertyCount() {
		return 14;
	}

	/**
	 * Fills the caller's PropertyInfo in place for one index. The properties table is ignored, an
	 * index outside 0 to 13 leaves info unchanged, and every entry uses the same data-contract
	 * namespace.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
		if(propertyIndex==0)
        {
            // Double fields use Double.class directly, while the integer, boolean and string
            // fields use the PropertyInfo class constants.
            info.type = Double.class;
            info.name = "AddressHeight";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
		if(propertyIndex==1)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "AddressId";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
		if(propertyIndex==2)
        {
            info.type = Double.class;
            info.name = "AddressLeft";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
		if(propertyIndex==3)
        {
            info.type = Double.class;
            info.name = "AddressTop";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
		if(propertyIndex==4)
        {
            info.type = Double.class;
            info.name = "AddressWidth";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
		if(propertyIndex==5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CreateTime";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
		
		if(propertyIndex==6)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Description";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
		if(propertyIndex==7)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Height";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
		if(propertyIndex==8)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Id";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
		if(propertyIndex==9)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Index";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
		if(propertyIndex==10)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsMapAddressExists";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
		if(propertyIndex==11)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "MapData";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
		if(propertyIndex==12)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Name";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
		if(propertyIndex==13)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Width";
            info.namespace= "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
        }
	}

	public void setProperty(int propertyIndex, Object value) {
		// Values are only filled in through the SoapObject constructor.
	}

}
