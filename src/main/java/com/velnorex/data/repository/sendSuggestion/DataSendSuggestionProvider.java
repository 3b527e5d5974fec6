/*
 * Sends suggestion text and returns the resulting email contact entity.
 */
package com.velnorex.data.repository.sendSuggestion;

import com.velnorex.data.entity.dao.emailContact.EmailContactEntity;

public interface DataSendSuggestionProvider {

    EmailContactEntity sendSuggestion(String suggestion);

}
