/*
 * Holds one log record exchanged with a SOAP service through ksoap2, as thirty-one nullable public
 * fields. The two-argument constructor fills the fields from a parsed SoapObject by looking up
 * each element by name and turning its text into an Integer, Boolean or Date, or keeping it as a
 * String. For writing, the ksoap2 serializer asks getPropertyCount for the number of slots. Then,
 * for each index from 0 to 30, it calls getPropertyInfo for the element name and type and
 * getProperty for the value. All three methods depend on one shared index order, the alphabetical
 * field order, so adding or moving a field means changing all three together.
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
 * Extends AttributeContainer and implements KvmSerializable so that ksoap2 can walk the object by
 * index when writing it. An instance has no state beyond its public fields, which callers read and
 * set directly.
 */
public class MobileLog extends AttributeContainer implements KvmSerializable {

	/**
	 * Every field starts as null. A field stays null when the response lacked the element or held
	 * it in an unexpected shape, and on writing a null field becomes the skip marker rather than
	 * an empty value.
	 */
	public Integer Address;
	public Integer AvailableCamera;
	public String City;
	public String ConstructionAddress;
	public String ConstructionDescription;
	public Integer ConstructionId;
	public String ConstructionName;
	public String Country;
	public Integer DeviceAddressId;
	public String DeviceName;
	public Integer ElementId;
	public String EventCode;
	public String EventCodeText;
	public Integer Id;
	public Boolean IsInputData;
	/**
	 * Latitude and Longitude are kept as the text received, with no numeric parsing applied.
	 */
	public String Latitude;
	public String Location;
	public Integer LogId;
	public String Longitude;
	public Integer Loop;
	public Integer MapId;
	public String MessageText;
	public String MessageType;
	public Integer Node;
	public String PanelName;
	public String Phone;
	public String PrimaryNotice;
	public String SecondNotice;
	/**
	 * Set either from a Date object already present in the response or from text converted by
	 * Helper.ConvertFromWebService.
	 */
	public Date Time;
	public Integer UserId;
	public Integer Zone;





	/**
	 * Leaves every field null, so getProperty reports all thirty-one slots as the skip marker
	 * until fields are assigned.
	 */
	public MobileLog()
	{
	}


