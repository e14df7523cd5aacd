/*
 * Holds one category, read from JSON by Gson through the cg_ keys and storable in Realm, with an
 * id, an image URL and a name.
 */
package com.tellato.tube.network.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ResultCategory extends RealmObject {
    @SerializedName("cg_id")
    private int cgId;

    @SerializedName("cg_image_url")
    private String cgImageUrl;

    @SerializedName("cg_name")
    private String cgName;

    /**
     * Realm needs a public no-argument constructor to build instances; the fields stay 0 and null
     * until set.
     */
    public ResultCategory() {
    }

    public ResultCategory(int cgId, String cgImageUrl, String cgName) {
        this.cgId = cgId;
        this.cgImageUrl = cgImageUrl;
        this.cgName = cgName;
    }

    public void setCgId(int cgId) {
        this.cgId = cgId;
    }
    public int getCgId() {
        return cgId;
    }

    public void setCgImageUrl(String cgImageUrl) {
        this.cgImageUrl = cgImageUrl;
    }
    public String getCgImageUrl() {
        return cgImageUrl;
    }

    public void setCgName(String cgName) {
        this.cgName = cgName;
    }
    public String getCgName() {
        return cgName;
    }

    @Override
    public String toString() {
        // Prints each field under its JSON key, e.g. ResultCategory{cg_id = '3',cg_image_url =
        // 'null',cg_name = 'Pop'}.
        return "ResultCategory{" +
                "cg_id = '" + cgId + '\'' +
                ",cg_image_url = '" + cgImageUrl + '\'' +
                ",cg_name = '" + cgName + '\'' +
                "}";
    }
}
