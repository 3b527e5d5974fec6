/*
 * Sends a contact message about one house with the sender's details, stay dates as strings, a
 * traveler count and a newsletter choice. It returns the resulting EmailContact.
 */
package com.velnorex.domain.repository;

import com.velnorex.domain.business.emailContact.EmailContact;
import com.velnorex.domain.utils.VelnorexLanguage;

public interface EmailContactRepository {
    EmailContact sendEmailContact(int houseId, VelnorexLanguage language,
                                     String name, String email, String phone, String checkIn,
                                     String checkOut, int travelers, String message, boolean receiveNewsletter);
}
