/*
 * Supplies the installed app's version code; ObtainAppVersionUseCase treats a null result as not
 * received.
 */
package com.velnorex.domain.repository;

public interface AppVersionRepository {
    Integer obtainAppVersion();
}
