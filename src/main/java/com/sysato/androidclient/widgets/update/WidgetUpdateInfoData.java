/*
 * List of update-entry UI rows that also records whether extended diagnostics are shown. The
 * constructor copies the given list's elements, and only code in this package can read the flag.
 */
package com.sysato.androidclient.widgets.update;

import com.sysato.data.database.appdatabase.updateentry.model.UpdateEntryUiInfo;

import java.util.ArrayList;
import java.util.List;

public class WidgetUpdateInfoData extends ArrayList<UpdateEntryUiInfo> {
    private final boolean extendedDiagnostics;

    public WidgetUpdateInfoData(List<UpdateEntryUiInfo> updateEntryUiInfos, boolean extendedDiagnostic) {
        super(updateEntryUiInfos);
        this.extendedDiagnostics = extendedDiagnostic;
    }

    boolean isExtendedDiagnostics() {
        return extendedDiagnostics;
    }
}
