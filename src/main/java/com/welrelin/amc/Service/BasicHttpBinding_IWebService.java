/*
 * Client for a SOAP web service, built on ksoap2 for Android. Each operation that sends a request
 * puts its request building and result reading into an anonymous IWcfMethod and hands it to
 * execute. execute opens a fresh transport from url and timeOut, sends the envelope under the
 * operation's SOAP action, and logs raw dumps when enableLogging is set. It then turns a SoapFault
 * into an Exception, or lets ProcessResult pull out the typed value, mostly through getResult.
 * Every operation also has an Async twin that runs the blocking call inside an AsyncTask through
 * executeAsync and reports to the IServiceEvents callback, first Starting and then Completed with
 * an OperationResult holding the value or the caught exception. Only the constructors that take an
 * IServiceEvents set that callback.
 */
package com.welrelin.amc.Service;

import android.os.AsyncTask;
import android.util.Log;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.HttpsTransportSE;
import org.ksoap2.transport.Transport;

/**
 * Holds the endpoint settings shared by all calls. The transport and envelope are created fresh
 * inside execute for each request, so the only shared per-call inputs are these fields and the
 * httpHeaders list.
 */
public class BasicHttpBinding_IWebService {
    /**
     * Endpoint address. createTransport parses it again on every call, and its scheme decides
     * between the HTTP and HTTPS transports.
     */
    String url;

    /**
     * Timeout handed to every transport created. The defaulting constructors use 60000, which
     * ksoap2 reads as milliseconds, so one minute.
     */
    int timeOut;

    /**
     * Target of Starting and Completed from executeAsync. Only the Async methods read it, so the
     * synchronous operations work with it left unset.
     */
    IServiceEvents callback;

    /**
     * execute copies this into transport.debug. When it is true, ksoap2 keeps the raw request and
     * response text, and execute writes both to the Android log under the tags requestDump and
     * responseDump.
     */
    public boolean enableLogging;

    /**
     * Extra HTTP headers added to each request. The same list object goes to every transport call,
     * so changing it affects all later requests, including Async ones already queued.
     */
    public List<HeaderProperty> httpHeaders;

    /**
     * Uses the default endpoint and a 60000 timeout but leaves callback null, so this form fits
     * callers that only use the synchronous methods.
     */
    public BasicHttpBinding_IWebService()
    {
        url = "http://203.0.113.10:2407/AMCService";

        timeOut = 60000;
    }

    /**
     * Same endpoint and timeout defaults as the no-argument form, plus the callback that the Async
     * methods report to.
     */
    public BasicHttpBinding_IWebService(IServiceEvents callback)
    {
        url = "http://203.0.113.10:2407/AMCService";

        timeOut = 60000;

        this.callback = callback;
    }

    /**
     * Caller-supplied endpoint with the default 60000 timeout. The url string is not checked here;
     * it is only parsed later, in createTransport, when the first call is made.
     */
    public BasicHttpBinding_IWebService(IServiceEvents callback, String url)
    {
        timeOut = 60000;

        this.callback = callback;

        this.url = url;
    }

    /**
     * Fully explicit form. timeOut is passed unchanged to each transport that createTransport
     * builds.
     */
    public BasicHttpBinding_IWebService(IServiceEvents callback, String url, int timeOut)
    {
        this.callback = callback;

        this.url = url;

        this.timeOut = timeOut;
    }

    protected Transport createTransport() {
        Transport result = null;
        // A URISyntaxException is caught without being rethrown, and result then stays null.
        try {
            URI uri = new URI(url);
            // The scheme comparison ignores letter case, so HTTPS and https both pick the secure
            // transport.
            if (uri.getScheme().equalsIgnoreCase("https"))
                result = new HttpsTransportSE(uri.getHost(), uri.getPort(), uri.getPath(), timeOut);
            else
                result = new HttpTransportSE(url, timeOut);
        } catch (URISyntaxException e) {
        }
        return result;
    }

    /**
     * Factory hook for envelopes. Every operation's CreateSoapEnvelope starts here, so a subclass
     * that overrides this protected method changes how all requests are built.
     */
    protected ExtendedSoapSerializationEnvelope createEnvelope()
    {
        ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
        return envelope;
    }

    /**
     * The only place where the network call happens. methodName is used as the SOAP action, and
     * the parsed reply is left in envelope.bodyIn for execute to inspect. Being protected, it can
     * be overridden to wrap or replace the send.
     */
    protected void sendRequest(String methodName, ExtendedSoapSerializationEnvelope envelope, Transport transport) throws Exception {

        // Blocks until the reply arrives or the transport times out. I/O and parsing exceptions
        // propagate out through execute to the caller.
        transport.call(methodName, envelope, httpHeaders);
    }


    // Reads the named result either from a primitive response, a child property, or the response object itself.
    Object getResult(Class destObj, Object source, String resultName, ExtendedSoapSerializationEnvelope __envelope) throws Exception {
        Object result = null;
        // A bare primitive counts only when its own element name equals resultName; otherwise
        // result stays null.
        if (source instanceof SoapPrimitive)
        {
            SoapPrimitive soap = (SoapPrimitive)source;
            if (soap.getName().equals(resultName))
            {
                // The envelope converts the primitive into an instance of destObj, the type the
                // operation asked for.
                result = __envelope.get(source, destObj);
            }
        }
        else
        {
            // Every source that is not a SoapPrimitive is treated as a SoapObject from here on.
            SoapObject soap = (SoapObject)source;
            // First choice is a child property with the result name, such as SelectCameraResult
            // inside the response object. A child that exists but holds null gives null, and the
            // object's own name is then not checked.
            if (soap.hasProperty(resultName))
            {
                Object j = soap.getProperty(resultName);
                if (j != null)
                {
                    result = __envelope.get(j, destObj);
                }
            }
            else if ( soap.getName().equals(resultName) )
            {
                // Fallback for the case where the object itself carries resultName as its name, so
                // the whole object is converted instead of a child.
                result = __envelope.get(source, destObj);
            }
        }
        // null here means no branch matched. The calling ProcessResult passes it through its cast
        // unchanged, so the public operation returns null.
        return result;
    }
    /**
     * The only operation here that sends a complex object. userInfo goes out as a serialized
     * UserInformation, and the LoginMobileUserResult child comes back as UserContent.
     */
    public UserContent LoginMobileUser(final UserInformation userInfo) throws Exception {
        // The string argument after the anonymous IWcfMethod is the SOAP action: the namespace,
        // then /IWebService/, then the operation name. The same pattern is used by every operation
        // below.
        return (UserContent)execute(new IWcfMethod(){

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                // Registers UserInformation for the userInfo element in the service namespace so
                // the envelope knows how to write the object. No other operation in this class
                // registers a mapping.
                __envelope.addMapping("http://203.0.113.10:2407/AMCService", "userInfo", new UserInformation().getClass());
                // The request body element is named after the operation and lives in the service
                // namespace.
                final SoapObject __soapReq = new SoapObject("http://203.0.113.10:2407/AMCService", "LoginMobileUser");

                // This has to be set before sending, because the transport serializes exactly this
                // object as the request body.
                __envelope.setOutputSoapObject(__soapReq);

                final PropertyInfo userInfo_info = new PropertyInfo();
                userInfo_info.namespace ="http://203.0.113.10:2407/AMCService";
                userInfo_info.name = "userInfo";
                userInfo_info.type = UserInformation.class;
                // A null argument is swapped for SoapPrimitive.NullSkip, the ksoap2 marker that
                // leaves the element out of the request instead of writing a nil value. All the
                // parameters below follow the same rule.
                userInfo_info.setValue(userInfo != null ? userInfo : SoapPrimitive.NullSkip);
                __soapReq.addProperty(userInfo_info);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception  {
                // getResult looks for the LoginMobileUserResult child first and then the
                // response's own name, and yields null if neither matches.
                return (UserContent)getResult(UserContent.class, __result, "LoginMobileUserResult", __envelope);
            }

        },"http://203.0.113.10:2407/AMCService/IWebService/LoginMobileUser");
    }

