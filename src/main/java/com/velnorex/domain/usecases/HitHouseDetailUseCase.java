/*
 * Records a hit on one house detail. run reads the current language from LocaleUtils and passes
 * it, with the house id, to the repository. Nothing is posted back, so callers get no result or
 * failure signal.
 */
package com.velnorex.domain.usecases;

import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.HouseDetailRepository;
import com.velnorex.domain.utils.LocaleUtils;
import com.velnorex.domain.utils.VelnorexLanguage;

public class HitHouseDetailUseCase extends AbstractUseCase implements UseCase {

    private HouseDetailRepository mRepository;
    private int mHouseId;

    public HitHouseDetailUseCase(Executor executor, MainThread mainThread, HouseDetailRepository repository,
                                 int houseId) {
        super(executor, mainThread);
        mRepository = repository;
        mHouseId = houseId;
    }

    @Override
    public void run() {
        // Read inside run rather than in the constructor, so the language is the one current when
        // the use case actually runs.
        VelnorexLanguage language = LocaleUtils.INSTANCE.getCurrentVelnorexLanguage();

        mRepository.hitHouseDetail(mHouseId, language);
    }

}
