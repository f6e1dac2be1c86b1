package com.galrerel.headerbidding;

import android.util.Log;

final class PersonalizedAdsManager {

    // region Static Fields

    private static final String TAG = PersonalizedAdsManager.class.getCanonicalName();

    public static final String CONSENT_PERSONALIZED_ADS_ALLOWED = "1";

    public static final String CONSENT_PERSONALIZED_ADS_NOT_ALLOWED = "0";

    private static final String CMP_PRESENT_STORAGE_KEY = "IABConsent_CMPPresent";

    private static final String CONSENT_STRING_STORAGE_KEY = "IABConsent_ConsentString";

    public static final String NPA_STORAGE_KEY = "som_npa";

    public static final PersonalizedAdsStatus DEFAULT_STATUS = PersonalizedAdsStatus.ALLOWED;

    /**
     * Static and shared by every instance: setPersonalizedAdsStatus writes it through the class
     * name, so a change made through one manager is seen by all of them.
     */
    private static volatile PersonalizedAdsStatus status = DEFAULT_STATUS;

    // endregion

    // region Fields

    private boolean sSimplifiedConsent = true;

    private final Storage storage;

    // endregion

    // region Methods

    PersonalizedAdsManager(Storage storage) {
        this.storage = storage;
    }

    void storeNpa(String npa) {
        storage.setString(NPA_STORAGE_KEY, npa);
        Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG, "Stored NPA " + npa);
    }

    void storeAllNpaSettings() {
        storeNpa(getNpaAsString());
        // The consent keys are written only while simplified consent is on. Turning it off later
        // leaves any keys already stored in place.
        if (sSimplifiedConsent) {
            storeSimplifiedConsent();
        }
    }

    protected void loadSettings() {
        // A missing NPA key falls back to the string of DEFAULT_STATUS, which maps to ALLOWED.
        status = mapNpaStringToStatus(loadNpa());
        Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG, "Loaded NPA " + status);
    }

    String loadNpa() {
        return storage.getString(NPA_STORAGE_KEY, DEFAULT_STATUS.toString());
    }

    static PersonalizedAdsStatus mapNpaStringToStatus(String npaString) {
        // Only the exact string of ALLOWED, or null, gives ALLOWED. Any other stored value,
        // including an empty or unknown one, gives DISALLOWED.
        if (npaString != null && !npaString.equals(PersonalizedAdsStatus.ALLOWED.toString())) {
            return PersonalizedAdsStatus.DISALLOWED;
        }
        return PersonalizedAdsStatus.ALLOWED;
    }

    static boolean mapStatusToBoolean(PersonalizedAdsStatus status) {
        return status == PersonalizedAdsStatus.ALLOWED;
    }

    static PersonalizedAdsStatus mapBooleanToStatus(boolean bool) {
        return bool ? PersonalizedAdsStatus.ALLOWED : PersonalizedAdsStatus.DISALLOWED;
    }

    static String mapStatusToSimplifiedConsent(PersonalizedAdsStatus status) {
        return mapBooleanToSimplifiedConsent(mapStatusToBoolean(status));
    }

    static String mapBooleanToSimplifiedConsent(boolean bool) {
        return bool ? CONSENT_PERSONALIZED_ADS_ALLOWED : CONSENT_PERSONALIZED_ADS_NOT_ALLOWED;
    }


    void storeSimplifiedConsent() {
        // This always records that no CMP is present, then stores "1" or "0" taken from the
        // current static status.
        storeCmpPresent(false);
        String simplifiedConsent = mapStatusToSimplifiedConsent(status);
        storeConsentString(simplifiedConsent);
        Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG, "Stored SimplifiedConsent " + simplifiedConsent);
    }

    void storeConsentString(String string) {
        storage.setString(CONSENT_STRING_STORAGE_KEY, string);
    }

    void storeCmpPresent(boolean bool) {
        storage.setBoolean(CMP_PRESENT_STORAGE_KEY, bool);
    }

    /**
     * Convenience getter for the NPA as a string.
     *
     * @return the string form of the current personalized ads status.
     */
    public String getNpaAsString() {
        return status.toString();
    }

    /**
     * Returns SimplifiedConsent as String according to IAB specifications.
     * Either "1" for allowed or "0" for Not allowed
     *
     * @return "1" for allowed or "0" for Not allowed
     */
    public String getSimplifiedConsent() {
        return mapStatusToSimplifiedConsent(status);
    }


    /**
     * Sets the status for personalized ads and stores it.
     *
     * @param status The desired {@link PersonalizedAdsStatus status} for personalized ads.
     */
    public void setPersonalizedAdsStatus(PersonalizedAdsStatus status) {
        // The status must be assigned before storeAllNpaSettings, because that method reads the
        // static status and not the argument.
        PersonalizedAdsManager.status = status;
        storeAllNpaSettings();
        Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, "NPA has been set to " + status);
    }

    /**
     * Allows or disallows personalized ads.
     *
     * @param personalizedAdsAllowed Disallow personalized ads if false, allow otherwise.
     */
    public void setAllowPersonalizedAds(boolean personalizedAdsAllowed) {
        setPersonalizedAdsStatus(mapBooleanToStatus(personalizedAdsAllowed));
    }

    /**
     * Tells you whether personalized ads are allowed.
     *
     * @return false if personalized ads are disabled, true otherwise.
     */
    public boolean personalizedAdsAreAllowed() {
        return mapStatusToBoolean(status);
    }

    /**
     * Tells you whether SimplifiedConsent is enabled.
     *
     * @return true if SimplifiedConsent is enabled, false otherwise.
     */
    public boolean isSimplifiedConsentEnabled() {
        return sSimplifiedConsent;
    }

    /**
     * Disables or enables SimplifiedConsent.
     * Simplified Consent stores additional IAB keys.
     *
     * @param useSimplifiedConsent Disables SimplifiedConsent if false,
     * enables it otherwise.
     */
    void enableSimplifiedConsent(boolean useSimplifiedConsent) {
        sSimplifiedConsent = useSimplifiedConsent;
    }

    // endregion
}
