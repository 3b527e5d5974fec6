/*
 * Builds a contact request for a house and turns the provider's reply into the domain
 * EmailContact. The form fields go into a SendEmailRequestParamsEntity, which Gson serializes into
 * one JSON string. That string goes to the provider together with the house ID and the language. A
 * null reply from the provider is returned as null without mapping.
 */
package com.velnorex.data.repository.emailContact;

import com.google.gson.Gson;
import com.velnorex.data.entity.dao.emailContact.EmailContactEntity;
import com.velnorex.data.entity.mappers.EmailContactEntityMapper;
import com.velnorex.data.entity.requests.sendEmail.SendEmailRequestParamsEntity;
import com.velnorex.domain.business.emailContact.EmailContact;
import com.velnorex.domain.repository.EmailContactRepository;
import com.velnorex.domain.utils.VelnorexLanguage;

public class DataEmailContactRepository implements EmailContactRepository {
    /**
     * Origin value set on every request built by this repository.
     */
    public static final String MOBI_ORIGIN = "mobi";
    /**
     * YES and NO encode the newsletter flag as an integer in the JSON payload.
     */
    public static final int YES = 1;
    public static final int NO = 0;
    private DataEmailContactProvider mProvider;
    private EmailContactEntityMapper mMapper;

    public DataEmailContactRepository(DataEmailContactProvider provider,
                                      EmailContactEntityMapper mapper) {
        mMapper = mapper;
        mProvider = provider;
    }

    @Override
    public EmailContact sendEmailContact(int houseID, VelnorexLanguage language, String name,
                                         String email, String telephone, String checkIn,
                                         String checkOut, int travelers, String message,
                                         boolean subscribeToNewsletter) {

        String parameters = createParameters(name, email, telephone, checkIn,
                checkOut, travelers, message, subscribeToNewsletter);

        // The provider receives the JSON text rather than the entity, so it never needs to know
        // the form's fields.
        EmailContactEntity emailContactEntity = mProvider.sendEmail(language, houseID, parameters);

        // The remote provider returns null when offline, on an HTTP error or on an exception. In
        // those cases the mapper is skipped and null is returned.
        if (emailContactEntity != null) {
            return mMapper.transform(emailContactEntity);
        }

        return null;
    }

    private String createParameters(String name, String email, String telephone, String checkIn,
                                           String checkOut, int travelers, String message, boolean
                                                   subscribeToNewsletter) {
        SendEmailRequestParamsEntity params = new SendEmailRequestParamsEntity();

        params.setName(name);
        params.setEmail(email);
        params.setTelephone(telephone);
        params.setCheckIn(checkIn);
        params.setCheckOut(checkOut);
        params.setTravelers(travelers);
        params.setMessage(message);
        // The boolean becomes 1 or 0, so subscribeToNewsletter true sets newsletter to 1.
        params.setNewsletter(subscribeToNewsletter? YES : NO);
        params.setOrigin(MOBI_ORIGIN);

        // Gson leaves out null fields by default, so a null telephone or message is absent from
        // the JSON rather than sent as null.
        return new Gson().toJson(params);
    }
}