    /**
     * Runs LoginMobileUser on an AsyncTask that is already started when returned. The UserContent,
     * or the exception, arrives later through callback.Completed, not as a return value.
     */
    public AsyncTask LoginMobileUserAsync(final UserInformation userInfo)
    {
        return executeAsync(new Functions.IFunc<UserContent>()
        {

            public UserContent Func() throws Exception {
                return LoginMobileUser(userInfo);
            }

        });
    }

    /**
     * Sends a single string parameter, passCode, and converts the SelectMobileLogResult child into
     * ArrayOfMobileLog.
     */
    public ArrayOfMobileLog SelectMobileLog(final String passCode) throws Exception {
        return (ArrayOfMobileLog)execute(new IWcfMethod(){

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                final SoapObject __soapReq = new SoapObject("http://203.0.113.10:2407/AMCService", "SelectMobileLog");

                __envelope.setOutputSoapObject(__soapReq);

                final PropertyInfo passCode_info = new PropertyInfo();
                passCode_info.namespace ="http://203.0.113.10:2407/AMCService";
                passCode_info.name = "passCode";
                // STRING_CLASS tells ksoap2 to write the value as a plain string element.
                passCode_info.type = PropertyInfo.STRING_CLASS;
                passCode_info.setValue(passCode != null ? passCode : SoapPrimitive.NullSkip);
                __soapReq.addProperty(passCode_info);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception  {
                return (ArrayOfMobileLog)getResult(ArrayOfMobileLog.class, __result, "SelectMobileLogResult", __envelope);
            }

        },"http://203.0.113.10:2407/AMCService/IWebService/SelectMobileLog");
    }

    /**
     * Background form. Any exception thrown by SelectMobileLog is caught in executeAsync and
     * stored in OperationResult.Exception instead of reaching this caller.
     */
    public AsyncTask SelectMobileLogAsync(final String passCode)
    {
        return executeAsync(new Functions.IFunc<ArrayOfMobileLog>()
        {

            public ArrayOfMobileLog Func() throws Exception {
                return SelectMobileLog(passCode);
            }

        });
    }

    /**
     * Sends two string parameters and expects no value back. The only visible outcomes are a
     * normal return, a SoapFault turned into an Exception by execute, or a transport error.
     */
    public void ChangeCulture(final String passCode, final String code) throws Exception {
        execute(new IWcfMethod(){

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                final SoapObject __soapReq = new SoapObject("http://203.0.113.10:2407/AMCService", "ChangeCulture");

                __envelope.setOutputSoapObject(__soapReq);

                final PropertyInfo passCode_info = new PropertyInfo();
                passCode_info.namespace ="http://203.0.113.10:2407/AMCService";
                passCode_info.name = "passCode";
                passCode_info.type = PropertyInfo.STRING_CLASS;
                passCode_info.setValue(passCode != null ? passCode : SoapPrimitive.NullSkip);
                __soapReq.addProperty(passCode_info);

                // code is added after passCode. Properties are written in the order they are
                // added, so this order sets the order of the request elements.
                final PropertyInfo code_info = new PropertyInfo();
                code_info.namespace ="http://203.0.113.10:2407/AMCService";
                code_info.name = "code";
                code_info.type = PropertyInfo.STRING_CLASS;
                code_info.setValue(code != null ? code : SoapPrimitive.NullSkip);
                __soapReq.addProperty(code_info);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception  {
                // The reply body is not read, even when the server returns one.
                return null;
            }

        },"http://203.0.113.10:2407/AMCService/IWebService/ChangeCulture");
    }

    /**
     * Completed receives an OperationResult whose Result is null, since the wrapped call returns
     * nothing. Failures still show up in OperationResult.Exception.
     */
    public AsyncTask ChangeCultureAsync(final String passCode, final String code)
    {
        return executeAsync(new Functions.IFunc<Void>()
        {

            public Void Func() throws Exception {
                ChangeCulture(passCode,code);
                return null;
            }

        });
    }

    /**
     * Sends five parameters, each under its own element name. A null Integer is left out of the
     * request through NullSkip rather than sent as zero.
     */
    public ArrayOfCamera SelectCamera(final String passCode, final Integer elementId, final Integer node, final Integer loop, final Integer address) throws Exception {
        return (ArrayOfCamera)execute(new IWcfMethod(){

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                final SoapObject __soapReq = new SoapObject("http://203.0.113.10:2407/AMCService", "SelectCamera");

                __envelope.setOutputSoapObject(__soapReq);

                final PropertyInfo passCode_info = new PropertyInfo();
                passCode_info.namespace ="http://203.0.113.10:2407/AMCService";
                passCode_info.name = "passCode";
                passCode_info.type = PropertyInfo.STRING_CLASS;
                passCode_info.setValue(passCode != null ? passCode : SoapPrimitive.NullSkip);
                __soapReq.addProperty(passCode_info);

                final PropertyInfo elementId_info = new PropertyInfo();
                elementId_info.namespace ="http://203.0.113.10:2407/AMCService";
                elementId_info.name = "elementId";
                // INTEGER_CLASS makes ksoap2 write the boxed value as an integer element.
                elementId_info.type = PropertyInfo.INTEGER_CLASS;
                elementId_info.setValue(elementId != null ? elementId : SoapPrimitive.NullSkip);
                __soapReq.addProperty(elementId_info);

                final PropertyInfo node_info = new PropertyInfo();
                node_info.namespace ="http://203.0.113.10:2407/AMCService";
                node_info.name = "node";
                node_info.type = PropertyInfo.INTEGER_CLASS;
                node_info.setValue(node != null ? node : SoapPrimitive.NullSkip);
                __soapReq.addProperty(node_info);

                final PropertyInfo loop_info = new PropertyInfo();
                loop_info.namespace ="http://203.0.113.10:2407/AMCService";
                loop_info.name = "loop";
                loop_info.type = PropertyInfo.INTEGER_CLASS;
                loop_info.setValue(loop != null ? loop : SoapPrimitive.NullSkip);
                __soapReq.addProperty(loop_info);

                final PropertyInfo address_info = new PropertyInfo();
                address_info.namespace ="http://203.0.113.10:2407/AMCService";
                address_info.name = "address";
                address_info.type = PropertyInfo.INTEGER_CLASS;
                address_info.setValue(address != null ? address : SoapPrimitive.NullSkip);
                __soapReq.addProperty(address_info);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception  {
                // Reads the SelectCameraResult child, or the response itself when that is its
                // name, as an ArrayOfCamera.
                return (ArrayOfCamera)getResult(ArrayOfCamera.class, __result, "SelectCameraResult", __envelope);
            }

        },"http://203.0.113.10:2407/AMCService/IWebService/SelectCamera");
    }

    /**
     * The five arguments are final, so the anonymous IFunc can capture them. The background thread
     * therefore uses the values given at call time.
     */
    public AsyncTask SelectCameraAsync(final String passCode, final Integer elementId, final Integer node, final Integer loop, final Integer address)
    {
        return executeAsync(new Functions.IFunc<ArrayOfCamera>()
        {

            public ArrayOfCamera Func() throws Exception {
                return SelectCamera(passCode,elementId,node,loop,address);
            }

        });
    }

