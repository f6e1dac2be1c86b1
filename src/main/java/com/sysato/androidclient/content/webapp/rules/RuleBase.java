/*
 * Shared base giving its subclasses a label and the common site-host pattern prefix.
 */
package com.sysato.androidclient.content.webapp.rules;

import androidx.annotation.NonNull;

public class RuleBase {

    protected final String HOST_MATCHER = "^https?://(?:[a-zA-Z0-9_-]+:[a-zA-Z0-9_-]+@)?(?:at\\.|ch\\.|wd-\\d+\\.|syr-\\d+\\.|de\\.|www\\.|winter\\.|netzwerk\\.|dev.qa\\.)?(?:staging\\.|snowflake\\.|stage\\.)?wetter.com/";

    @NonNull
    public final String getLabel() {
        // The label is the simple class name, for example NewsRule.
        return getClass().getSimpleName();
    }
}
