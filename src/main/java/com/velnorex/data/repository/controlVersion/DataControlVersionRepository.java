/*
 * Fetches a control version entity from the injected provider and converts it to the domain
 * ControlVersion with the mapper, so callers only see domain objects.
 */
package com.velnorex.data.repository.controlVersion;

import com.velnorex.data.entity.dao.controlVersion.ControlVersionEntity;
import com.velnorex.data.entity.mappers.ControlVersionEntityMapper;
import com.velnorex.domain.business.controlVersion.ControlVersion;
import com.velnorex.domain.repository.ControlVersionRepository;

public class DataControlVersionRepository implements ControlVersionRepository {

    private DataControlVersionProvider mProvider;
    private ControlVersionEntityMapper mMapper;

    public DataControlVersionRepository(DataControlVersionProvider provider,
                                        ControlVersionEntityMapper mapper) {
        mMapper = mapper;
        mProvider = provider;
    }

    @Override
    public ControlVersion obtainControlVersion() {

        ControlVersionEntity controlVersionEntity = mProvider.obtainControlVersion();

        // The Retrofit provider returns null when offline or on any failure. A null entity is not
        // mapped, and null goes back to the caller.
        if (controlVersionEntity != null) {
            return mMapper.transform(controlVersionEntity);
        }

        return null;
    }
}