    /**
     * Sends passCode and elementId in that order, and reads SelectElementPropertiesResult as an
     * IOBag.
     */
    public IOBag SelectElementProperties(final String passCode, final Integer elementId) throws Exception {
        return (IOBag)execute(new IWcfMethod(){

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                final SoapObject __soapReq = new SoapObject("http://203.0.113.10:2407/AMCService", "SelectElementProperties");

                __envelope.setOutputSoapObject(__soapReq);

                final PropertyInfo passCode_info = new PropertyInfo();
                passCode_info.namespace ="http://203.0.113.10:2407/AMCService";
                passCode_info.name = "passCode";
                passCode_info.type = PropertyInfo.STRING_CLASS;
                passCode_info.setValue(passCode != null ? passCode : SoapPrimitive.NullSkip);
                __soapReq.addProperty(passCode_info);

                final PropertyInfo elementId_info = new PropertyInfo();
                elementId_info.namespace ="http://203.0.113.10:2407/AMCService";
                elementId_info.name = "elementId";
                elementId_info.type = PropertyInfo.INTEGER_CLASS;
                elementId_info.setValue(elementId != null ? elementId : SoapPrimitive.NullSkip);
                __soapReq.addProperty(elementId_info);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception  {
                // Returns null when the reply holds neither the named child nor a matching name.
                return (IOBag)getResult(IOBag.class, __result, "SelectElementPropertiesResult", __envelope);
            }

        },"http://203.0.113.10:2407/AMCService/IWebService/SelectElementProperties");
    }

    /**
     * Background form. The IOBag reaches callback.Completed inside OperationResult.Result.
     */
    public AsyncTask SelectElementPropertiesAsync(final String passCode, final Integer elementId)
    {
        return executeAsync(new Functions.IFunc<IOBag>()
        {

            public IOBag Func() throws Exception {
                return SelectElementProperties(passCode,elementId);
            }

        });
    }

    /**
     * Sends four parameters, ending with a Boolean status. As with the other operations that
     * return nothing, success is shown only by the absence of an exception.
     */
    public void SetElementOutput(final String passCode, final Integer elementId, final Integer outputId, final Boolean status) throws Exception {
        execute(new IWcfMethod(){

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                final SoapObject __soapReq = new SoapObject("http://203.0.113.10:2407/AMCService", "SetElementOutput");

                __envelope.setOutputSoapObject(__soapReq);

                final PropertyInfo passCode_info = new PropertyInfo();
                passCode_info.namespace ="http://203.0.113.10:2407/AMCService";
                passCode_info.name = "passCode";
                passCode_info.type = PropertyInfo.STRING_CLASS;
                passCode_info.setValue(passCode != null ? passCode : SoapPrimitive.NullSkip);
                __soapReq.addProperty(passCode_info);

                final PropertyInfo elementId_info = new PropertyInfo();
                elementId_info.namespace ="http://203.0.113.10:2407/AMCService";
                elementId_info.name = "elementId";
                elementId_info.type = PropertyInfo.INTEGER_CLASS;
                elementId_info.setValue(elementId != null ? elementId : SoapPrimitive.NullSkip);
                __soapReq.addProperty(elementId_info);

                final PropertyInfo outputId_info = new PropertyInfo();
                outputId_info.namespace ="http://203.0.113.10:2407/AMCService";
                outputId_info.name = "outputId";
                outputId_info.type = PropertyInfo.INTEGER_CLASS;
                outputId_info.setValue(outputId != null ? outputId : SoapPrimitive.NullSkip);
                __soapReq.addProperty(outputId_info);

                final PropertyInfo status_info = new PropertyInfo();
                status_info.namespace ="http://203.0.113.10:2407/AMCService";
                status_info.name = "status";
                // BOOLEAN_CLASS writes status as a boolean element. A null status is left out
                // through NullSkip and is not sent as false.
                status_info.type = PropertyInfo.BOOLEAN_CLASS;
                status_info.setValue(status != null ? status : SoapPrimitive.NullSkip);
                __soapReq.addProperty(status_info);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception  {
                // Nothing is read from the reply.
                return null;
            }

        },"http://203.0.113.10:2407/AMCService/IWebService/SetElementOutput");
    }

    /**
     * Completed gets a null Result once the SetElementOutput call returns, or the exception if it
     * failed.
     */
    public AsyncTask SetElementOutputAsync(final String passCode, final Integer elementId, final Integer outputId, final Boolean status)
    {
        return executeAsync(new Functions.IFunc<Void>()
        {

            public Void Func() throws Exception {
                SetElementOutput(passCode,elementId,outputId,status);
                return null;
            }

        });
    }

    /**
     * Takes only passCode and converts CheckLastestEventsResult into PreInformation.
     */
    public PreInformation CheckLastestEvents(final String passCode) throws Exception {
        return (PreInformation)execute(new IWcfMethod(){

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                final SoapObject __soapReq = new SoapObject("http://203.0.113.10:2407/AMCService", "CheckLastestEvents");

                __envelope.setOutputSoapObject(__soapReq);

                final PropertyInfo passCode_info = new PropertyInfo();
                passCode_info.namespace ="http://203.0.113.10:2407/AMCService";
                passCode_info.name = "passCode";
                passCode_info.type = PropertyInfo.STRING_CLASS;
                passCode_info.setValue(passCode != null ? passCode : SoapPrimitive.NullSkip);
                __soapReq.addProperty(passCode_info);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception  {
                return (PreInformation)getResult(PreInformation.class, __result, "CheckLastestEventsResult", __envelope);
            }

        },"http://203.0.113.10:2407/AMCService/IWebService/CheckLastestEvents");
    }

    /**
     * Background form. Starting fires before the request is sent, and Completed fires after it
     * returns or fails.
     */
    public AsyncTask CheckLastestEventsAsync(final String passCode)
    {
        return executeAsync(new Functions.IFunc<PreInformation>()
        {

            public PreInformation Func() throws Exception {
                return CheckLastestEvents(passCode);
            }

        });
    }

    /**
     * Unlike the getResult-based operations, this one reads its primitive answer straight from the
     * response object.
     */
    public Boolean CheckPassCode(final String passCode) throws Exception {
        return (Boolean)execute(new IWcfMethod(){

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                final SoapObject __soapReq = new SoapObject("http://203.0.113.10:2407/AMCService", "CheckPassCode");

                __envelope.setOutputSoapObject(__soapReq);

                final PropertyInfo passCode_info = new PropertyInfo();
                passCode_info.namespace ="http://203.0.113.10:2407/AMCService";
                passCode_info.name = "passCode";
                passCode_info.type = PropertyInfo.STRING_CLASS;
                passCode_info.setValue(passCode != null ? passCode : SoapPrimitive.NullSkip);
                __soapReq.addProperty(passCode_info);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception  {

                Boolean result = null;
                {
                    // The reply body is cast directly to SoapObject here, so this path expects a
                    // response object that contains the result child.
                    final SoapObject j = ((SoapObject)__result);
                    final Object j2 = j.getProperty("CheckPassCodeResult");
                    // getClass().equals matches SoapPrimitive exactly, so subclasses do not match.
                    // Any other value leaves result null.
                    if (j2 != null && j2.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j3 = (SoapPrimitive)j2;
                        // Boolean(String) gives true only for the text true in any letter case.
                        // For example, True gives true, while 1 or yes give false.
                        result = new Boolean(j3.toString());
                    }
                }
                // This gives three possible outcomes: true, false, or null when no primitive came
                // back.
                return result;
            }

        },"http://203.0.113.10:2407/AMCService/IWebService/CheckPassCode");
    }

