/*
 * Warning whose message is the reason's enum name, with the given location stored as parameter
 * "where".
 */
package com.sysato.androidclient.hockey;

public class JsonConversionWarning extends BaseWarning {

    public enum Reason {
        LocalStorageOutdated,
    }

    public JsonConversionWarning(final String where, final Reason reason) {
        super(reason.name());
        putParameter("where", where);
    }
}
