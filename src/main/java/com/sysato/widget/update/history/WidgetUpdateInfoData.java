/*
 * A list of update entries, copied from the given list when it is built, together with a flag
 * telling whether extended diagnostics apply. Because it is an ArrayList, it can be passed
 * wherever the plain entry list is expected.
 */
package com.sysato.widget.update.history;

import com.sysato.data.uimodel.updateentry.UpdateEntryUiInfo;

import java.util.ArrayList;
import java.util.List;

public class WidgetUpdateInfoData extends ArrayList<UpdateEntryUiInfo> {

    private final boolean extendedDiagnostics;

    public WidgetUpdateInfoData(List<UpdateEntryUiInfo> list, boolean extendedDiagnostics) {
        super(list);
        this.extendedDiagnostics = extendedDiagnostics;
    }

    boolean isExtendedDiagnostics() {
        return extendedDiagnostics;
    }
}
