/*
 * Sends a contact email for one house, with the form fields already serialized into a single
 * parameters string.
 */
package com.velnorex.data.repository.emailContact;

import com.velnorex.data.entity.dao.emailContact.EmailContactEntity;
import com.velnorex.domain.utils.VelnorexLanguage;

public interface DataEmailContactProvider {
    public EmailContactEntity sendEmail(VelnorexLanguage language, int houseID, String parameters);
}
