/*
 * Reports through two separate callbacks whether an email was sent.
 */
package com.velnorex.domain.usecases.callbacks;

public interface EmailContactCallback {
    void emailSent();

    void emailNotSent();
}