    /**
     * Background form. The boxed Boolean, possibly null, arrives in OperationResult.Result.
     */
    public AsyncTask CheckPassCodeAsync(final String passCode)
    {
        return executeAsync(new Functions.IFunc<Boolean>()
        {

            public Boolean Func() throws Exception {
                return CheckPassCode(passCode);
            }

        });
    }

    /**
     * Returns this package's Map type, written fully qualified. The unqualified Map in the cast
     * resolves to the same class because java.util.Map is not imported.
     */
    public com.welrelin.amc.Service.Map SelectMap(final String passCode, final Integer elementId, final Integer node, final Integer loop, final Integer address) throws Exception {
        return (Map)execute(new IWcfMethod(){

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                final SoapObject __soapReq = new SoapObject("http://203.0.113.10:2407/AMCService", "SelectMap");

                __envelope.setOutputSoapObject(__soapReq);

                final PropertyInfo passCode_info = new PropertyInfo();
                passCode_info.namespace ="http://203.0.113.10:2407/AMCService";
                passCode_info.name = "passCode";
                passCode_info.type = PropertyInfo.STRING_CLASS;
                passCode_info.setValue(passCode != null ? passCode : SoapPrimitive.NullSkip);
                __soapReq.addProperty(passCode_info);

                final PropertyInfo elementId_info = new PropertyInfo();
                elementId_info.namespace ="http://203.0.113.10:2407/AMCService";
                elementId_info.name = "elementId";
                elementId_info.type = PropertyInfo.INTEGER_CLASS;
                elementId_info.setValue(elementId != null ? elementId : SoapPrimitive.NullSkip);
                __soapReq.addProperty(elementId_info);

                final PropertyInfo node_info = new PropertyInfo();
                node_info.namespace ="http://203.0.113.10:2407/AMCService";
                node_info.name = "node";
                node_info.type = PropertyInfo.INTEGER_CLASS;
                node_info.setValue(node != null ? node : SoapPrimitive.NullSkip);
                __soapReq.addProperty(node_info);

                final PropertyInfo loop_info = new PropertyInfo();
                loop_info.namespace ="http://203.0.113.10:2407/AMCService";
                loop_info.name = "loop";
                loop_info.type = PropertyInfo.INTEGER_CLASS;
                loop_info.setValue(loop != null ? loop : SoapPrimitive.NullSkip);
                __soapReq.addProperty(loop_info);

                final PropertyInfo address_info = new PropertyInfo();
                address_info.namespace ="http://203.0.113.10:2407/AMCService";
                address_info.name = "address";
                address_info.type = PropertyInfo.INTEGER_CLASS;
                address_info.setValue(address != null ? address : SoapPrimitive.NullSkip);
                __soapReq.addProperty(address_info);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception  {
                // Reads SelectMapResult into com.welrelin.amc.Service.Map through getResult.
                return (Map)getResult(com.welrelin.amc.Service.Map.class, __result, "SelectMapResult", __envelope);
            }

        },"http://203.0.113.10:2407/AMCService/IWebService/SelectMap");
    }

    /**
     * Five arguments captured for the background call, in the same order as SelectMap's
     * parameters.
     */
    public AsyncTask SelectMapAsync(final String passCode, final Integer elementId, final Integer node, final Integer loop, final Integer address)
    {
        return executeAsync(new Functions.IFunc<com.welrelin.amc.Service.Map>()
        {

            public com.welrelin.amc.Service.Map Func() throws Exception {
                return SelectMap(passCode,elementId,node,loop,address);
            }

        });
    }

    /**
     * Looks up a Map by mapId and deviceAddressId instead of the element, node, loop and address
     * set used by SelectMap. The result type is the same, read from SelectMap2Result.
     */
    public com.welrelin.amc.Service.Map SelectMap2(final String passCode, final Integer mapId, final Integer deviceAddressId) throws Exception {
        return (Map)execute(new IWcfMethod(){

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                final SoapObject __soapReq = new SoapObject("http://203.0.113.10:2407/AMCService", "SelectMap2");

                __envelope.setOutputSoapObject(__soapReq);

                final PropertyInfo passCode_info = new PropertyInfo();
                passCode_info.namespace ="http://203.0.113.10:2407/AMCService";
                passCode_info.name = "passCode";
                passCode_info.type = PropertyInfo.STRING_CLASS;
                passCode_info.setValue(passCode != null ? passCode : SoapPrimitive.NullSkip);
                __soapReq.addProperty(passCode_info);

                final PropertyInfo mapId_info = new PropertyInfo();
                mapId_info.namespace ="http://203.0.113.10:2407/AMCService";
                mapId_info.name = "mapId";
                mapId_info.type = PropertyInfo.INTEGER_CLASS;
                mapId_info.setValue(mapId != null ? mapId : SoapPrimitive.NullSkip);
                __soapReq.addProperty(mapId_info);

                final PropertyInfo deviceAddressId_info = new PropertyInfo();
                deviceAddressId_info.namespace ="http://203.0.113.10:2407/AMCService";
                deviceAddressId_info.name = "deviceAddressId";
                deviceAddressId_info.type = PropertyInfo.INTEGER_CLASS;
                deviceAddressId_info.setValue(deviceAddressId != null ? deviceAddressId : SoapPrimitive.NullSkip);
                __soapReq.addProperty(deviceAddressId_info);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception  {
                return (Map)getResult(com.welrelin.amc.Service.Map.class, __result, "SelectMap2Result", __envelope);
            }

        },"http://203.0.113.10:2407/AMCService/IWebService/SelectMap2");
    }

    /**
     * Here the unqualified Map again means this package's Map, the same type SelectMap2 returns.
     */
    public AsyncTask SelectMap2Async(final String passCode, final Integer mapId, final Integer deviceAddressId)
    {
        return executeAsync(new Functions.IFunc<Map>()
        {

            public Map Func() throws Exception {
                return SelectMap2(passCode,mapId,deviceAddressId);
            }

        });
    }

    /**
     * Identifies the caller with userKey rather than passCode. The result comes from the
     * SelectConstructionResult child.
     */
    public ArrayOfConstruction SelectConstruction(final String userKey) throws Exception {
        return (ArrayOfConstruction)execute(new IWcfMethod(){

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                final SoapObject __soapReq = new SoapObject("http://203.0.113.10:2407/AMCService", "SelectConstruction");

                __envelope.setOutputSoapObject(__soapReq);

                final PropertyInfo userKey_info = new PropertyInfo();
                userKey_info.namespace ="http://203.0.113.10:2407/AMCService";
                userKey_info.name = "userKey";
                userKey_info.type = PropertyInfo.STRING_CLASS;
                userKey_info.setValue(userKey != null ? userKey : SoapPrimitive.NullSkip);
                __soapReq.addProperty(userKey_info);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception  {
                return (ArrayOfConstruction)getResult(ArrayOfConstruction.class, __result, "SelectConstructionResult", __envelope);
            }

        },"http://203.0.113.10:2407/AMCService/IWebService/SelectConstruction");
    }

    /**
     * Background form. ArrayOfConstruction is delivered through callback.Completed.
     */
    public AsyncTask SelectConstructionAsync(final String userKey)
    {
        return executeAsync(new Functions.IFunc<ArrayOfConstruction>()
        {

            public ArrayOfConstruction Func() throws Exception {
                return SelectConstruction(userKey);
            }

        });
    }

