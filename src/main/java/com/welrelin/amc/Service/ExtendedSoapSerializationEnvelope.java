/*
 * Extends the ksoap2 SOAP 1.1 envelope so that replies become this package's typed classes and
 * outgoing objects carry their XML type names. The static classNames table keys each Java class by
 * its data-contract namespace and type name joined with "^^". get reads the table forward to pick
 * the class to construct, and writeProperty reads it backward to write xsi:type. The remaining
 * methods turn kdom fault or header elements into SoapObject or SoapPrimitive values that get can
 * then convert.
 */
package com.welrelin.amc.Service;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

@SuppressWarnings("rawtypes")
public class ExtendedSoapSerializationEnvelope extends SoapSerializationEnvelope {

    /**
     * Filled once at class load and shared by every envelope. A key must be the namespace, then
     * "^^", then the XML type name exactly as the server sends it. A class listed under two keys
     * would leave the written type name to Helper.getKeyByValue.
     */
    static HashMap<String , Class> classNames= new HashMap<String, Class>();
    
    protected static final int QNAME_NAMESPACE = 0;
    
    static 
    {
    	// Entity
    	/////////
    	classNames.put("http://schemas.datacontract.org/2004/07/Entity^^Company", Company.class);
    	classNames.put("http://schemas.datacontract.org/2004/07/Entity^^Culture", Culture.class);
    	classNames.put("http://schemas.datacontract.org/2004/07/Entity^^MobileLog", MobileLog.class);
    	classNames.put("http://schemas.datacontract.org/2004/07/Entity^^Camera", Camera.class);
    	classNames.put("http://schemas.datacontract.org/2004/07/Entity^^Construction", Construction.class);
    	classNames.put("http://schemas.datacontract.org/2004/07/Entity^^Element", Element.class);
    	classNames.put("http://schemas.datacontract.org/2004/07/Entity^^ElementNode", ElementNode.class);
    	classNames.put("http://schemas.datacontract.org/2004/07/Entity^^SPLogFirePanel", SPLogFirePanel.class);
    	classNames.put("http://schemas.datacontract.org/2004/07/Entity^^LogFirePanel", LogFirePanel.class);
    	
    	
    	// Service
    	//////////
    	classNames.put("http://schemas.datacontract.org/2004/07/AMCServer.WebService^^UserInformation", UserInformation.class);
    	classNames.put("http://schemas.datacontract.org/2004/07/AMCServer.WebService^^UserContent", UserContent.class);
    	classNames.put("http://schemas.datacontract.org/2004/07/AMCServer.WebService^^IOBag", IOBag.class);
    	classNames.put("http://schemas.datacontract.org/2004/07/AMCServer.WebService^^Input", Input.class);
    	classNames.put("http://schemas.datacontract.org/2004/07/AMCServer.WebService^^Output", Output.class);
    	classNames.put("http://schemas.datacontract.org/2004/07/AMCServer.WebService^^PreInformation", PreInformation.class);
    	classNames.put("http://schemas.datacontract.org/2004/07/AMCServer.WebService^^Map", Map.class);
    	classNames.put("http://schemas.datacontract.org/2004/07/AMCServer.WebService^^ElementStatus", ElementStatus.class);
    	classNames.put("http://schemas.datacontract.org/2004/07/AMCServer.WebService^^PanelContent", PanelContent.class);

    	
    }
    
    /**
     * Sets SOAP 1.1 and turns on implicit types, so values that match their declared type are
     * written without xsi:type. It also registers the Guid, Date and Float marshals.
     */
    public ExtendedSoapSerializationEnvelope() {
        super(SoapEnvelope.VER11);
        implicitTypes = true;
        new MarshalGuid().register(this);
        new MarshalDate().register(this);
        new MarshalFloat().register(this);
    }

    private final String MsNs = "http://schemas.microsoft.com/2003/10/Serialization/";
    private static final String TYPE_LABEL = "type";
    
