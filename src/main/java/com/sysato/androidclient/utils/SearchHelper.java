/*
 * Converts a search result into a WeatherLocation, or into null when required fields are missing.
 * City code, city name, latitude and longitude are checked with NotEmpty validators, and the
 * country name with a WarnOnEmpty one. All five results go into one ValidationResultSet, whose
 * isValid decides the outcome. On success, an anonymous WeatherLocation is returned whose getters
 * read from searchResult each time they are called instead of copying values when parse runs.
 */
package com.sysato.androidclient.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.data.database.favorite.model.WeatherLocation;
import com.sysato.data.uimodel.SearchLocation;
import com.sysato.shared.validation.ValidationResultSet;
import com.sysato.shared.validation.Validator;

public class SearchHelper {

  @Nullable
  public static WeatherLocation parse(@NonNull final SearchLocation searchResult) {
    final ValidationResultSet validationResult = new ValidationResultSet(searchResult);
    // getCity() and getCoordinates() are dereferenced before any check runs, so these nested
    // objects must be present or parse throws instead of returning null.
    validationResult.add(new Validator.NotEmpty.Text().validate(searchResult.getCity().getCode(), searchResult));
    validationResult.add(new Validator.NotEmpty.Text().validate(searchResult.getCity().getName(), searchResult));
    validationResult.add(new Validator.NotEmpty.Number().validate(searchResult.getCoordinates().getLatitude(), searchResult));
    validationResult.add(new Validator.NotEmpty.Number().validate(searchResult.getCoordinates().getLongitude(), searchResult));
    // The country name goes through WarnOnEmpty rather than NotEmpty, even though getCountry below
    // is marked non-null.
    validationResult.add(new Validator.WarnOnEmpty.Text().validate(searchResult.getCountry().getName(), searchResult));

    if (validationResult.isValid()) {
      // The anonymous class captures searchResult itself, so the returned location keeps that
      // object reachable and reflects its state at the moment each getter is called.
      return new WeatherLocation() {
        @Override
        public String getAdministrativeArea1() {
          // The region and its location are never validated, so this getter and getRegion need
          // both to be present when they are called.
          return searchResult.getRegion().getLocation().getCode();
        }

        @NonNull
        @Override
        public String getCityCode() {
          return searchResult.getCity().getCode();
        }

        @NonNull
        @Override
        public String getCountry() {
          return searchResult.getCountry().getName();
        }

        @Nullable
        @Override
        public String getCountryCode() {
          return searchResult.getCountry().getCode();
        }

        @NonNull
        @Override
        public Double getLatitude() {
          return searchResult.getCoordinates().getLatitude();
        }

        @NonNull
        @Override
        public Double getLongitude() {
          return searchResult.getCoordinates().getLongitude();
        }

        @NonNull
        @Override
        public String getName() {
          return searchResult.getCity().getName();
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
          return searchResult.getRegion().getLocation().getName();
        }

        @Nullable
        @Override
        public String getSlug() {
          return searchResult.getSlug();
        }

        @Nullable
        @Override
        public String getTimezoneId() {
          return searchResult.getTimezone();
        }

        @NonNull
        @Override
        public String getWarnRegions() {
          return searchResult.getWarnRegionId();
        }

        @Nullable
        @Override
        public String getZipCode() {
          return searchResult.getZipCode();
        }
      };
    }

    // Reached when isValid is false, so callers must handle a null result for incomplete search
    // entries.
    return null;
  }

}