    /**
     * Sends userKey and then id, and reads SelectElementByConstructionIdResult as an
     * ArrayOfElement.
     */
    public ArrayOfElement SelectElementByConstructionId(final String userKey, final Integer id) throws Exception {
        return (ArrayOfElement)execute(new IWcfMethod(){

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                final SoapObject __soapReq = new SoapObject("http://203.0.113.10:2407/AMCService", "SelectElementByConstructionId");

                __envelope.setOutputSoapObject(__soapReq);

                final PropertyInfo userKey_info = new PropertyInfo();
                userKey_info.namespace ="http://203.0.113.10:2407/AMCService";
                userKey_info.name = "userKey";
                userKey_info.type = PropertyInfo.STRING_CLASS;
                userKey_info.setValue(userKey != null ? userKey : SoapPrimitive.NullSkip);
                __soapReq.addProperty(userKey_info);

                final PropertyInfo id_info = new PropertyInfo();
                id_info.namespace ="http://203.0.113.10:2407/AMCService";
                id_info.name = "id";
                id_info.type = PropertyInfo.INTEGER_CLASS;
                id_info.setValue(id != null ? id : SoapPrimitive.NullSkip);
                __soapReq.addProperty(id_info);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception  {
                return (ArrayOfElement)getResult(ArrayOfElement.class, __result, "SelectElementByConstructionIdResult", __envelope);
            }

        },"http://203.0.113.10:2407/AMCService/IWebService/SelectElementByConstructionId");
    }

    /**
     * Background form. Both arguments are captured as final values for the worker thread.
     */
    public AsyncTask SelectElementByConstructionIdAsync(final String userKey, final Integer id)
    {
        return executeAsync(new Functions.IFunc<ArrayOfElement>()
        {

            public ArrayOfElement Func() throws Exception {
                return SelectElementByConstructionId(userKey,id);
            }

        });
    }

    /**
     * Same parameter layout as SelectElementByConstructionId, with id placed after userKey. The
     * reply is read as ArrayOfElementNode.
     */
    public ArrayOfElementNode SelectElementNodeByElementId(final String userKey, final Integer id) throws Exception {
        return (ArrayOfElementNode)execute(new IWcfMethod(){

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                final SoapObject __soapReq = new SoapObject("http://203.0.113.10:2407/AMCService", "SelectElementNodeByElementId");

                __envelope.setOutputSoapObject(__soapReq);

                final PropertyInfo userKey_info = new PropertyInfo();
                userKey_info.namespace ="http://203.0.113.10:2407/AMCService";
                userKey_info.name = "userKey";
                userKey_info.type = PropertyInfo.STRING_CLASS;
                userKey_info.setValue(userKey != null ? userKey : SoapPrimitive.NullSkip);
                __soapReq.addProperty(userKey_info);

                final PropertyInfo id_info = new PropertyInfo();
                id_info.namespace ="http://203.0.113.10:2407/AMCService";
                id_info.name = "id";
                id_info.type = PropertyInfo.INTEGER_CLASS;
                id_info.setValue(id != null ? id : SoapPrimitive.NullSkip);
                __soapReq.addProperty(id_info);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception  {
                return (ArrayOfElementNode)getResult(ArrayOfElementNode.class, __result, "SelectElementNodeByElementIdResult", __envelope);
            }

        },"http://203.0.113.10:2407/AMCService/IWebService/SelectElementNodeByElementId");
    }

    /**
     * Background form. Result or exception goes to callback.Completed.
     */
    public AsyncTask SelectElementNodeByElementIdAsync(final String userKey, final Integer id)
    {
        return executeAsync(new Functions.IFunc<ArrayOfElementNode>()
        {

            public ArrayOfElementNode Func() throws Exception {
                return SelectElementNodeByElementId(userKey,id);
            }

        });
    }

    /**
     * Sends userName and then password as two string elements, and reads
     * SelectElementStatusByWebUserIdResult as ArrayOfElementStatus.
     */
    public ArrayOfElementStatus SelectElementStatusByWebUserId(final String userName, final String password) throws Exception {
        return (ArrayOfElementStatus)execute(new IWcfMethod(){

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                final SoapObject __soapReq = new SoapObject("http://203.0.113.10:2407/AMCService", "SelectElementStatusByWebUserId");

                __envelope.setOutputSoapObject(__soapReq);

                final PropertyInfo userName_info = new PropertyInfo();
                userName_info.namespace ="http://203.0.113.10:2407/AMCService";
                userName_info.name = "userName";
                userName_info.type = PropertyInfo.STRING_CLASS;
                userName_info.setValue(userName != null ? userName : SoapPrimitive.NullSkip);
                __soapReq.addProperty(userName_info);

                final PropertyInfo password_info = new PropertyInfo();
                password_info.namespace ="http://203.0.113.10:2407/AMCService";
                password_info.name = "password";
                password_info.type = PropertyInfo.STRING_CLASS;
                password_info.setValue(password != null ? password : SoapPrimitive.NullSkip);
                __soapReq.addProperty(password_info);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception  {
                return (ArrayOfElementStatus)getResult(ArrayOfElementStatus.class, __result, "SelectElementStatusByWebUserIdResult", __envelope);
            }

        },"http://203.0.113.10:2407/AMCService/IWebService/SelectElementStatusByWebUserId");
    }

    /**
     * Background form. Both arguments are captured as final values for the worker thread.
     */
    public AsyncTask SelectElementStatusByWebUserIdAsync(final String userName, final String password)
    {
        return executeAsync(new Functions.IFunc<ArrayOfElementStatus>()
        {

            public ArrayOfElementStatus Func() throws Exception {
                return SelectElementStatusByWebUserId(userName,password);
            }

        });
    }

    /**
     * Sends a single userKey parameter and reads SelectFirePanelLogResult as
     * ArrayOfSPLogFirePanel.
     */
    public ArrayOfSPLogFirePanel SelectFirePanelLog(final String userKey) throws Exception {
        return (ArrayOfSPLogFirePanel)execute(new IWcfMethod(){

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                final SoapObject __soapReq = new SoapObject("http://203.0.113.10:2407/AMCService", "SelectFirePanelLog");

                __envelope.setOutputSoapObject(__soapReq);

                final PropertyInfo userKey_info = new PropertyInfo();
                userKey_info.namespace ="http://203.0.113.10:2407/AMCService";
                userKey_info.name = "userKey";
                userKey_info.type = PropertyInfo.STRING_CLASS;
                userKey_info.setValue(userKey != null ? userKey : SoapPrimitive.NullSkip);
                __soapReq.addProperty(userKey_info);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception  {
                return (ArrayOfSPLogFirePanel)getResult(ArrayOfSPLogFirePanel.class, __result, "SelectFirePanelLogResult", __envelope);
            }

        },"http://203.0.113.10:2407/AMCService/IWebService/SelectFirePanelLog");
    }

    /**
     * Background form. The log array arrives in OperationResult.Result.
     */
    public AsyncTask SelectFirePanelLogAsync(final String userKey)
    {
        return executeAsync(new Functions.IFunc<ArrayOfSPLogFirePanel>()
        {

            public ArrayOfSPLogFirePanel Func() throws Exception {
                return SelectFirePanelLog(userKey);
            }

        });
    }

