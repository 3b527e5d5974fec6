/*
 * Looks up locations matching a text query in the current app language and reports them to
 * ObtainLocationsCallback. run calls LocationsSearchRepository, and manageResponse sorts the
 * result into one of three outcomes, each posted as a Runnable to mMainThread. A null result
 * reports an error, a non-empty collection reports the list, and an empty collection reports not
 * found. Nothing is posted once mIsCanceled is set.
 */
package com.velnorex.domain.usecases;

import com.velnorex.domain.business.locationsSearch.LocationSearch;
import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.LocationsSearchRepository;
import com.velnorex.domain.usecases.callbacks.ObtainLocationsCallback;
import com.velnorex.domain.utils.LocaleUtils;
import com.velnorex.domain.utils.VelnorexLanguage;

import java.util.Collection;

public class ObtainLocationsUseCase extends AbstractUseCase implements UseCase {

    private ObtainLocationsCallback mCallback;
    private LocationsSearchRepository mRepository;
    /**
     * The query text is fixed at construction and passed to the repository as given, with no
     * trimming or length check here.
     */
    private String mLocationToFind;

    public ObtainLocationsUseCase(Executor executor, MainThread mainThread,
                                  ObtainLocationsCallback callback, LocationsSearchRepository repository, String locationToFind) {
        super(executor, mainThread);
        mCallback = callback;
        mRepository = repository;
        mLocationToFind = locationToFind;
    }

    protected void notifyError() {

        mMainThread.post(new Runnable() {

            @Override
            public void run() {
                mCallback.onLocationsError();
            }
        });

    }

    protected void postLocations(final Collection<LocationSearch> locationsFound) {

        mMainThread.post(new Runnable() {

            @Override
            public void run() {
                mCallback.onLocationsReceived(locationsFound);
            }
        });

    }

    protected void postEmptyLocations() {

        mMainThread.post(new Runnable() {

            @Override
            public void run() {
                mCallback.onLocationsNotFound();
            }
        });

    }

    @Override
    public void run() {

        // get the current language
        VelnorexLanguage currentLanguage = LocaleUtils.INSTANCE.getCurrentVelnorexLanguage();

        // send the current language with the request
        Collection<LocationSearch> locationsFound = mRepository.obtainLocations(mLocationToFind, currentLanguage);

        manageResponse(locationsFound);
    }

    private void manageResponse(Collection<LocationSearch> locationsFound) {

        // This is checked after the repository returns, so a cancelled lookup still runs its fetch
        // but stays silent.
        if (!mIsCanceled) {

            // Null and empty are kept apart: a null result goes to onLocationsError, while an
            // empty collection goes to onLocationsNotFound.
            if (locationsFound == null) {
                notifyError();
            } else if (locationsFound.size() > 0) {
                postLocations(locationsFound);
            } else {
                postEmptyLocations();
            }

        }

    }
}
