/*
 * Contract for submitting a use case to be run, returning a Future that tracks that run.
 */
package com.velnorex.domain.executor;

import com.velnorex.domain.usecases.AbstractUseCase;

import java.util.concurrent.Future;

public interface Executor {
    Future execute(AbstractUseCase useCaseToRun);
}
