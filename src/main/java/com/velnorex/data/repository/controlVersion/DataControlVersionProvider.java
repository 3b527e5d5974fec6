/*
 * Source of the raw control version entity before it is mapped to the domain model.
 */
package com.velnorex.data.repository.controlVersion;

import com.velnorex.data.entity.dao.controlVersion.ControlVersionEntity;

public interface DataControlVersionProvider {

    public ControlVersionEntity obtainControlVersion();
}
