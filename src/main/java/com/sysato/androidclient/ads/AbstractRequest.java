package com.sysato.androidclient.ads;

import android.net.Uri;

import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

public abstract class AbstractRequest {

    private boolean isValid = true;

    public BackendNonUiResponseListener getNonUiResponseListener() {
        return nonUiResponseListener;
    }

    protected BackendNonUiResponseListener nonUiResponseListener;
    protected BackendUiResponseListener uiResponseListener;

    /**
     * One response object for each request. Backend fills it in and passes it to both listeners.
     */
    protected final BackendResponse response = new BackendResponse();
    protected final HashMap<String, String> postParams = new HashMap<String, String>();

    protected boolean forceRefresh = false;

    protected Uri uri;

    /**
     * The constructor calls the abstract setNonUiResponseListener(), so a subclass override runs
     * before the subclass's own field initializers. It must not rely on them.
     */
    public AbstractRequest() {
        setNonUiResponseListener();
    }

    public void setUiResponseListener(
            BackendUiResponseListener responseListener) {
        this.uiResponseListener = responseListener;
    }

    public BackendUiResponseListener getUiResponseListener() {
        return uiResponseListener;
    }

    public abstract Uri getUri();

    public BackendResponse getResponse() {
        return response;
    }

    public HashMap<String, String> getPostParams() {
        return postParams;
    }

    public void enableForceRefresh() {
        forceRefresh = true;
    }

    public boolean isForceRefreshEnabled() {
        return forceRefresh;
    }

    public void setValid(boolean isValid) {
        this.isValid = isValid;
    }

    public boolean isValid() {
        return isValid;
    }

    /**
     * Returns null when the builder cannot be created or the stream does not parse. Callers must
     * check for null.
     */
    public Document parseXML(InputStream response) {
        DocumentBuilder db;
        Document doc = null;

        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(false);
            dbf.setValidating(false);

            // keep external entities and DTDs out of the parse
            dbf.setExpandEntityReferences(false);
            try {
                // Where this feature is supported, any DOCTYPE makes the parse fail, so the method
                // returns null.
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException e) {
                // feature not supported by this parser
            }

            // Parsers without the feature keep going with only entity expansion turned off.
            db = dbf.newDocumentBuilder();
            doc = db.parse(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return doc;
    }

    /**
     * This method builds the nonUiResponseListener. This listener is fired in
     * the Backend thread and handles the raw server response.
     * <p/>
     * If you want to parse for example a JSON-String, do it here and store the
     * resulting object in this request. The Backend automatically triggers the
     * uiResponseListener (if set) which has more or less only the intention to
     * update View objects.
     */
    protected abstract void setNonUiResponseListener();

}
