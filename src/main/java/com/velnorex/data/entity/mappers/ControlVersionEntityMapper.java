/*
 * Turns a control version entity into the domain ControlVersion, and returns null for a null
 * entity.
 */
package com.velnorex.data.entity.mappers;

import com.velnorex.data.entity.dao.controlVersion.ControlVersionEntity;
import com.velnorex.domain.business.controlVersion.ControlVersion;

public class ControlVersionEntityMapper {

	public ControlVersionEntityMapper() {
	}

	public ControlVersion transform(ControlVersionEntity controlVersionEntity) {

		if (controlVersionEntity == null) {
			return null;
		}

		final ControlVersion controlVersion = new ControlVersion();

		// Each version is copied only when it is non-null, so a missing value leaves
		// ControlVersion with its own default.
		if (controlVersionEntity.getBlockingVersion() != null) {
			controlVersion.setBlockingVersion(controlVersionEntity.getBlockingVersion());
		}
		if (controlVersionEntity.getUpdateVersion() != null) {
			controlVersion.setUpdateVersion(controlVersionEntity.getUpdateVersion());
		}

		return controlVersion;
	}
}
