package com.sysato.androidclient.ads.base;

/**
 * Enumeration for the different states a ad job can have regarding the load command
 */
public enum AdJobLoadingStatus {

  ///
  /// Before sending load command
  ///

  /**
   * The job was created
   */
  CREATED,

  /**
   * The job was prepared
   */
  PREPARED,
  /**
   * Started sending the load command to the controller
   */
  STARTED,

  /**
   * Failed to load the ad because there was no config in the moment when tried to load
   */
  FAILED_NO_CONFIG,

  /**
   * Failed to load because there is no activity to load the ad
   */
  FAILED_NO_ACTIVITY,


  ///
  /// After failed loading
  ///

  /**
   * Loading the ad failed
   */
  LOADED_FAILED,

  /**
   * Loading the ad failed because of an exception
   */
  EXCEPTION,

  ///
  /// Suppressed because the ad is cancelled in the preparation of the job because of any reason.
  ///


  /**
   * Job is not started because the ads are disabled in the app purchase state.
   */
  SUPPRESSED_AD_FREE,

  /**
   * Job is not started because currently all jobs are cancelled by the backoff logic
   */
  SUPPRESSED_BACKOFF,

  CANCEL_ON_DETACH_FRAGMENT,

  /**
   * Ad was not shown for some other reason
   */
  FAILED_NOT_SHOW,

  SUPPRESSED_EARLY,

  SUPPRESSED_DISABLED,

  /**
   * Ad was not show since the Ad Unit Id is empty
   */
  SUPPRESSED_EMPTY_AD_UNIT_ID,

  ///
  /// After finished loading
  ///

  /**
   * Successfully loaded Ad.
   */
  LOADED,

  /**
   * Loaded the Ad but did not show it.
   */
  LOADED_NOT_SHOWN,

  /**
   * Loaded the Ad but it could not be added properly
   */
  LOADED_ERROR_ADDING,

  /**
   * Loaded the Ad while the activity was paused
   */
  LOADED_IN_PAUSE,

  /**
   * Loaded and showed Ad.
   */
  LOADED_SHOW,

  /**
   * Loaded and cancelled Ad.
   */
  LOADED_CANCELLED,

  LOADED_AND_NOT_LOADED,

  /**
   * Loaded a fallback ad.
   */
  LOADED_FALLBACK;

  /**
   * Returns if the ad status is an error and should be logged as warn
   */
  public boolean logAsWarn() {
    // Only setup and configuration problems count as warnings. LOADED_FAILED and EXCEPTION return
    // false.
    switch (this) {
      case FAILED_NO_CONFIG:
      case FAILED_NO_ACTIVITY:
      case SUPPRESSED_DISABLED:
      case SUPPRESSED_EMPTY_AD_UNIT_ID:
        return true;

      default:
        return false;
    }
  }

  /**
   * Gives the analytics action for a status, or null for statuses that have none. Unlisted
   * statuses fall back to name(), so EXCEPTION gives "EXCEPTION".
   */
  public String getAnalyticsAction() {
    switch (this) {

      case CREATED:
      case PREPARED:
      case STARTED:
      case SUPPRESSED_AD_FREE:
      case SUPPRESSED_BACKOFF:
        return null;

      // These statuses get explicit lowercase actions instead of their enum name.
      case LOADED_FAILED:
        return "loaded_failure";

      // Returns null even though logAsWarn() flags these two statuses.
      case SUPPRESSED_DISABLED:
      case SUPPRESSED_EMPTY_AD_UNIT_ID:
        return null;
      case LOADED_SHOW:
        return "loaded_show";
      case LOADED_IN_PAUSE:
        return "loaded_inPause";
      case LOADED_FALLBACK:
        return "loaded_fallback";
      case LOADED_CANCELLED:
        return "loaded_cancelled";

      default:
        return this.name();
    }
  }

  /**
   * Gives a toast label: null for CREATED, PREPARED and the suppressed statuses, otherwise name().
   * For example, LOADED_SHOW gives "LOADED_SHOW".
   */
  public String getToastAction() {
    switch (this) {

      case CREATED:
      case PREPARED:
        return null;

      case STARTED:
        return this.name();

      case LOADED_FAILED:
      case LOADED_CANCELLED:
      case LOADED_IN_PAUSE:
      case LOADED_FALLBACK:
      case LOADED_SHOW:
        return this.name();

      case SUPPRESSED_AD_FREE:
      case SUPPRESSED_BACKOFF:
        return null;
      case SUPPRESSED_DISABLED:
      case SUPPRESSED_EMPTY_AD_UNIT_ID:
        return null;

      default:
        return this.name();
    }

  }
}