    /**
     * Like CheckPassCode, this reads its primitive answer directly instead of going through
     * getResult.
     */
    public Long SelectFirePanelLogCount(final String userKey) throws Exception {
        return (Long)execute(new IWcfMethod(){

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                final SoapObject __soapReq = new SoapObject("http://203.0.113.10:2407/AMCService", "SelectFirePanelLogCount");

                __envelope.setOutputSoapObject(__soapReq);

                final PropertyInfo userKey_info = new PropertyInfo();
                userKey_info.namespace ="http://203.0.113.10:2407/AMCService";
                userKey_info.name = "userKey";
                userKey_info.type = PropertyInfo.STRING_CLASS;
                userKey_info.setValue(userKey != null ? userKey : SoapPrimitive.NullSkip);
                __soapReq.addProperty(userKey_info);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception  {

                Long result = null;
                {
                    final SoapObject j = ((SoapObject)__result);
                    final Object j2 = j.getProperty("SelectFirePanelLogCountResult");
                    // Only an exact SoapPrimitive is parsed. A missing or null child, or a complex
                    // child, leaves result null.
                    if (j2 != null && j2.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j3 = (SoapPrimitive)j2;
                        // Long(String) parses decimal text, so 42 becomes 42L. Non-numeric text
                        // throws NumberFormatException, which leaves execute like any other
                        // failure.
                        result = new Long(j3.toString());
                    }
                }
                // null means the reply had no usable count primitive.
                return result;
            }

        },"http://203.0.113.10:2407/AMCService/IWebService/SelectFirePanelLogCount");
    }

    /**
     * Background form. A NumberFormatException from parsing ends up in OperationResult.Exception.
     */
    public AsyncTask SelectFirePanelLogCountAsync(final String userKey)
    {
        return executeAsync(new Functions.IFunc<Long>()
        {

            public Long Func() throws Exception {
                return SelectFirePanelLogCount(userKey);
            }

        });
    }

    /**
     * Identifies the user by userName and password and the target by elementId and address. The
     * four elements are sent in that order, and GetPanelContentResult is read as PanelContent.
     */
    public PanelContent GetPanelContent(final String userName, final String password, final Integer elementId, final Integer address) throws Exception {
        return (PanelContent)execute(new IWcfMethod(){

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                final SoapObject __soapReq = new SoapObject("http://203.0.113.10:2407/AMCService", "GetPanelContent");

                __envelope.setOutputSoapObject(__soapReq);

                final PropertyInfo userName_info = new PropertyInfo();
                userName_info.namespace ="http://203.0.113.10:2407/AMCService";
                userName_info.name = "userName";
                userName_info.type = PropertyInfo.STRING_CLASS;
                userName_info.setValue(userName != null ? userName : SoapPrimitive.NullSkip);
                __soapReq.addProperty(userName_info);

                final PropertyInfo password_info = new PropertyInfo();
                password_info.namespace ="http://203.0.113.10:2407/AMCService";
                password_info.name = "password";
                password_info.type = PropertyInfo.STRING_CLASS;
                password_info.setValue(password != null ? password : SoapPrimitive.NullSkip);
                __soapReq.addProperty(password_info);

                final PropertyInfo elementId_info = new PropertyInfo();
                elementId_info.namespace ="http://203.0.113.10:2407/AMCService";
                elementId_info.name = "elementId";
                elementId_info.type = PropertyInfo.INTEGER_CLASS;
                elementId_info.setValue(elementId != null ? elementId : SoapPrimitive.NullSkip);
                __soapReq.addProperty(elementId_info);

                final PropertyInfo address_info = new PropertyInfo();
                address_info.namespace ="http://203.0.113.10:2407/AMCService";
                address_info.name = "address";
                address_info.type = PropertyInfo.INTEGER_CLASS;
                address_info.setValue(address != null ? address : SoapPrimitive.NullSkip);
                __soapReq.addProperty(address_info);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception  {
                return (PanelContent)getResult(PanelContent.class, __result, "GetPanelContentResult", __envelope);
            }

        },"http://203.0.113.10:2407/AMCService/IWebService/GetPanelContent");
    }

    /**
     * Background form. The four arguments are captured as final values for the worker thread.
     */
    public AsyncTask GetPanelContentAsync(final String userName, final String password, final Integer elementId, final Integer address)
    {
        return executeAsync(new Functions.IFunc<PanelContent>()
        {

            public PanelContent Func() throws Exception {
                return GetPanelContent(userName,password,elementId,address);
            }

        });
    }

    /**
     * Same four parameters and order as GetPanelContent but returns nothing. Any reply body is
     * discarded by ProcessResult.
     */
    public void PressUpKey(final String userName, final String password, final Integer elementId, final Integer address) throws Exception {
        execute(new IWcfMethod(){

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                final SoapObject __soapReq = new SoapObject("http://203.0.113.10:2407/AMCService", "PressUpKey");

                __envelope.setOutputSoapObject(__soapReq);

                final PropertyInfo userName_info = new PropertyInfo();
                userName_info.namespace ="http://203.0.113.10:2407/AMCService";
                userName_info.name = "userName";
                userName_info.type = PropertyInfo.STRING_CLASS;
                userName_info.setValue(userName != null ? userName : SoapPrimitive.NullSkip);
                __soapReq.addProperty(userName_info);

                final PropertyInfo password_info = new PropertyInfo();
                password_info.namespace ="http://203.0.113.10:2407/AMCService";
                password_info.name = "password";
                password_info.type = PropertyInfo.STRING_CLASS;
                password_info.setValue(password != null ? password : SoapPrimitive.NullSkip);
                __soapReq.addProperty(password_info);

                final PropertyInfo elementId_info = new PropertyInfo();
                elementId_info.namespace ="http://203.0.113.10:2407/AMCService";
                elementId_info.name = "elementId";
                elementId_info.type = PropertyInfo.INTEGER_CLASS;
                elementId_info.setValue(elementId != null ? elementId : SoapPrimitive.NullSkip);
                __soapReq.addProperty(elementId_info);

                final PropertyInfo address_info = new PropertyInfo();
                address_info.namespace ="http://203.0.113.10:2407/AMCService";
                address_info.name = "address";
                address_info.type = PropertyInfo.INTEGER_CLASS;
                address_info.setValue(address != null ? address : SoapPrimitive.NullSkip);
                __soapReq.addProperty(address_info);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception  {
                return null;
            }

        },"http://203.0.113.10:2407/AMCService/IWebService/PressUpKey");
    }

    /**
     * Completed receives a null Result after PressUpKey returns, or its exception.
     */
    public AsyncTask PressUpKeyAsync(final String userName, final String password, final Integer elementId, final Integer address)
    {
        return executeAsync(new Functions.IFunc<Void>()
        {

            public Void Func() throws Exception {
                PressUpKey(userName,password,elementId,address);
                return null;
            }

        });
    }

    /**
     * Mirrors PressUpKey with the PressDownKey operation name and SOAP action. Parameters and
     * result handling are identical.
     */
    public void PressDownKey(final String userName, final String password, final Integer elementId, final Integer address) throws Exception {
        execute(new IWcfMethod(){

            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                final SoapObject __soapReq = new SoapObject("http://203.0.113.10:2407/AMCService", "PressDownKey");

                __envelope.setOutputSoapObject(__soapReq);

                final PropertyInfo userName_info = new PropertyInfo();
                userName_info.namespace ="http://203.0.113.10:2407/AMCService";
                userName_info.name = "userName";
                userName_info.type = PropertyInfo.STRING_CLASS;
                userName_info.setValue(userName != null ? userName : SoapPrimitive.NullSkip);
                __soapReq.addProperty(userName_info);

                final PropertyInfo password_info = new PropertyInfo();
                password_info.namespace ="http://203.0.113.10:2407/AMCService";
                password_info.name = "password";
                password_info.type = PropertyInfo.STRING_CLASS;
                password_info.setValue(password != null ? password : SoapPrimitive.NullSkip);
                __soapReq.addProperty(password_info);

                final PropertyInfo elementId_info = new PropertyInfo();
                elementId_info.namespace ="http://203.0.113.10:2407/AMCService";
                elementId_info.name = "elementId";
                elementId_info.type = PropertyInfo.INTEGER_CLASS;
                elementId_info.setValue(elementId != null ? elementId : SoapPrimitive.NullSkip);
                __soapReq.addProperty(elementId_info);

                final PropertyInfo address_info = new PropertyInfo();
                address_info.namespace ="http://203.0.113.10:2407/AMCService";
                address_info.name = "address";
                address_info.type = PropertyInfo.INTEGER_CLASS;
                address_info.setValue(address != null ? address : SoapPrimitive.NullSkip);
                __soapReq.addProperty(address_info);

                return __envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception  {
                return null;
            }

        },"http://203.0.113.10:2407/AMCService/IWebService/PressDownKey");
    }

