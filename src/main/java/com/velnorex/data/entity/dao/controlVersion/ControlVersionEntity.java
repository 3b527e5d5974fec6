/*
 * Holds two version numbers that Gson reads from the JSON keys blocking_version and
 * update_version. Each stays null when its key is absent, and the getters return it as read.
 */
package com.velnorex.data.entity.dao.controlVersion;

import com.google.gson.annotations.SerializedName;

/**
 * Model for control the version.
 */
public class ControlVersionEntity {

    @SerializedName("blocking_version")
    Integer blockingVersion;
    @SerializedName("update_version")
    Integer updateVersion;

    public Integer getBlockingVersion() {
        return blockingVersion;
    }

    public Integer getUpdateVersion() {
        return updateVersion;
    }
}
