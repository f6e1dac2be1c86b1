/*
 * Adds a Gson TypeAdapter for Badge on top of the value class. write emits a JSON object with all
 * six keys in a fixed order. read walks the object's keys, fills matching locals and builds an
 * AutoValue_Badge from them. Both directions fetch the String adapter lazily from the given Gson
 * and cache it in one shared volatile field.
 */
package com.sysato.data.api.corelegacy.badge;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Badge extends $$AutoValue_Badge {

  $AutoValue_Badge(
      @Nullable String id,
      @Nullable String type,
      @Nullable String message,
      @Nullable String bgColor,
      @Nullable String textColor,
      @Nullable String menuId) {
    super(id, type, message, bgColor, textColor, menuId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Badge> {
    /**
     * Cached adapter shared by write and read. If two threads reach first use together, each may
     * call gson.getAdapter, and the last store stays.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Badge object) throws IOException {
      // A null Badge is written as a bare JSON null, not as an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written even when their value is null, so the output looks like
      // {"id":"a","type":null,...} with all six names present.
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // Reading the volatile field once into a local means the null check and the write use the
        // same reference.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("message");
      if (object.message() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.message());
      }
      jsonWriter.name("bgColor");
      if (object.bgColor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.bgColor());
      }
      jsonWriter.name("textColor");
      if (object.textColor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.textColor());
      }
      jsonWriter.name("menuId");
      if (object.menuId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.menuId());
      }
      jsonWriter.endObject();
    }

    @Override
    public Badge read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed with nextNull and yields a null Badge, mirroring write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Any key absent from the JSON leaves its field null in the result.
      @Nullable String id = null;
      @Nullable String type = null;
      @Nullable String message = null;
      @Nullable String bgColor = null;
      @Nullable String textColor = null;
      @Nullable String menuId = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null value is consumed so the reader stays in step, and its field keeps whatever it
        // held. Usually that is null, but an earlier duplicate key may have set it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears twice, the later value overwrites the earlier one.
        switch (name) {
          case "id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            id = stringAdapter.read(jsonReader);
            break;
          }
          case "type": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            type = stringAdapter.read(jsonReader);
            break;
          }
          case "message": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            message = stringAdapter.read(jsonReader);
            break;
          }
          case "bgColor": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            bgColor = stringAdapter.read(jsonReader);
            break;
          }
          case "textColor": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            textColor = stringAdapter.read(jsonReader);
            break;
          }
          case "menuId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            menuId = stringAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are passed over with skipValue, which consumes a whole nested object or
          // array, so extra server fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments go in the same order as the constructor parameters of the value classes above.
      return new AutoValue_Badge(
          id,
          type,
          message,
          bgColor,
          textColor,
          menuId);
    }
  }

}
