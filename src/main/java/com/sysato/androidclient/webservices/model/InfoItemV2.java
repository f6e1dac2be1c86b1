package com.sysato.androidclient.webservices.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One info item with a title, an icon and a deeplink
 */
public class InfoItemV2 implements Serializable {
    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("android")
    private InfoItemData infoItemData;

    public static InfoItemV2 mockInfoItemV2(){
        InfoItemV2 infoItemV2 = new InfoItemV2();
        infoItemV2.title = "Das aktuelle Gesundheitswetter";
        infoItemV2.infoItemData = InfoItemData.mockInfoItemData();
        return infoItemV2;
    }


    public String getTitle() {
        return title;
    }

    /**
     * Throws NullPointerException when the JSON had no "android" object.
     */
    public String getIconUrl() {
        return infoItemData.getIconUrl();
    }

    public String getDeeplink() {
        return infoItemData.getDeeplink();
    }

    /**
     * Removes null items and items with an empty title, icon URL or deeplink, changing the given
     * list in place. A null list yields a new empty list. An item without an "android" object
     * is removed too.
     */
    static List<InfoItemV2> ensureValidList(List<InfoItemV2> data) {
        if (data == null) {
            return new ArrayList<>();
        }

        // iterate backwards so removing an item does not skip the next one
        for (int i = data.size() - 1; i >= 0; i--) {
            InfoItemV2 dataItem = data.get(i);
            if (dataItem == null || dataItem.infoItemData == null)
                data.remove(i);
            else if (TextUtils.isEmpty(dataItem.getTitle())
                    || TextUtils.isEmpty(dataItem.getIconUrl())
                    || TextUtils.isEmpty(dataItem.getDeeplink()))
                    data.remove(i);
        }
        return data;
    }
}