    /**
     * Completed receives a null Result after PressDownKey returns, or its exception.
     */
    public AsyncTask PressDownKeyAsync(final String userName, final String password, final Integer elementId, final Integer address)
    {
        return executeAsync(new Functions.IFunc<Void>()
        {

            public Void Func() throws Exception {
                PressDownKey(userName,password,elementId,address);
                return null;
            }

        });
    }

    public void PressLeftKey(final String userName, final String password, final String elementId, final String address) throws Exception {

    }

    /**
     * These parameters are Strings, unlike the Integer ids taken by PressUpKey and PressDownKey.
     * They are captured as final values for the background call.
     */
    public AsyncTask PressLeftKeyAsync(final String userName, final String password, final String elementId, final String address)
    {
        return executeAsync(new Functions.IFunc<Void>()
        {

            public Void Func() throws Exception {
                PressLeftKey(userName,password,elementId,address);
                return null;
            }

        });
    }

    public void PressRightKey(final String userName, final String password, final String elementId, final String address) throws Exception {

    }

    /**
     * Background form. Starting, then Completed with a Void result.
     */
    public AsyncTask PressRightKeyAsync(final String userName, final String password, final String elementId, final String address)
    {
        return executeAsync(new Functions.IFunc<Void>()
        {

            public Void Func() throws Exception {
                PressRightKey(userName,password,elementId,address);
                return null;
            }

        });
    }

    public void PressEnter(final String userName, final String password, final String elementId, final String address) throws Exception {

    }

    /**
     * Background form. OperationResult.Result is always null for this Void wrapper.
     */
    public AsyncTask PressEnterAsync(final String userName, final String password, final String elementId, final String address)
    {
        return executeAsync(new Functions.IFunc<Void>()
        {

            public Void Func() throws Exception {
                PressEnter(userName,password,elementId,address);
                return null;
            }

        });
    }

    public void PressExit(final String userName, final String password, final String elementId, final String address) throws Exception {

    }

    /**
     * Background form. Same Starting and Completed sequence as the other Void wrappers.
     */
    public AsyncTask PressExitAsync(final String userName, final String password, final String elementId, final String address)
    {
        return executeAsync(new Functions.IFunc<Void>()
        {

            public Void Func() throws Exception {
                PressExit(userName,password,elementId,address);
                return null;
            }

        });
    }

    public void PressUpKeyByMobile(final String userKey, final String elementId, final String nodeId) throws Exception {

    }

    /**
     * Uses userKey, elementId and nodeId, all as Strings, captured for the worker thread.
     */
    public AsyncTask PressUpKeyByMobileAsync(final String userKey, final String elementId, final String nodeId)
    {
        return executeAsync(new Functions.IFunc<Void>()
        {

            public Void Func() throws Exception {
                PressUpKeyByMobile(userKey,elementId,nodeId);
                return null;
            }

        });
    }

    public void PressDownKeyByMobile(final String userKey, final String elementId, final String nodeId) throws Exception {

    }

    /**
     * Background form for PressDownKeyByMobile. Completed gets a null Result.
     */
    public AsyncTask PressDownKeyByMobileAsync(final String userKey, final String elementId, final String nodeId)
    {
        return executeAsync(new Functions.IFunc<Void>()
        {

            public Void Func() throws Exception {
                PressDownKeyByMobile(userKey,elementId,nodeId);
                return null;
            }

        });
    }

    public void PressRightKeyByMobile(final String userKey, final String elementId, final String nodeId) throws Exception {

    }

    /**
     * Background form for PressRightKeyByMobile, with the same three String arguments.
     */
    public AsyncTask PressRightKeyByMobileAsync(final String userKey, final String elementId, final String nodeId)
    {
        return executeAsync(new Functions.IFunc<Void>()
        {

            public Void Func() throws Exception {
                PressRightKeyByMobile(userKey,elementId,nodeId);
                return null;
            }

        });
    }

    public void PressLeftKeyByMobile(final String userKey, final String elementId, final String nodeId) throws Exception {

    }

    /**
     * Background form for PressLeftKeyByMobile, with the same three String arguments.
     */
    public AsyncTask PressLeftKeyByMobileAsync(final String userKey, final String elementId, final String nodeId)
    {
        return executeAsync(new Functions.IFunc<Void>()
        {

            public Void Func() throws Exception {
                PressLeftKeyByMobile(userKey,elementId,nodeId);
                return null;
            }

        });
    }

    public void PressResetByMobile(final String userkey, final String elementId, final String nodeId) throws Exception {

    }

    /**
     * The first parameter here is spelled userkey, but it is passed straight through in the same
     * position as userKey in the sibling wrappers.
     */
    public AsyncTask PressResetByMobileAsync(final String userkey, final String elementId, final String nodeId)
    {
        return executeAsync(new Functions.IFunc<Void>()
        {

            public Void Func() throws Exception {
                PressResetByMobile(userkey,elementId,nodeId);
                return null;
            }

        });
    }

    public void PressEnterByMobile(final String userKey, final String elementId, final String nodeId) throws Exception {

    }

    /**
     * Background form for PressEnterByMobile. Completed gets a null Result.
     */
    public AsyncTask PressEnterByMobileAsync(final String userKey, final String elementId, final String nodeId)
    {
        return executeAsync(new Functions.IFunc<Void>()
        {

            public Void Func() throws Exception {
                PressEnterByMobile(userKey,elementId,nodeId);
                return null;
            }

        });
    }

    public void PressExitByMobile(final String userKey, final String elementId, final String nodeId) throws Exception {

    }

    /**
     * Background form for PressExitByMobile, with the same three String arguments.
     */
    public AsyncTask PressExitByMobileAsync(final String userKey, final String elementId, final String nodeId)
    {
        return executeAsync(new Functions.IFunc<Void>()
        {

            public Void Func() throws Exception {
                PressExitByMobile(userKey,elementId,nodeId);
                return null;
            }

        });
    }

    public void PressAcknowledgeByMobile(final String userKey, final String elementId, final String nodeId) throws Exception {

    }

    /**
     * Background form for PressAcknowledgeByMobile. Completed gets a null Result.
     */
    public AsyncTask PressAcknowledgeByMobileAsync(final String userKey, final String elementId, final String nodeId)
    {
        return executeAsync(new Functions.IFunc<Void>()
        {

            public Void Func() throws Exception {
                PressAcknowledgeByMobile(userKey,elementId,nodeId);
                return null;
            }

        });
    }

    public void PressSlientBuzzerByMobile(final String userKey, final String elementId, final String nodeId) throws Exception {

    }

