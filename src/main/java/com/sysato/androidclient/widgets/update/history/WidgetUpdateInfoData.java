package com.sysato.androidclient.widgets.update.history;

import com.sysato.data.database.appdatabase.updateentry.model.UpdateEntryUiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Update-history rows for the UI, copied into this list by the ArrayList copy constructor,
 * together with a flag that turns on extended diagnostics display.
 */
public class WidgetUpdateInfoData extends ArrayList<UpdateEntryUiInfo> {

    private final boolean extendedDiagnostics;

    public WidgetUpdateInfoData(final List<UpdateEntryUiInfo> data, final boolean isExtendedDiagnostic) {
        super(data);
        this.extendedDiagnostics = isExtendedDiagnostic;
    }

    /**
     * Package-private, so only classes in this package can read the diagnostics flag.
     */
    boolean isExtendedDiagnostics() {
        return extendedDiagnostics;
    }
}
