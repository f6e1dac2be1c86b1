/*
 * Describes a weather location through read-only getters and turns a web search result into one.
 * FromSearch.parse runs a fixed set of validators over the search result's fields and collects
 * their results in one ValidationResultSet. Only when that set reports valid does it return an
 * anonymous WeatherLocation backed by the search result; otherwise it returns null. The wrapper
 * holds no data of its own, and each getter forwards to the captured SearchResult.
 */
package com.sysato.androidclient.favorites;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.validation.ValidationResultSet;
import com.sysato.androidclient.validation.Validator;
import com.sysato.androidclient.webservices.model.SearchResult;

/**
 * Beans implementing this Interface hold location related data to describe a location for
 * which we provide weather related information.
 */
public interface WeatherLocation {
    @Nullable
    String getAdministrativeArea2();

    @NonNull
    String getCityCode();

    @NonNull
    String getCountry();

    @Nullable
    String getCountryCode();

    @NonNull
    Double getLatitude();

    @NonNull
    Double getLongitude();

    @NonNull
    String getName();

    @Nullable
    String getZipCode();

    @Nullable
    String getPollenRegionId();

    @Nullable
    String getPollenRegionName();

    @Nullable
    String getRegion();

    @Nullable
    String getSlug();

    @Nullable
    String getTimezoneId();

    @NonNull
    String getWarnRegions();

    /**
     * FromSearch is a class nested in an interface, so it is implicitly public and static, and it
     * serves only as a holder for the parse factory.
     */
    class FromSearch {

        /**
         * Validates the search result and wraps it as a {@link WeatherLocation}, or returns null if invalid.
         */
        @Nullable
        public static WeatherLocation parse(@NonNull final SearchResult searchResult) {
            // The set is created for this search result and gathers every field check below; parse
            // decides solely on its isValid answer.
            final ValidationResultSet validationResultSet = new ValidationResultSet(searchResult);
            // City code, name and both coordinates go through the NotEmpty validators, with the
            // text or number variant matching each getter's type.
            validationResultSet.add(new Validator.NotEmpty.Text().validate(searchResult.getCityCode(), searchResult));
            validationResultSet.add(new Validator.NotEmpty.Text().validate(searchResult.getName(), searchResult));
            validationResultSet.add(new Validator.NotEmpty.Number().validate(searchResult.getLatitude(), searchResult));
            validationResultSet.add(new Validator.NotEmpty.Number().validate(searchResult.getLongitude(), searchResult));

            // Country and pollen region id use other validator kinds, and whether their results
            // can make the set invalid is decided inside the validators and ValidationResultSet;
            // the remaining getters are not checked here at all.
            validationResultSet.add(new Validator.WarnOnEmpty.Text().validate(searchResult.getCountry(), searchResult));
            validationResultSet.add(new Validator.CanBeEmpty.Text().validate(searchResult.getPollenRegionId(), searchResult));

            final WeatherLocation converted;
            if (validationResultSet.isValid()) {
                // The anonymous class captures the searchResult reference, so each getter reads
                // the current value from it on every call instead of copying the fields at parse
                // time.
                converted = new WeatherLocation() {

                    @Override
                    public String getAdministrativeArea2() {
                        return searchResult.getAdministrativeArea2();
                    }

                    @NonNull
                    @Override
                    public String getCityCode() {
                        return searchResult.getCityCode();
                    }

                    @NonNull
                    @Override
                    public String getCountry() {
                        return searchResult.getCountry();
                    }

                    @Nullable
                    @Override
                    public String getCountryCode() {
                        return searchResult.getCountryCode();
                    }

                    @NonNull
                    @Override
                    public Double getLatitude() {
                        return searchResult.getLatitude();
                    }

                    @NonNull
                    @Override
                    public Double getLongitude() {
                        return searchResult.getLongitude();
                    }

                    @NonNull
                    @Override
                    public String getName() {
                        return searchResult.getName();
                    }

                    @Nullable
                    @Override
                    public String getZipCode() {
                        return searchResult.getZipCode();
                    }

                    @Nullable
                    @Override
                    public String getPollenRegionId() {
                        return searchResult.getPollenRegionId();
                    }

                    @Nullable
                    @Override
                    public String getPollenRegionName() {
                        return searchResult.getPollenRegionName();
                    }

                    @Nullable
                    @Override
                    public String getRegion() {
                        return searchResult.getRegion();
                    }

                    @Nullable
                    @Override
                    public String getSlug() {
                        return searchResult.getSlug();
                    }

                    @Nullable
                    @Override
                    public String getTimezoneId() {
                        return searchResult.getTimezoneId();
                    }

                    @NonNull
                    @Override
                    public String getWarnRegions() {
                        return searchResult.getWarnRegions();
                    }
                };
            } else {
                // Null is the only signal that validation failed; no reasons are passed back, so
                // callers must check for it.
                converted = null;
            }
            return converted;
        }
    }
}
