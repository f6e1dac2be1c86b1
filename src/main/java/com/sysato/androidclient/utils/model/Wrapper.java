package com.sysato.androidclient.utils.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysato.androidclient.dataservices.DataMetadata;
import com.sysato.androidclient.dataservices.Request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * I wrap the model with information about asynchronous processes
 * and cache metadata and optionally attach the result of the request to
 * me too.
 */
public class Wrapper<Data, RequestResult> implements Parcelable {
    /*
     * The class loaders of the last wrapped item and the last attached result are kept,
     * so that a Wrapper read back from a Parcel can restore its generic values.
     */
    private static ClassLoader resultClassLoader;
    /**
     * Both loaders are static, so every Wrapper shares them and the most recent non-null item or
     * result decides what the Parcel constructor uses. A null item or result never resets them.
     */
    private static ClassLoader itemClassLoader;

    private final Data item; // Original wrapped item
    private final Request.RequestType requestType;
    private final String[] requestParams; // All request params are stringified
    private DataMetadata metadata;
    private RequestResult result; // Result that was received for the data object
    private boolean loading;
    private boolean changed; // Set when a result has been attached
    private boolean pending;

    /**
     * Each element gets a null request type and an empty request params array; null elements are
     * wrapped too. A null list throws NullPointerException.
     */
    public static <Data> List<Wrapper<Data, Object>> wrapAll(List<Data> data) {
        List<Wrapper<Data, Object>> dataWrappers = new ArrayList<>(data.size());
        for (Data t : data) {
            Wrapper<Data, Object> wrapper = new Wrapper<>(t, null);
            dataWrappers.add(wrapper);
        }
        return dataWrappers;
    }

    public Wrapper(Data item, Request.RequestType type, String... requestParams) {
        this.item = item;
        if (item != null) {
            itemClassLoader = item.getClass().getClassLoader();
        }
        this.requestType = type;
        this.requestParams = requestParams;
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them; a mismatch corrupts
     * every value after it. Values can only be restored with the class loaders recorded earlier in
     * this process.
     */
    public Wrapper(Parcel in) {
        item = (Data) in.readValue(itemClassLoader);
        result = (RequestResult) in.readValue(resultClassLoader);
        requestType = (Request.RequestType) in.readSerializable();
        metadata = in.readParcelable(DataMetadata.class.getClassLoader());
        requestParams = in.createStringArray();
        // Each flag is one byte: 1 for true, 0 for false.
        pending = in.readByte() != 0;
        loading = in.readByte() != 0;
        changed = in.readByte() != 0;
    }


    /**
     * The cast to Serializable[] is valid because String is Serializable and Java arrays are
     * covariant.
     */
    public Request buildRequest() {
        return Request.create()
                .setRequestType(requestType)
                .setRequestParameter((Serializable[]) requestParams);
    }

    public Data getItem() {
        return item;
    }

    public DataMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(DataMetadata metadata) {
        this.metadata = metadata;
    }

    public RequestResult getResult() {
        return result;
    }

    /**
     * The wrapper is marked changed even when response is null.
     */
    public void setResult(RequestResult response) {
        this.result = response;
        if (response != null) {
            resultClassLoader = response.getClass().getClassLoader();
        }
        setChanged(true);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(item);
        dest.writeValue(result);
        dest.writeSerializable(requestType);
        dest.writeParcelable(metadata, flags);
        dest.writeStringArray(requestParams);
        dest.writeByte((byte) (pending ? 1 : 0));
        dest.writeByte((byte) (loading ? 1 : 0));
        dest.writeByte((byte) (changed ? 1 : 0));
    }

    /**
     * Creates raw Wrapper instances; callers cast them to the generic types they expect.
     */
    public static final Creator<Wrapper> CREATOR = new Creator<Wrapper>() {
        @Override
        public Wrapper createFromParcel(Parcel in) {
            return new Wrapper(in);
        }

        @Override
        public Wrapper[] newArray(int size) {
            return new Wrapper[size];
        }
    };
}