	/**
	 * Copies values out of a received SoapObject. An AttributeContainer that is not a SoapObject
	 * fails the cast below with a ClassCastException.
	 */
	public MobileLog(AttributeContainer inObj, ExtendedSoapSerializationEnvelope envelope)
	{		
		// Returning here gives the same all-null record as the no-argument constructor.
		if (inObj == null)
			return;
		SoapObject soapObject=(SoapObject)inObj;
		
		// obj and j are shared by every block below, but each block assigns them before reading,
		// so no value carries over from one property to the next.
		Object obj;
		SoapPrimitive j;
		// Each block follows one pattern. It skips an absent element, converts the text when
		// ksoap2 delivered a SoapPrimitive, or takes the value as is when it already arrived as
		// the target Java type; any other shape leaves the field null. Example: an Address element
		// whose text is 42 becomes the Integer 42.
		if (soapObject.hasProperty("Address")) {
			obj=soapObject.getProperty("Address");
			// getClass().equals requires exactly SoapPrimitive, so an instance of a subclass falls
			// through to the instanceof test and, not being an Integer, is dropped.
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				// Integer.parseInt throws NumberFormatException for text that is not a whole
				// number, including empty text or a value beyond the int range. That exception
				// ends the whole constructor, and every later field stays null.
				if(j!=null && j.toString()!=null)
					this.Address = Integer.parseInt(j.toString());
			}else if(obj!=null && obj instanceof Integer){
				this.Address=(Integer)obj;
			}
		}
		if (soapObject.hasProperty("AvailableCamera")) {
			obj=soapObject.getProperty("AvailableCamera");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.AvailableCamera = Integer.parseInt(j.toString());
			}else if(obj!=null && obj instanceof Integer){
				this.AvailableCamera=(Integer)obj;
			}
		}
		// String fields keep the primitive's toString text exactly, with no trimming or
		// conversion.
		if (soapObject.hasProperty("City")) {
			obj=soapObject.getProperty("City");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.City = j.toString();
			}else if(obj!=null && obj instanceof String){
				this.City=(String)obj;
			}
		}
		if (soapObject.hasProperty("ConstructionAddress")) {
			obj=soapObject.getProperty("ConstructionAddress");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.ConstructionAddress = j.toString();
			}else if(obj!=null && obj instanceof String){
				this.ConstructionAddress=(String)obj;
			}
		}
		if (soapObject.hasProperty("ConstructionDescription")) {
			obj=soapObject.getProperty("ConstructionDescription");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.ConstructionDescription = j.toString();
			}else if(obj!=null && obj instanceof String){
				this.ConstructionDescription=(String)obj;
			}
		}
		if (soapObject.hasProperty("ConstructionId")) {
			obj=soapObject.getProperty("ConstructionId");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.ConstructionId = Integer.parseInt(j.toString());
			}else if(obj!=null && obj instanceof Integer){
				this.ConstructionId=(Integer)obj;
			}
		}
		if (soapObject.hasProperty("ConstructionName")) {
			obj=soapObject.getProperty("ConstructionName");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.ConstructionName = j.toString();
			}else if(obj!=null && obj instanceof String){
				this.ConstructionName=(String)obj;
			}
		}
		if (soapObject.hasProperty("Country")) {
			obj=soapObject.getProperty("Country");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.Country = j.toString();
			}else if(obj!=null && obj instanceof String){
				this.Country=(String)obj;
			}
		}
		if (soapObject.hasProperty("DeviceAddressId")) {
			obj=soapObject.getProperty("DeviceAddressId");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.DeviceAddressId = Integer.parseInt(j.toString());
			}else if(obj!=null && obj instanceof Integer){
				this.DeviceAddressId=(Integer)obj;
			}
		}
		if (soapObject.hasProperty("DeviceName")) {
			obj=soapObject.getProperty("DeviceName");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.DeviceName = j.toString();
			}else if(obj!=null && obj instanceof String){
				this.DeviceName=(String)obj;
			}
		}
		if (soapObject.hasProperty("ElementId")) {
			obj=soapObject.getProperty("ElementId");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.ElementId = Integer.parseInt(j.toString());
			}else if(obj!=null && obj instanceof Integer){
				this.ElementId=(Integer)obj;
			}
		}
		// EventCode is kept as text, so a code with leading zeros or letters keeps its exact form.
		if (soapObject.hasProperty("EventCode")) {
			obj=soapObject.getProperty("EventCode");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.EventCode = j.toString();
			}else if(obj!=null && obj instanceof String){
				this.EventCode=(String)obj;
			}
		}
		if (soapObject.hasProperty("EventCodeText")) {
			obj=soapObject.getProperty("EventCodeText");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.EventCodeText = j.toString();
			}else if(obj!=null && obj instanceof String){
				this.EventCodeText=(String)obj;
			}
		}
		if (soapObject.hasProperty("Id")) {
			obj=soapObject.getProperty("Id");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.Id = Integer.parseInt(j.toString());
			}else if(obj!=null && obj instanceof Integer){
				this.Id=(Integer)obj;
			}
		}
		// new Boolean gives true only for the text true in any letter case. The text 1, false or
		// anything else becomes false, and no exception is thrown.
		if (soapObject.hasProperty("IsInputData")) {
			obj=soapObject.getProperty("IsInputData");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.IsInputData = new Boolean(j.toString());
			}else if(obj!=null && obj instanceof Boolean){
				this.IsInputData=(Boolean)obj;
			}
		}
		if (soapObject.hasProperty("Latitude")) {
			obj=soapObject.getProperty("Latitude");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.Latitude = j.toString();
			}else if(obj!=null && obj instanceof String){
				this.Latitude=(String)obj;
			}
		}
		if (soapObject.hasProperty("Location")) {
			obj=soapObject.getProperty("Location");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.Location = j.toString();
			}else if(obj!=null && obj instanceof String){
				this.Location=(String)obj;
			}
		}
		if (soapObject.hasProperty("LogId")) {
			obj=soapObject.getProperty("LogId");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.LogId = Integer.parseInt(j.toString());
			}else if(obj!=null && obj instanceof Integer){
				this.LogId=(Integer)obj;
			}
		}
		if (soapObject.hasProperty("Longitude")) {
			obj=soapObject.getProperty("Longitude");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.Longitude = j.toString();
			}else if(obj!=null && obj instanceof String){
				this.Longitude=(String)obj;
			}
		}
		if (soapObject.hasProperty("Loop")) {
			obj=soapObject.getProperty("Loop");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.Loop = Integer.parseInt(j.toString());
			}else if(obj!=null && obj instanceof Integer){
				this.Loop=(Integer)obj;
			}
		}
		if (soapObject.hasProperty("MapId")) {
			obj=soapObject.getProperty("MapId");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.MapId = Integer.parseInt(j.toString());
			}else if(obj!=null && obj instanceof Integer){
				this.MapId=(Integer)obj;
			}
		}
		if (soapObject.hasProperty("MessageText")) {
			obj=soapObject.getProperty("MessageText");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.MessageText = j.toString();
			}else if(obj!=null && obj instanceof String){
				this.MessageText=(String)obj;
			}
		}
		if (soapObject.hasProperty("MessageType")) {
			obj=soapObject.getProperty("MessageType");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.MessageType = j.toString();
			}else if(obj!=null && obj instanceof String){
				this.MessageType=(String)obj;
			}
		}
		if (soapObject.hasProperty("Node")) {
			obj=soapObject.getProperty("Node");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.Node = Integer.parseInt(j.toString());
			}else if(obj!=null && obj instanceof Integer){
				this.Node=(Integer)obj;
			}
		}
		if (soapObject.hasProperty("PanelName")) {
			obj=soapObject.getProperty("PanelName");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.PanelName = j.toString();
			}else if(obj!=null && obj instanceof String){
				this.PanelName=(String)obj;
			}
		}
		if (soapObject.hasProperty("Phone")) {
			obj=soapObject.getProperty("Phone");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.Phone = j.toString();
			}else if(obj!=null && obj instanceof String){
				this.Phone=(String)obj;
			}
		}
		if (soapObject.hasProperty("PrimaryNotice")) {
			obj=soapObject.getProperty("PrimaryNotice");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.PrimaryNotice = j.toString();
			}else if(obj!=null && obj instanceof String){
				this.PrimaryNotice=(String)obj;
			}
		}
		if (soapObject.hasProperty("SecondNotice")) {
			obj=soapObject.getProperty("SecondNotice");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.SecondNotice = j.toString();
			}else if(obj!=null && obj instanceof String){
				this.SecondNotice=(String)obj;
			}
		}
		// Time is the one field whose text is converted outside this class, so its accepted format
		// is decided entirely by Helper.ConvertFromWebService.
		if (soapObject.hasProperty("Time")) {
			obj=soapObject.getProperty("Time");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.Time = Helper.ConvertFromWebService(j.toString());
			}else if(obj!=null && obj instanceof Date){
				this.Time=(Date)obj;
			}
		}
		if (soapObject.hasProperty("UserId")) {
			obj=soapObject.getProperty("UserId");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.UserId = Integer.parseInt(j.toString());
			}else if(obj!=null && obj instanceof Integer){
				this.UserId=(Integer)obj;
			}
		}
		// Elements in the response beyond these thirty-one names are ignored, since each block
		// looks up only its own name.
		if (soapObject.hasProperty("Zone")) {
			obj=soapObject.getProperty("Zone");
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
				j =(SoapPrimitive)obj;
				if(j!=null && j.toString()!=null)
					this.Zone = Integer.parseInt(j.toString());
			}else if(obj!=null && obj instanceof Integer){
				this.Zone=(Integer)obj;
			}
		}




	}
	/**
	 * Maps an index to its field through a chain of conditional expressions, in the same order as
	 * getPropertyInfo. A set field is returned as its boxed object. An unset field returns
	 * SoapPrimitive.NullSkip, the ksoap2 marker for an element to leave out, so a null never
	 * reaches the serializer as a value. Example: index 28 gives NullSkip while Time is null and
	 * gives the Date itself once Time is set. An index outside 0 to 30 reaches the last branch and
	 * returns null.
	 */
	public Object getProperty(int propertyIndex) {
		return propertyIndex==0?Address!=null?Address:SoapPrimitive.NullSkip:  
			propertyIndex==1?AvailableCamera!=null?AvailableCamera:SoapPrimitive.NullSkip:
			propertyIndex==2?City!=null?City:SoapPrimitive.NullSkip:
			propertyIndex==3?ConstructionAddress!=null?ConstructionAddress:SoapPrimitive.NullSkip:
			propertyIndex==4?ConstructionDescription!=null?ConstructionDescription:SoapPrimitive.NullSkip:
			propertyIndex==5?ConstructionId!=null?ConstructionId:SoapPrimitive.NullSkip:
			propertyIndex==6?ConstructionName!=null?ConstructionName:SoapPrimitive.NullSkip:
			propertyIndex==7?Country!=null?Country:SoapPrimitive.NullSkip:
			propertyIndex==8?DeviceAddressId!=null?DeviceAddressId:SoapPrimitive.NullSkip:
			propertyIndex==9?DeviceName!=null?DeviceName:SoapPrimitive.NullSkip:
			propertyIndex==10?ElementId!=null?ElementId:SoapPrimitive.NullSkip:
			propertyIndex==11?EventCode!=null?EventCode:SoapPrimitive.NullSkip:
			propertyIndex==12?EventCodeText!=null?EventCodeText:SoapPrimitive.NullSkip:
			propertyIndex==13?Id!=null?Id:SoapPrimitive.NullSkip:
			propertyIndex==14?IsInputData!=null?IsInputData:SoapPrimitive.NullSkip:
			propertyIndex==15?Latitude!=null?Latitude:SoapPrimitive.NullSkip:
			propertyIndex==16?Location!=null?Location:SoapPrimitive.NullSkip:
			propertyIndex==17?LogId!=null?LogId:SoapPrimitive.NullSkip:
			propertyIndex==18?Longitude!=null?Longitude:SoapPrimitive.NullSkip:
			propertyIndex==19?Loop!=null?Loop:SoapPrimitive.NullSkip:
			propertyIndex==20?MapId!=null?MapId:SoapPrimitive.NullSkip:
			propertyIndex==21?MessageText!=null?MessageText:SoapPrimitive.NullSkip:
			propertyIndex==22?MessageType!=null?MessageType:SoapPrimitive.NullSkip:
			propertyIndex==23?Node!=null?Node:SoapPrimitive.NullSkip:
			propertyIndex==24?PanelName!=null?PanelName:SoapPrimitive.NullSkip:
			propertyIndex==25?Phone!=null?Phone:SoapPrimitive.NullSkip:
			propertyIndex==26?PrimaryNotice!=null?PrimaryNotice:SoapPrimitive.NullSkip:
			propertyIndex==27?SecondNotice!=null?SecondNotice:SoapPrimitive.NullSkip:
			propertyIndex==28?Time!=null?Time:SoapPrimitive.NullSkip:
			propertyIndex==29?UserId!=null?UserId:SoapPrimitive.NullSkip:
			propertyIndex==30?Zone!=null?Zone:SoapPrimitive.NullSkip:
			null;
	}


	/**
	 * This value must equal the number of index branches in getProperty and getPropertyInfo.
	 * Raising it without adding branches would hand the serializer null values and untouched
	 * PropertyInfo objects for the extra indexes.
	 */
	public int getPropertyCount() {
		return 31;
	}
	/**
	 * Fills the caller's PropertyInfo with the element name, the ksoap2 type class and the
	 * data-contract namespace, which all slots share. The tests are separate if statements rather
	 * than an else-if chain, so all thirty-one are checked, but at most one can match. An index
	 * outside 0 to 30 leaves info exactly as the caller passed it.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if(propertyIndex==0){
			// INTEGER_CLASS here matches the Integer that getProperty returns for index 0, so
			// changing a field's type means changing both methods.
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Address";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==1){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "AvailableCamera";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==2){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "City";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==3){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ConstructionAddress";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==4){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ConstructionDescription";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==5){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ConstructionId";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==6){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ConstructionName";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==7){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Country";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==8){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "DeviceAddressId";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==9){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DeviceName";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==10){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ElementId";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==11){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EventCode";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==12){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EventCodeText";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==13){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Id";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		// BOOLEAN_CLASS pairs with the Boolean that getProperty returns for IsInputData at index
		// 14.
		if(propertyIndex==14){
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsInputData";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==15){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Latitude";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==16){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Location";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==17){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "LogId";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==18){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Longitude";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==19){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Loop";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==20){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "MapId";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==21){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MessageText";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==22){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MessageType";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==23){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Node";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==24){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PanelName";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==25){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Phone";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==26){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PrimaryNotice";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==27){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SecondNotice";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==28){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Time";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		if(propertyIndex==29){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "UserId";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}
		// Index 30 is the last slot, which is why getPropertyCount returns 31. A new field needs
		// its own index here, a branch in getProperty and a higher count.
		if(propertyIndex==30){
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Zone";
			info.namespace= "http://schemas.datacontract.org/2004/07/Entity";
		}

	}
	public void setProperty(int arg0, Object arg1) {}
}
