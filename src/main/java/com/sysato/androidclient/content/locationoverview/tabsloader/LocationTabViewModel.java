/*
 * Fetches the location tab list for a channel and version through MenuRemote as a RWDSLocationTab
 * array. As a RemoteViewModel subclass it supplies only the remote call and the result class,
 * passing the refresh flag and callback it receives straight on to MenuRemote.
 */
package com.sysato.androidclient.content.locationoverview.tabsloader;

import androidx.annotation.NonNull;

import com.sysato.androidclient.dataservices.repository.RemoteDataProvider;
import com.sysato.androidclient.dataservices.repository.RemoteViewModel;
import com.sysato.androidclient.webservices.MenuRemote;
import com.sysato.androidclient.webservices.model.RWDSLocationTab;
import com.sysato.data.api.corelegacy.RemoteDataCallback;

/**
 * Retrieves the location specific tabs
 */
public class LocationTabViewModel extends RemoteViewModel<RWDSLocationTab[]> {
    private final MenuRemote menuRemote;
    /**
     * Both stay null until their setters are called; nothing here checks them.
     */
    private String channel;
    private String version;

    public LocationTabViewModel(MenuRemote menuRemote) {
        this.menuRemote = menuRemote;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @NonNull
    @Override
    protected RemoteDataProvider<RWDSLocationTab[]> createRetrofitCall() {
        // The lambda reads channel and version from the fields when it runs, not when it is
        // created, so setting them before the provider is invoked is enough.
        return (refresh, callback) ->
                menuRemote.getLocationTabs(channel, version, callback, refresh);
    }

    protected Class<RWDSLocationTab[]> getResultClass() {
        return RWDSLocationTab[].class;
    }
}
