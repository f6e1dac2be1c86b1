/*
 * Checked exception for reporting an unexpected location name change; its message lists the new
 * search result first, then the old name.
 */
package com.sysato.androidclient.hockey;

import com.sysato.androidclient.webservices.model.SearchResult;

public class NameChangeException extends Exception {

    public NameChangeException(String oldName, SearchResult newSearchResult) {
        super("Monitoring exception, we do not expect name changes in general: " + newSearchResult + " | " + oldName);
    }
}
