/*
 * Checked exception that AdService reports to onAdLoadFailed for a non-200 status or an empty ad
 * body; each constructor only forwards its arguments to Exception.
 */
package com.zendelia.android.adsdk;

public class AdServiceException extends Exception
{
    public AdServiceException()
    {
        super();
    }

    public AdServiceException(String detailMessage)
    {
        super(detailMessage);
    }

    public AdServiceException(Throwable throwable)
    {
        super(throwable);
    }
    
    public AdServiceException(String detailMessage, Throwable throwable)
    {
        super(detailMessage, throwable);
    }
}
