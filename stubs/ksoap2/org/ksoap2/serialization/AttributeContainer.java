// Stand-in for ksoap2-android's AttributeContainer: the common base of the values a response
// decodes into (SoapObject, SoapPrimitive) and of the data contracts built from them.
package org.ksoap2.serialization;

public class AttributeContainer {
}