    @Override
    protected void writeProperty(XmlSerializer writer, Object obj,
                                 PropertyInfo type) throws IOException {
        // Null and NullNilElement become an element flagged with a nil attribute; under the SOAP
        // 1.1 version set in the constructor, that attribute is named null.
        if (obj == null || obj == SoapPrimitive.NullNilElement) {
            writer.attribute(xsi, version >= VER12 ? "nil" : "null", "true");
            return;
        }
        Object[] qName = getInfo(null, obj);
        // Multi-referenced properties, and types whose registered info has a third entry, go to
        // the base writer unchanged.
        if (type.multiRef || (qName[2] != null)) {
            super.writeProperty(writer, obj, type);
        } else {

            // Because implicitTypes is set, xsi:type is written only when the value's class
            // differs from the declared type, the value is not a Vector, and the declared type is
            // not String. For example, an Integer declared as INTEGER_CLASS gets no attribute.
            if (!implicitTypes
                    || (obj.getClass() != type.type)
                    && (!Vector.class.isAssignableFrom(obj.getClass()) && (type.type != String.class))) {
            	
            	// Prefer the registered XML type name for known classes
            	String xmlName = Helper.getKeyByValue(classNames, obj.getClass());
            	if (xmlName != null)
            	{
            		// The key splits into namespace and type name; an ElementNode key, for
            		// example, yields the entity namespace and ElementNode. getPrefix with true
            		// declares a prefix for that namespace if the writer has none.
            		String[] parts = xmlName.split("\\^\\^");
            		
            		String space = parts[0];
                    String prefix = writer.getPrefix(space, true);
                    writer.attribute(xsi, TYPE_LABEL, prefix + ":" + parts[1]);
            	}
            	else
            	{
	                String space = type.getNamespace();
	                String prefix = writer.getPrefix(space, true);
	                writer.attribute(xsi, TYPE_LABEL, prefix + ":" + obj.getClass().getSimpleName());
            	}

            }

            writeElement(writer, obj, type, qName[3]);
        }
    }

    public SoapObject GetExceptionDetail(org.kxml2.kdom.Element detail)
    {
        org.kxml2.kdom.Element exceptionDetail = detail.getElement(0);
        return GetSoapObject(exceptionDetail);
    }

    /**
     * Writes the kdom element back to XML text and parses it again with a namespace-aware parser,
     * because readSerializable needs a pull parser positioned on the start tag; nextTag moves it
     * there. Any failure is printed and null is returned.
     */
    public SoapObject GetSoapObject(org.kxml2.kdom.Element detail)
    {
        SoapObject so = null;
        try {
            XmlSerializer serializer = XmlPullParserFactory.newInstance().newSerializer();

            StringWriter stringWriter = new StringWriter();
            serializer.setOutput(stringWriter);

            detail.write(serializer);
            serializer.flush();

            XmlPullParser xpp=new KXmlParser();
            xpp.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES,true);
            xpp.setInput(new StringReader(stringWriter.toString()));

            xpp.nextTag();

            so = new SoapObject(detail.getNamespace(), detail.getName());
            readSerializable(xpp, so);

        } catch (Exception e) {
            e.printStackTrace();
            so = null;
        }
        return so;
    }

    public Object GetHeader(org.kxml2.kdom.Element detail)
    {
        Object result = null;
		// Text as the first child means a simple value; otherwise the element is read as a nested
		// object.
		if(detail.getText(0) != null)
		{
			result = new SoapPrimitive(detail.getNamespace(), detail.getName(),
					detail.getText(0));
		}
		else
		{
			result = GetSoapObject(detail);
		}
        return result;
    }

    @SuppressWarnings("unchecked")
    public Object get(Object soapObject, Class baseClass)
    {
    	Object result = null;
        if (soapObject == null)
        {
        	// nothing
        }
        else
        {
            try
            {
            	if(soapObject instanceof java.util.Vector)
            	{
            		Constructor cons = baseClass.getConstructor(java.util.Vector.class, ExtendedSoapSerializationEnvelope.class);
            		result = cons.newInstance(soapObject, this);
            	}
            	else
            	{
	                if (soapObject instanceof SoapObject)
	                {
                        // A SoapObject named ElementNode in the entity namespace, for example,
                        // forms the ElementNode key, which replaces baseClass; unmatched names
                        // keep the caller's class.
                        String newName = String.format("%s^^%s", ((SoapObject) soapObject).getNamespace(), ((SoapObject) soapObject).getName());
	                    if (ExtendedSoapSerializationEnvelope.classNames
	                            .containsKey(newName))
	                    {
	                        baseClass = ExtendedSoapSerializationEnvelope.classNames.get(newName);
	                    }
	                }
	
					Constructor cons = baseClass.getConstructor(AttributeContainer.class, ExtendedSoapSerializationEnvelope.class);
					result = cons.newInstance(soapObject, this);
            	}
            }
            catch (Exception e)
            {
            	e.printStackTrace();
            	result = null;
            }
        }
        return result;
    }
}
