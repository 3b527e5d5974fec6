/*
 * Converts an email contact entity into the domain EmailContact, copying the status, missing and
 * spammer values through chained setters; a null entity maps to null.
 */
package com.velnorex.data.entity.mappers;

import com.velnorex.data.entity.dao.emailContact.EmailContactEntity;
import com.velnorex.domain.business.emailContact.EmailContact;

public class EmailContactEntityMapper {
	@SuppressWarnings("EmptyMethod")
	public EmailContactEntityMapper() {
	}

	public EmailContact transform(EmailContactEntity emailContactEntity) {
		if (emailContactEntity == null)
			return null;

		return new EmailContact()
				.setStatus(emailContactEntity.getStatus())
				.setMissing(emailContactEntity.getMissing())
				.setSpammer(emailContactEntity.getSpammer());
	}
}
