/*
 * Sends a free-text suggestion message and returns the resulting EmailContact.
 */
package com.velnorex.domain.repository;

import com.velnorex.domain.business.emailContact.EmailContact;

public interface SendSuggestionRepository {
    EmailContact sendSuggestion(String message);
}
