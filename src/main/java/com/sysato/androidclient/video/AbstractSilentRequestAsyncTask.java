/*
 * Sends a request to the address of a single Url and discards whatever comes back: prepareUrl
 * supplies that address, the pre-download hook may attach the stored ad cookie first, and both the
 * post-download hook and onSuccess do nothing.
 */
package com.sysato.androidclient.video;

import com.sysato.androidclient.task.AbstractDownloadAsyncTask;
import com.sysato.androidclient.util.Log;
import com.sysato.androidclient.video.model.Url;
import com.sysato.androidclient.video.model.Vast;

import org.apache.http.cookie.Cookie;

public class AbstractSilentRequestAsyncTask extends AbstractDownloadAsyncTask<Void> {

    private final Url url;
    private String type;
    
    public AbstractSilentRequestAsyncTask(Url url) {
        this.url = url;
    }
    
    public AbstractSilentRequestAsyncTask(Url url, String type) {
        this.url = url;
        this.type = type;
    }
    
    @Override
    protected String templatePreDoInBackground(String url) {
        Log.debug("cookie type: " + type + ", urlId: " + this.url.getId());
        // The cookie goes along only for impression requests whose Url id is one of the three
        // listed; with the one-argument constructor type stays null, so no cookie is added.
        if(Vast.IMPRESSION.equals(type)){
            if("sim_vast_i".equals(this.url.getId()) || "intern".equals(this.url.getId()) || "DFP".equals(this.url.getId())){
                // add cookies
                Cookie cookies = Vast.getCookies();
                if(cookies != null){
                    this.cookies.add(cookies);
                }
            }
        }
        return super.templatePreDoInBackground(url);
    }
    
    @Override
    protected Void templatePostDoInBackground(byte[] result) {
        return null;
    }

    @Override
    public void onSuccess(Void t) {

    }
    
    @Override
    protected String prepareUrl() {
        
        return url.getUrl();
    }

}
