/*
 * Supplies server version thresholds; CheckVersionUseCase treats a null result as having no
 * thresholds.
 */
package com.velnorex.domain.repository;

import com.velnorex.domain.business.controlVersion.ControlVersion;

public interface ControlVersionRepository {
    ControlVersion obtainControlVersion();
}
