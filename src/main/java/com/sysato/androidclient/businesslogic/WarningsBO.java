/*
 * Business logic for a list of weather warnings: it picks the warning with the highest severity,
 * builds the text for the remaining ones, and translates severity names for German.
 * getMostImportantWarning also stores that warning's group in a field, so getMostImportantGroup
 * reflects only the last list scanned and the instance keeps state between calls.
 */
package com.sysato.androidclient.businesslogic;

import android.content.Context;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.warning.WarningLevel;
import com.sysato.androidclient.webservices.model.Warning;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class WarningsBO
{
    /**
     * Zero until a warning with positive severity is found, and not reset when a later list has
     * none.
     */
    private int most_important_group;
    private final Context context;

    @Inject
    public WarningsBO( Context context )
    {
        this.context = context;
    }


    public String getAdditionalWarnings( List<Warning> warnings )
    {
        String addWarnings = null;
        // Counts the warnings beyond the main one: a list of 1 gives an empty string, 2 gives the
        // singular text, and 5 gives the plural text with 4. An empty list reaches default with
        // -1.
        switch( warnings.size() )
        {
            case 1:
                addWarnings = "";
                break;
            case 2:
                addWarnings = context.getString( R.string.one_additional_warning );
                break;
            default:
                addWarnings = context.getString( R.string.more_additional_warnings, warnings.size() - 1 );
        }
        return addWarnings;
    }


    public int getMostImportantGroup()
    {
        return most_important_group;
    }


    public Warning getMostImportantWarning( List<Warning> warnings )
    {
        Warning mostImportantWarning = null;
        int mostImportantWarningSeverity = 0;
        // Strict greater-than keeps the first of several tied warnings; a warning with severity 0
        // or less is never picked, so the result can be null.
        for( Warning currWarning : warnings )
            if( currWarning.getSeverity() > mostImportantWarningSeverity )
            {
                mostImportantWarningSeverity = currWarning.getSeverity();
                most_important_group = currWarning.getGroup();
                mostImportantWarning = currWarning;
            }
        return mostImportantWarning;
    }


    public String getTranslatedSeverityName( Context context, String default_name, int severity )
    {
        // Only German gets a name from WarningLevel; every other language keeps the default name
        // passed in.
        if( !Locale.getDefault().getLanguage().equals( "de" ) )
            return default_name;
        return context.getString( WarningLevel.getSeverityName( severity ) );
    }
}
