/*
 * Declares the ski-data contract (an open-slope count and debug fields) and nests fixed sample
 * data in `Dummy`. Each `Data` constant holds one resort's values. The four factory methods wrap a
 * constant in a `SkiDataSources.DummySlopeSource` and then an `AreaSkiData`, so sample data goes
 * through the same `AreaSkiData` type as any other `SkiData`. The `Broken` constant passes `null`
 * for most boxed fields, which exercises code paths that have missing values.
 */
package com.sysato.androidclient.snow.data;

import android.content.Context;

import com.sysato.androidclient.snow.data.area.AreaSkiData;
import com.sysato.androidclient.snow.data.area.SlopeData;
import com.sysato.androidclient.utils.display.DebugFields;

public interface SkiData {

  int getOpenSlopeCount();

  DebugFields createDebugFields(Context context);

  class Dummy {
    /**
     * Sample resort records. The constructor arguments follow the field order below. The boxed
     * types (`Integer`, `Float`) let an entry leave a value as `null`, which `Broken` does for
     * most of them.
     */
    public enum Data {
      A("1", "Dummy A Title", 12, 3, 5, SlopeData.Type.Slopes, 800, 4.7f, 2, 2f, 5, 1f, -30f, 3),
      B("222", "Dummy B", 45, 30, 500, SlopeData.Type.Kilometers, 1200, 4.7f, 4, 1.5f, 3, -4f, -17f, 6),
      C("33333", "Dummy C Very long long title", 90, 9, 17, SlopeData.Type.Slopes, 5, 4.7f, 6, 1.4f, 7, 23f, 11f, 2),
      Broken("4444444", "Broken Dummy Title", 4, 0, 0, SlopeData.Type.NoData, 0, null, 0x1B5, null, null, null, null, null);

      public final String id;
      public final String title;
      public final int distance;
      public final int open;
      public final int total;
      public final SlopeData.Type type;
      public final Integer elevationData;
      public final Float snowHeight;
      public final Integer quality;
      public final Float snowForecast;
      public final Integer sunHours;
      public final Float maxTemp;
      public final Float minTemp;
      public final Integer weatherImage;

      /**
       * The constructor only copies arguments into the final fields, and assignment order does not
       * matter. Keep the argument order in step with the constants above, because each constant
       * passes 14 positional values.
       */
      Data(String id, String title, int distance, int open, int total, SlopeData.Type type, Integer elevationData, Float snowHeight, Integer quality, Float snowForecast, Integer sunHours, Float maxTemp, Float minTemp, Integer weatherImage) {
        this.title = title;
        this.distance = distance;
        this.open = open;
        this.total = total;
        this.type = type;
        this.elevationData = elevationData;
        this.snowHeight = snowHeight;
        this.id = id;
        this.quality = quality;
        this.snowForecast = snowForecast;
        this.sunHours = sunHours;
        this.maxTemp = maxTemp;
        this.minTemp = minTemp;
        this.weatherImage = weatherImage;
      }
    }

    /**
     * The factories are package-private. Each call builds a new `DummySlopeSource` and
     * `AreaSkiData` around the shared enum constant.
     */
    static SkiData createDummyA() {
      return new AreaSkiData(new SkiDataSources.DummySlopeSource(Data.A));
    }

    static SkiData createDummyB() {
      return new AreaSkiData(new SkiDataSources.DummySlopeSource(Data.B));
    }

    static SkiData createDummyC() {
      return new AreaSkiData(new SkiDataSources.DummySlopeSource(Data.C));
    }

    static SkiData createBrokenDummy() {
      return new AreaSkiData(new SkiDataSources.DummySlopeSource(Data.Broken));
    }
  }
}
