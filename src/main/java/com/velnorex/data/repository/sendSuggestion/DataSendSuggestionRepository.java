/*
 * Domain-side suggestion sender: passes the text to the provider and maps any returned entity to
 * an EmailContact.
 */
package com.velnorex.data.repository.sendSuggestion;

import com.velnorex.data.entity.dao.emailContact.EmailContactEntity;
import com.velnorex.data.entity.mappers.EmailContactEntityMapper;
import com.velnorex.domain.business.emailContact.EmailContact;
import com.velnorex.domain.repository.SendSuggestionRepository;

public class DataSendSuggestionRepository implements SendSuggestionRepository {

    private DataSendSuggestionProvider mProvider;
    private EmailContactEntityMapper mMapper;

    public DataSendSuggestionRepository(DataSendSuggestionProvider mProvider, EmailContactEntityMapper mapper) {
        this.mProvider = mProvider;
        this.mMapper = mapper;
    }

    @Override
    public EmailContact sendSuggestion(String suggestion) {
        // Stays null when the provider returns null, so the caller gets null and the mapper is
        // never called with null.
        EmailContact contacted = null;
        EmailContactEntity emailContactEntity = mProvider.sendSuggestion(suggestion);
        if (emailContactEntity != null) {
            contacted = mMapper.transform(emailContactEntity);
        }
        return contacted;
    }
}
