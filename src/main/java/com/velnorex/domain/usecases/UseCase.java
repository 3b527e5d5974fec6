/*
 * Declares the single execute entry point that use cases offer to callers.
 */
package com.velnorex.domain.usecases;

public interface UseCase {
    void execute();
}
