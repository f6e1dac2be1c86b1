/*
 * Holds one category record that Gson fills from JSON, matching each field to its JSON key through
 * @SerializedName; @Expose marks the fields for a Gson instance set to honor only exposed fields.
 * Serializable lets instances travel through Java serialization.
 */
package com.sysato.androidclient.webservices.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable {
    /**
     * Fixed version id; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 42L;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("isPrimaryCategory")
    @Expose
    private Boolean isPrimaryCategory;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Bound to the JSON key "name_short", so renaming the field is harmless but changing the
     * annotation breaks parsing.
     */
    @SerializedName("name_short")
    @Expose
    private String shortName;
    @SerializedName("type")
    @Expose
    private String type;

    /**
     *
     * @return
     * The category
     */
    public String getCategory() {
        return category;
    }

    /**
     *
     * @return
     * The description
     */
    public String getDescription() {
        return description;
    }

    /**
     *
     * @return
     * The id
     */
    public Integer getId() {
        return id;
    }


    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }


    /**
     *
     * @return
     * The shortName
     */
    public String getShortName() {
        return shortName;
    }

}
