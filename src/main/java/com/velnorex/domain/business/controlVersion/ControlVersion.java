/*
 * Holds two nullable Integer version numbers, a blocking one and an update one, behind plain
 * getters and setters that do no checking or comparison between them.
 */
package com.velnorex.domain.business.controlVersion;

public class ControlVersion {
    Integer blockingVersion;

    Integer updateVersion;

    public Integer getBlockingVersion() {
        return blockingVersion;
    }

    public Integer getUpdateVersion() {
        return updateVersion;
    }

    public void setBlockingVersion(Integer blockingVersion) {
        this.blockingVersion = blockingVersion;
    }

    public void setUpdateVersion(Integer updateVersion) {
        this.updateVersion = updateVersion;
    }
}
