/*
 * Gson maps a JSON object with the keys status, missing and spammer onto these fields. Any absent
 * key leaves its field null, and the getters return the values unchanged.
 */
package com.velnorex.data.entity.dao.emailContact;

import com.google.gson.annotations.SerializedName;

public class EmailContactEntity {

    @SerializedName("status")
    String status;
    @SerializedName("missing")
    String missing;
    @SerializedName("spammer")
    Boolean spammer;

    public String getStatus() {
        return status;
    }

    public String getMissing() {
        return missing;
    }

    public Boolean getSpammer() {
        return spammer;
    }
}