    /**
     * Background form for PressSlientBuzzerByMobile, with the same three String arguments.
     */
    public AsyncTask PressSlientBuzzerByMobileAsync(final String userKey, final String elementId, final String nodeId)
    {
        return executeAsync(new Functions.IFunc<Void>()
        {

            public Void Func() throws Exception {
                PressSlientBuzzerByMobile(userKey,elementId,nodeId);
                return null;
            }

        });
    }

    public void PressMoreEventsByMobile(final String userKey, final String elementId, final String nodeId) throws Exception {

    }

    /**
     * Background form for PressMoreEventsByMobile. Completed gets a null Result.
     */
    public AsyncTask PressMoreEventsByMobileAsync(final String userKey, final String elementId, final String nodeId)
    {
        return executeAsync(new Functions.IFunc<Void>()
        {

            public Void Func() throws Exception {
                PressMoreEventsByMobile(userKey,elementId,nodeId);
                return null;
            }

        });
    }

    public void PressMoreFiresByMobile(final String userKey, final String elementId, final String nodeId) throws Exception {

    }

    /**
     * Background form for PressMoreFiresByMobile, with the same three String arguments.
     */
    public AsyncTask PressMoreFiresByMobileAsync(final String userKey, final String elementId, final String nodeId)
    {
        return executeAsync(new Functions.IFunc<Void>()
        {

            public Void Func() throws Exception {
                PressMoreFiresByMobile(userKey,elementId,nodeId);
                return null;
            }

        });
    }

    public void PressPressHelpByMobile(final String userKey, final String elementId, final String nodeId) throws Exception {

    }

    /**
     * Background form for PressPressHelpByMobile. Completed gets a null Result.
     */
    public AsyncTask PressPressHelpByMobileAsync(final String userKey, final String elementId, final String nodeId)
    {
        return executeAsync(new Functions.IFunc<Void>()
        {

            public Void Func() throws Exception {
                PressPressHelpByMobile(userKey,elementId,nodeId);
                return null;
            }

        });
    }

    public void PressReSoundByMobile(final String userKey, final String elementId, final String nodeId) throws Exception {

    }

    /**
     * Background form for PressReSoundByMobile, with the same three String arguments.
     */
    public AsyncTask PressReSoundByMobileAsync(final String userKey, final String elementId, final String nodeId)
    {
        return executeAsync(new Functions.IFunc<Void>()
        {

            public Void Func() throws Exception {
                PressReSoundByMobile(userKey,elementId,nodeId);
                return null;
            }

        });
    }

    public void PressEvacuateByMobile(final String userKey, final String elementId, final String nodeId) throws Exception {

    }

    /**
     * Background form for PressEvacuateByMobile. Completed gets a null Result.
     */
    public AsyncTask PressEvacuateByMobileAsync(final String userKey, final String elementId, final String nodeId)
    {
        return executeAsync(new Functions.IFunc<Void>()
        {

            public Void Func() throws Exception {
                PressEvacuateByMobile(userKey,elementId,nodeId);
                return null;
            }

        });
    }

    public String GetPanelContentByMobile(final String userKey, final String elementId, final String nodeId) throws Exception {
        return null;
    }

    /**
     * Typed as String, so Completed finds whatever GetPanelContentByMobile returns in
     * OperationResult.Result.
     */
    public AsyncTask GetPanelContentByMobileAsync(final String userKey, final String elementId, final String nodeId)
    {
        return executeAsync(new Functions.IFunc<String>()
        {

            public String Func() throws Exception {
                return GetPanelContentByMobile(userKey,elementId,nodeId);
            }

        });
    }

    /**
     * Runs one complete request. It creates a transport, builds the envelope through the
     * IWcfMethod, sends it with methodName as the SOAP action, logs dumps when asked, and then
     * either throws for a SoapFault or returns whatever ProcessResult produces. Every synchronous
     * operation goes through here.
     */
    protected Object execute(IWcfMethod wcfMethod, String methodName) throws Exception {

        // A new transport for each call, so concurrent Async calls never share a transport object.
        Transport httpTransport = createTransport();
        // debug has to be set before sending, or the transport will not record the dumps logged
        // below.
        httpTransport.debug = enableLogging;
        // The envelope is built outside the try, so an exception while building it skips both the
        // send and the logging.
        ExtendedSoapSerializationEnvelope envelope = wcfMethod.CreateSoapEnvelope();
        try {
            sendRequest(methodName, envelope, httpTransport);
        } finally {
            // Runs in finally, so the dumps are logged even when sendRequest throws, including on
            // HTTP or parse errors.
            if (httpTransport.debug) {
                if (httpTransport.requestDump != null) {
                    Log.i("requestDump", httpTransport.requestDump);
                }
                if (httpTransport.responseDump != null) {
                    Log.i("responseDump", httpTransport.responseDump);
                }
            }
        }

        // After the call, bodyIn holds the parsed reply body: either a SoapFault or the content
        // handed to ProcessResult.
        Object retObj = envelope.bodyIn;
        if (retObj instanceof SoapFault) {
            SoapFault fault = (SoapFault) retObj;
            // Only the fault's text survives. A fault whose faultstring is some message becomes a
            // plain Exception carrying that same message.
            Exception ex = convertToException(fault, envelope);
            throw ex;
        } else {
            // For operations that return nothing, ProcessResult returns null and the caller
            // ignores it.
            return wcfMethod.ProcessResult(envelope, retObj);
        }
    }

    /**
     * Wraps a blocking call in an AsyncTask that is already running when this returns.
     * onPreExecute calls callback.Starting on the main thread, doInBackground runs func on a
     * worker thread, and onPostExecute passes the OperationResult to callback.Completed on the
     * main thread. Exceptions never leave the task; they are stored in the result instead.
     */
    protected <T> AsyncTask executeAsync(final Functions.IFunc<T> func) {
        AsyncTask<Void, Void, OperationResult<T>> task = new AsyncTask<Void, Void, OperationResult<T>>() {
            @Override
            protected void onPreExecute() {
                // Runs before the background work starts, so the callback can, for example, show
                // progress before any network traffic.
                callback.Starting();
            }
            @Override
            protected OperationResult<T> doInBackground(Void... params) {
                // A fresh holder for each task. Result stays unset when func throws, and Exception
                // stays unset when it succeeds.
                OperationResult<T> result = new OperationResult<T>();
                try {
                    // Any Exception from the call is caught below, including the Exception that
                    // execute builds from a SoapFault.
                    result.Result = func.Func();
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                    // Stored instead of rethrown, so callback.Completed is the only place failures
                    // become visible.
                    result.Exception = ex;
                }
                // Returned in both the success and the failure case, so onPostExecute always
                // receives a non-null holder.
                return result;
            }
            @Override
            protected void onPostExecute(OperationResult<T> result) {
                try {
                    // A MalformedURLException thrown from Completed is printed and not rethrown,
                    // so it does not crash the main thread.
                    callback.Completed(result);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        }.execute();
        // The returned object is the task already executing, which callers can keep to check its
        // status or cancel it.
        return task;
    }

    /**
     * Keeps only faultstring; faultcode and detail are dropped. The method is package-private and
     * not final, so a subclass in this package can map faults to richer exceptions.
     */
    Exception convertToException(SoapFault fault, ExtendedSoapSerializationEnvelope envelope) {
        return new Exception(fault.faultstring);
    }

    /**
     * Contract between each operation and execute. CreateSoapEnvelope is called once before
     * sending, and ProcessResult is called once after a reply that is not a fault, with the body
     * taken from envelope.bodyIn.
     */
    interface IWcfMethod
    {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;

    }

}
