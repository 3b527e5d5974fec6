/*
 * Each test builds its repository from mFactory with network() and checks one call against the
 * data the base class's server holds. The signing test changes a system property and restores it
 * in a finally block, so later tests sign with the usual secret again.
 */
package com.velnorex.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velnorex.domain.business.controlVersion.ControlVersion;
import com.velnorex.domain.business.emailContact.EmailContact;
import com.velnorex.domain.business.locationsSearch.LocationSearch;
import com.velnorex.domain.repository.EmailContactRepository;
import com.velnorex.domain.utils.VelnorexLanguage;

import org.junit.Test;

import java.util.Collection;
import java.util.List;

/**
 * The control version, price, locations, contact and suggestion calls.
 */
public class RemoteRepositoriesTest extends StandInApi {

    @Test
    public void theControlVersionIsTheServersSetting() {
        ControlVersion version = mFactory.getDataControlVersionRepository(network()).obtainControlVersion();

        // The blocking and update versions are the values the server is set to send.
        assertEquals(Integer.valueOf(120), version.getBlockingVersion());
        assertEquals(Integer.valueOf(131), version.getUpdateVersion());
    }

    @Test
    public void aCallSignedWithAnotherSecretIsRefused() {
        // The property changes the secret the calls are signed with; the server refuses the call,
        // and the repository returns null.
        System.setProperty("velnorex.tyk.secret", "another-secret");
        try {
            assertNull(mFactory.getDataControlVersionRepository(network()).obtainControlVersion());
        } finally {
            // Cleared even when the assertion fails, so no later test inherits the wrong secret.
            System.clearProperty("velnorex.tyk.secret");
        }
    }

    /** Two low-season nights and two high-season ones, each with two travelers over the minimum. */
    @Test
    public void thePriceOfAStayAddsTheNightsOfEachSeason() {
        // 29 and 30 June cost 80 + 2*10 = 100 each, and 1 and 2 July cost 95 + 2*15 = 125 each, so
        // 200 + 250 = 450.
        assertEquals(2 * (80 + 2 * 10) + 2 * (95 + 2 * 15),
                mFactory.getDataHousePriceRepository(network()).requestForHousePrice("29/06/26", "03/07/26", 4, 4101).getPrice());
    }

    @Test
    public void aStayOnBusyDaysHasNoPrice() {
        // A stay on busy days gives null, not a price of zero.
        assertNull(mFactory.getDataHousePriceRepository(network()).requestForHousePrice("09/07/26", "12/07/26", 2, 4101));
    }

    @Test
    public void locationsMatchTheTypedTextWithoutAccents() {
        Collection<LocationSearch> locations =
                mFactory.getDataLocationsSearchRepository(network()).obtainLocations("malaga", VelnorexLanguage.SPANISH);

        // Cast so the first match can be taken; this only works when the repository returns a
        // List.
        LocationSearch location = ((List<LocationSearch>) locations).get(0);
        assertEquals(1, locations.size());
        assertEquals("Málaga", location.getName());
        assertEquals(33, location.getId());
        // "malaga" with no accent still finds "Málaga", and the match comes with its id, geo level
        // and type.
        assertEquals(3, location.getGeoLevel());
        assertEquals("g", location.getType());
    }

    @Test
    public void aContactEmailIsSentOnlyWithItsRequiredFields() {
        EmailContactRepository repository = mFactory.getDataEmailContactRepository(network());

        EmailContact sent = repository.sendEmailContact(1001, VelnorexLanguage.SPANISH, "Ana", "ana@example.org",
                "600000000", "01/09/2026", "05/09/2026", 2, "Is it free?", true);
        // The bad email and the empty message are reported as missing, while the empty phone and
        // the null dates are not, so they are not required.
        EmailContact rejected = repository.sendEmailContact(1001, VelnorexLanguage.SPANISH, "Ana", "ana-at-example",
                "", null, null, 2, "", false);

        assertEquals("ok", sent.getStatus());
        assertEquals("ko", rejected.getStatus());
        assertEquals("email,message", rejected.getMissing());
        // An unknown house gives null, not a "ko" status.
        assertNull(repository.sendEmailContact(999, VelnorexLanguage.SPANISH, "Ana", "ana@example.org",
                "", null, null, 2, "Hello", false));
    }

    @Test
    public void aSuggestionIsStored() {
        assertEquals("ok", mFactory.getSendSuggestionRepository(network()).sendSuggestion("Dark mode, please").getStatus());
        // The server keeps the suggestion exactly as it was sent.
        assertEquals(List.of("Dark mode, please"), sServer.getSuggestions());
    }
}
