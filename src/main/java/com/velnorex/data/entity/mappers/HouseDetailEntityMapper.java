/*
 * Converts a house-detail entity graph into the domain HouseDetail. transform(HouseDetailEntity)
 * is the entry point: it hands each nested entity to a matching overload and chains the results
 * into the HouseDetail setters. A null input at a level generally maps to null, but the
 * descriptions and characteristics wrappers return an empty value when only their inner data is
 * missing. The same characteristics collection feeds two separate filters, characteristicMapper
 * and interestingPlaceMapper, so one key can appear in both outputs. Availability strings are
 * expanded into busy Day values, and only one rental unit id is kept.
 */
package com.velnorex.data.entity.mappers;

import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntity;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityAgency;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityAvaibook;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityAvailability;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityAvailabilityMonth;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityAvailabilityYear;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityCapacity;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityCharacteristic;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityCharacteristics;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityDescriptions;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityDescriptionsInfo;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityLocation;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityOpinion;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityPartner;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityPictures;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityPrice;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityPriceDataPeriod;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityPriceExtraInfo;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityPriceTables;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityPromo;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityRegistration;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityRentalUnit;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityResponsiveness;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityVerified;
import com.velnorex.domain.business.dates.Day;
import com.velnorex.domain.business.houseDetail.HouseDetail;
import com.velnorex.domain.business.houseDetail.HouseDetailAgency;
import com.velnorex.domain.business.houseDetail.HouseDetailAvaibook;
import com.velnorex.domain.business.houseDetail.HouseDetailCapacity;
import com.velnorex.domain.business.houseDetail.HouseDetailCharacteristic;
import com.velnorex.domain.business.houseDetail.HouseDetailDescription;
import com.velnorex.domain.business.houseDetail.HouseDetailInterestingPlace;
import com.velnorex.domain.business.houseDetail.HouseDetailLocation;
import com.velnorex.domain.business.houseDetail.HouseDetailLocationMunicipality;
import com.velnorex.domain.business.houseDetail.HouseDetailOpinion;
import com.velnorex.domain.business.houseDetail.HouseDetailPartner;
import com.velnorex.domain.business.houseDetail.HouseDetailPrice;
import com.velnorex.domain.business.houseDetail.HouseDetailPriceDataPeriod;
import com.velnorex.domain.business.houseDetail.HouseDetailPriceExtraInfo;
import com.velnorex.domain.business.houseDetail.HouseDetailPriceTable;
import com.velnorex.domain.business.houseDetail.HouseDetailPromo;
import com.velnorex.domain.business.houseDetail.HouseDetailResponsiveness;
import com.velnorex.domain.business.houseDetail.HouseDetailVerified;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class HouseDetailEntityMapper {

    /**
     * Decides per key whether an entity characteristic is kept as a characteristic;
     * transform(HouseDetailEntityCharacteristic) drops the key when the answer is null or false.
     */
    HouseDetailEntityCharacteristicMapper characteristicMapper = new HouseDetailEntityCharacteristicMapper();
    /**
     * Decides per key whether an entity characteristic becomes an interesting place, with the same
     * rule as characteristicMapper: a null or false answer drops it.
     */
    HouseDetailEntityInterestingPlaceMapper interestingPlaceMapper = new HouseDetailEntityInterestingPlaceMapper();
    /**
     * Key looked up in the location levels when building a municipality. It must stay in step with
     * MUNICIPALITY_LEVEL_VALUE, which is the same level as an int and is passed into
     * HouseDetailLocationMunicipality.
     */
    public static final String MUNICIPALITY_LEVEL = "5";
    public static final int MUNICIPALITY_LEVEL_VALUE = 5;

    /**
     * Returns null for a null entity. Otherwise each nested part goes through its own mapper,
     * which returns null for a null part, so a missing part leaves that field null instead of
     * failing. Characteristics are passed twice, once for characteristics and once for interesting
     * places. The offer text is read from the price entity separately from the mapped price.
     */
    public HouseDetail transform(HouseDetailEntity houseDetailEntity) {
        if (houseDetailEntity == null) {
            return null;
        }
        // Resolved before the builder chain; it is null when the entity has no rental units or the
        // collection is null.
        Integer rentalUnitId = transformRentalUnit(houseDetailEntity.getRentalUnits());
        return new HouseDetail().setId(houseDetailEntity.getId())
                .setUrl(houseDetailEntity.getUrl())
                .setTitle(houseDetailEntity.getTitle())
                .setSubtitle(houseDetailEntity.getSubtitle())
                .setRooms(houseDetailEntity.getRooms())
                .setPhone(houseDetailEntity.getPhone())
                .setPhonePrefix(houseDetailEntity.getPhonePrefix())
                .setEmail(houseDetailEntity.getEmail())
                .setContact(houseDetailEntity.getContact())
                .setScore(houseDetailEntity.getScore())
                .setDescription(transform(houseDetailEntity.getDescriptions()))
                .setPrice(transform(houseDetailEntity.getPrice()))
                .setAvailLastUpdate(houseDetailEntity.getAvailLastUpdate())
                .setCapacity(transform(houseDetailEntity.getCapacity()))
                .setLocation(transform(houseDetailEntity.getLocation()))
                .setVerified(transform(houseDetailEntity.getVerified()))
                .setResponsiveness(transform(houseDetailEntity.getResponsiveness()))
                .setOpinions(transformOpinions(houseDetailEntity.getOpinions()))
                .setPictures(transformPictures(houseDetailEntity.getPictures()))
                .setRegistration(transform(houseDetailEntity.getRegistration()))
                .setCharacteristics(transform(houseDetailEntity.getCharacteristics()))
                .setInterestingPlaces(transformPointsOfInterest(houseDetailEntity.getCharacteristics()))
                .setAvaibook(transform(houseDetailEntity.getAvaibook()))
                .setAgency(transform(houseDetailEntity.getAgency()))
                .setBeds(houseDetailEntity.getBeds())
                .setBusyDays(transform(houseDetailEntity.getAvailability()))
                .setPartner(transformPartner(houseDetailEntity.getPartner()))
                .setPromo(transformPromo(houseDetailEntity.getPromo()))
                .setRentalUnitId(rentalUnitId)
                .setPhoneOpt(houseDetailEntity.getPhoneOpt())
                .setPhonePrefixOpt(houseDetailEntity.getPhonePrefixOpt())
                .setEnvironment(houseDetailEntity.getEnvironment())
                .setOffer(transformOffer(houseDetailEntity))
                .setActive(houseDetailEntity.isActive());
    }

    /**
     * Reads the offer text through price and then offer, and returns null if either is missing.
     * The only caller has already rejected a null entity, so the entity itself is not checked
     * here.
     */
    private String transformOffer(HouseDetailEntity houseDetailEntity) {
        if (houseDetailEntity.getPrice() != null && houseDetailEntity.getPrice().getOffer() != null) {
            return houseDetailEntity.getPrice().getOffer().getText();
        } else {
            return null;
        }
    }

    /**
     * Weekly and daily prices are copied as they are. Extra info and price tables go through their
     * own mappers, each of which returns null for a null part.
     */
    public HouseDetailPrice transform(HouseDetailEntityPrice houseDetailEntityPrice) {
        if (houseDetailEntityPrice == null) {
            return null;
        }
        return new HouseDetailPrice()
                .setWeeklyPrice(houseDetailEntityPrice.getWeeklyPrice())
                .setDailyPrice(houseDetailEntityPrice.getDailyPrice())
                .setExtraInfo(transform(houseDetailEntityPrice.getExtraInfo()))
                .setPriceTable(transformTablePrice(houseDetailEntityPrice.getPriceTables()));
    }

    /**
     * Maps each data period in source order into a new list. A null element in the source becomes
     * a null entry, because transformDataPeriod returns null for it. Unlike transformTable, the
     * result is a list, so duplicate periods are kept.
     */
    public HouseDetailPriceTable transformTablePrice(HouseDetailEntityPriceTables houseDetailEntityPriceTables) {
        if (houseDetailEntityPriceTables == null) {
            return null;
        }
        ArrayList<HouseDetailEntityPriceDataPeriod> houseDetailEntityPriceDataPeriod = houseDetailEntityPriceTables.getDataPeriod();
        ArrayList<HouseDetailPriceDataPeriod> houseDetailPriceDataPeriods = new ArrayList<>();
        for (HouseDetailEntityPriceDataPeriod aHouseDetailEntityPriceDataPeriod : houseDetailEntityPriceDataPeriod) {
            houseDetailPriceDataPeriods.add(transformDataPeriod(aHouseDetailEntityPriceDataPeriod));
        }
        return new HouseDetailPriceTable().setHouseDetailPriceDataPeriod(houseDetailPriceDataPeriods);
    }

    private HouseDetailPriceDataPeriod transformDataPeriod(HouseDetailEntityPriceDataPeriod houseDetailEntityPriceDataPeriod) {
        if (houseDetailEntityPriceDataPeriod == null) {
            return null;
        }
        return new HouseDetailPriceDataPeriod()
                .setMinNights(houseDetailEntityPriceDataPeriod.getMinNights())
                .setDateInit(houseDetailEntityPriceDataPeriod.getDateInit())
                .setDateEnd(houseDetailEntityPriceDataPeriod.getDateEnd());
    }


    /**
     * A straight field copy: each quantity and its matching type or currency field are carried
     * over as given, with no conversion or validation.
     */
    public HouseDetailPriceExtraInfo transform(HouseDetailEntityPriceExtraInfo houseDetailEntityPriceExtraInfo) {
        if (houseDetailEntityPriceExtraInfo == null) {
            return null;
        }
        return new HouseDetailPriceExtraInfo()
                .setCleaningQuantity(houseDetailEntityPriceExtraInfo.getCleaningQuantity())
                .setCleaningType(houseDetailEntityPriceExtraInfo.getCleaningType())
                .setDepositQuantity(houseDetailEntityPriceExtraInfo.getDepositQuantity())
                .setDepositCurrency(houseDetailEntityPriceExtraInfo.getDepositCurrency())
                .setRemaining(houseDetailEntityPriceExtraInfo.getRemaining())
                .setRemainingType(houseDetailEntityPriceExtraInfo.getRemainingType())
                .setReservationQuantity(houseDetailEntityPriceExtraInfo.getReservationQuantity())
                .setReservationType(houseDetailEntityPriceExtraInfo.getReservationType())
                .setUtilities(houseDetailEntityPriceExtraInfo.getUtilities());
    }

    /**
     * Unlike the HouseDetailEntityDescriptionsInfo overload, a present wrapper with no info yields
     * an empty HouseDetailDescription rather than null. The three texts are read from the nested
     * info only after it is checked for null.
     */
    public HouseDetailDescription transform(HouseDetailEntityDescriptions houseDetailEntityDescriptions) {
        if (houseDetailEntityDescriptions == null) {
            return null;
        }
        HouseDetailDescription houseDetailDescription = new HouseDetailDescription();
        if (houseDetailEntityDescriptions.getHouseDetailEntityDescriptionsInfo() != null) {
            houseDetailDescription.setAccommodation(houseDetailEntityDescriptions.getHouseDetailEntityDescriptionsInfo().getAccommodation());
            houseDetailDescription.setAttractions(houseDetailEntityDescriptions.getHouseDetailEntityDescriptionsInfo().getAttractions());
            houseDetailDescription.setSettings(houseDetailEntityDescriptions.getHouseDetailEntityDescriptionsInfo().getSettings());
        }
        return houseDetailDescription;

    }

    /**
     * Maps the same three texts as the wrapper overload, but reads them from the info directly and
     * returns null when it is absent.
     */
    public HouseDetailDescription transform(HouseDetailEntityDescriptionsInfo houseDetailEntityDescriptionsInfo) {
        if (houseDetailEntityDescriptionsInfo == null) {
            return null;
        }
        return new HouseDetailDescription().setSettings(houseDetailEntityDescriptionsInfo.getSettings())
                .setAttractions(houseDetailEntityDescriptionsInfo.getAttractions())
                .setAccommodation(houseDetailEntityDescriptionsInfo.getAccommodation());
    }

    public HouseDetailCapacity transform(HouseDetailEntityCapacity houseDetailEntityCapacity) {
        if (houseDetailEntityCapacity == null) {
            return null;
        }
        return new HouseDetailCapacity().setMin(houseDetailEntityCapacity.getMin()).setMax(houseDetailEntityCapacity.getMax());
    }

    /**
     * All address and coordinate fields are copied as they are; only the municipality is derived,
     * through transformToMunicipality.
     */
    public HouseDetailLocation transform(HouseDetailEntityLocation houseDetailEntityLocation) {
        if (houseDetailEntityLocation == null) {
            return null;
        }
        return new HouseDetailLocation().setCity(houseDetailEntityLocation.getCity())
                .setLatitude(houseDetailEntityLocation.getLatitude())
                .setLongitude(houseDetailEntityLocation.getLongitude())
                .setPostcode(houseDetailEntityLocation.getPostcode())
                .setRegion(houseDetailEntityLocation.getRegion())
                .setShowExactAddress(houseDetailEntityLocation.getShowExactAddress())
                .setStreetName(houseDetailEntityLocation.getStreetName())
                .setStreetNumber(houseDetailEntityLocation.getStreetNumber())
                .setGeoLatitude(houseDetailEntityLocation.getGeoLatitude())
                .setGeoLongitude(houseDetailEntityLocation.getGeoLongitude())
                .setCountryCode(houseDetailEntityLocation.getCountryCode())
                .setMunicipality(transformToMunicipality(houseDetailEntityLocation));
    }

    /**
     * Builds a municipality only when the municipality name is set and the levels contain the key
     * MUNICIPALITY_LEVEL. For example, levels holding key "5" give (municipality, 5, value stored
     * under "5"). Levels without that key give null even when the name is set.
     */
    private HouseDetailLocationMunicipality transformToMunicipality(HouseDetailEntityLocation houseDetailEntityLocation) {
        if (houseDetailEntityLocation.getMunicipality() == null || houseDetailEntityLocation.getLevels() == null || !houseDetailEntityLocation.getLevels().hasKey(MUNICIPALITY_LEVEL)) {
            return null;
        }
        return new HouseDetailLocationMunicipality(houseDetailEntityLocation.getMunicipality(),
                MUNICIPALITY_LEVEL_VALUE,
                houseDetailEntityLocation.getLevels().getValueForKey(MUNICIPALITY_LEVEL));
    }


    public HouseDetailVerified transform(HouseDetailEntityVerified houseDetailEntityVerified) {
        if (houseDetailEntityVerified == null) {
            return null;
        }
        return new HouseDetailVerified().setAddressVerified(houseDetailEntityVerified.getAddressVerified())
                .setNotVerified(houseDetailEntityVerified.getNotVerified())
                .setOldAddressVerified(houseDetailEntityVerified.getOldAddressVerified())
                .setOldVerified(houseDetailEntityVerified.getOldVerified());
    }

    public HouseDetailResponsiveness transform(HouseDetailEntityResponsiveness houseDetailEntityResponsiveness) {
        if (houseDetailEntityResponsiveness == null) {
            return null;
        }
        return new HouseDetailResponsiveness().setDescription(houseDetailEntityResponsiveness.getDescription())
                .setRate(houseDetailEntityResponsiveness.getRate())
                .setSpeed(houseDetailEntityResponsiveness.getSpeed());
    }

    /**
     * Copies the opinion with its reply text and reply date exactly as given; a null opinion gives
     * null, which transformOpinions keeps as an entry.
     */
    public HouseDetailOpinion transform(HouseDetailEntityOpinion houseDetailEntityOpinion) {
        if (houseDetailEntityOpinion == null) {
            return null;
        }
        return new HouseDetailOpinion().setId(houseDetailEntityOpinion.getId())
                .setName(houseDetailEntityOpinion.getName())
                .setDate(houseDetailEntityOpinion.getDate())
                .setScore(houseDetailEntityOpinion.getScore())
                .setTitle(houseDetailEntityOpinion.getTitle())
                .setText(houseDetailEntityOpinion.getText())
                .setReplay(houseDetailEntityOpinion.getReplay())
                .setReplayDate(houseDetailEntityOpinion.getReplayDate());
    }

    /**
     * Keeps source order and size, presizing the list to the source size. A null element becomes a
     * null entry instead of being skipped.
     */
    public ArrayList<HouseDetailOpinion> transformOpinions(ArrayList<HouseDetailEntityOpinion> entitiesHouseDetailOpinion) {
        if (entitiesHouseDetailOpinion == null) {
            return null;
        }
        ArrayList<HouseDetailOpinion> opinions = new ArrayList<>(entitiesHouseDetailOpinion.size());
        for (HouseDetailEntityOpinion houseDetailEntityOpinion : entitiesHouseDetailOpinion) {
            opinions.add(transform(houseDetailEntityOpinion));
        }

        return opinions;
    }

    /**
     * Flattens each picture entity to its URL string in source order. Each element and its nested
     * picture must be non-null, because the URL is read without checks.
     */
    public ArrayList<String> transformPictures(ArrayList<HouseDetailEntityPictures> entitiesPictures) {
        if (entitiesPictures == null) {
            return null;
        }
        ArrayList<String> pictures = new ArrayList<>(entitiesPictures.size());
        for (HouseDetailEntityPictures houseDetailEntityPicture : entitiesPictures) {
            pictures.add(houseDetailEntityPicture.getPicture().getUrl());
        }

        return pictures;
    }

    /**
     * Reduces the registration to its code string alone.
     */
    public String transform(HouseDetailEntityRegistration houseDetailEntityRegistration) {
        if (houseDetailEntityRegistration == null) {
            return null;
        }
        return houseDetailEntityRegistration.getCode();
    }

    /**
     * A present wrapper always gives a list, empty when the inner set is null. The list order
     * follows the iteration order of the filtered HashSet, not any source order.
     */
    public ArrayList<HouseDetailCharacteristic> transform(HouseDetailEntityCharacteristics characteristics) {
        if (characteristics == null) {
            return null;
        }
        ArrayList<HouseDetailCharacteristic> caracteristicas = new ArrayList<>();
        if (characteristics.getCharacteristics() != null) {
            caracteristicas.addAll(transform(characteristics.getCharacteristics()));
        }
        return caracteristicas;
    }

    /**
     * Keeps only characteristics that characteristicMapper accepts; rejected keys come back as
     * null and are skipped. Entries that are equal under HouseDetailCharacteristic equality
     * collapse into one.
     */
    public HashSet<HouseDetailCharacteristic> transform(HashSet<HouseDetailEntityCharacteristic> characteristics) {
        if (characteristics == null) {
            return null;
        }
        HashSet<HouseDetailCharacteristic> caracteristicas = new HashSet<>();
        for (HouseDetailEntityCharacteristic eCharacteristic : characteristics) {
            HouseDetailCharacteristic characteristic = transform(eCharacteristic);
            if (characteristic != null) {
                caracteristicas.add(characteristic);
            }
        }

        return caracteristicas;
    }

    /**
     * The mapper's answer is a Boolean that may be null. Checking for null before unboxing treats
     * an unknown key as rejected instead of throwing.
     */
    public HouseDetailCharacteristic transform(HouseDetailEntityCharacteristic characteristic) {
        if (characteristic == null) {
            return null;
        }
        Boolean isChar = characteristicMapper.getCharacteristic(characteristic.getKey());
        if (isChar != null && isChar) {
            return new HouseDetailCharacteristic(characteristic.getKey(), characteristic.getValue());
        }
        return null;
    }

    /**
     * Same shape as the characteristics wrapper: a present wrapper with no inner set gives an
     * empty list, and the order comes from the set built by the collection overload.
     */
    public ArrayList<HouseDetailInterestingPlace> transformPointsOfInterest(HouseDetailEntityCharacteristics characteristics) {
        if (characteristics == null) {
            return null;
        }
        ArrayList<HouseDetailInterestingPlace> caracteristicas = new ArrayList<>();
        if (characteristics.getCharacteristics() != null) {
            caracteristicas.addAll(transformPointsOfInterest(characteristics.getCharacteristics()));
        }
        return caracteristicas;
    }

    /**
     * Accepts any collection but collects into a HashSet, so equal places collapse and the result
     * has no defined order.
     */
    public Collection<HouseDetailInterestingPlace> transformPointsOfInterest(Collection<HouseDetailEntityCharacteristic> characteristics) {
        if (characteristics == null) {
            return null;
        }
        Set<HouseDetailInterestingPlace> caracteristicas = new HashSet<>();
        for (HouseDetailEntityCharacteristic caracteristica : characteristics) {
            HouseDetailInterestingPlace place = transformInterestingPlaces(caracteristica);
            if (place != null) {
                caracteristicas.add(place);
            }
        }

        return caracteristicas;
    }

    /**
     * Returns the key and value as an interesting place only when interestingPlaceMapper answers
     * true for the key. A null or false answer means the characteristic is not a place.
     */
    public HouseDetailInterestingPlace transformInterestingPlaces(HouseDetailEntityCharacteristic characteristic) {
        if (characteristic == null) {
            return null;
        }
        Boolean isNearBy = interestingPlaceMapper.getInterestingPlaces(characteristic.getKey());
        if (isNearBy != null && isNearBy) {
            return new HouseDetailInterestingPlace(characteristic.getKey(), characteristic.getValue());
        }
        return null;
    }

    public HouseDetailAvaibook transform(HouseDetailEntityAvaibook houseDetailEntityAvaibook) {
        if (houseDetailEntityAvaibook == null) {
            return null;
        }
        HouseDetailAvaibook houseDetailAvaibook = new HouseDetailAvaibook();
        houseDetailAvaibook.setId(houseDetailEntityAvaibook.getId());
        houseDetailAvaibook.setAntifraud(houseDetailEntityAvaibook.getAntifraud());
        houseDetailAvaibook.setReserveEnabled(houseDetailEntityAvaibook.getReserveEnabled());
        return houseDetailAvaibook;
    }

    public HouseDetailAgency transform(HouseDetailEntityAgency houseDetailEntityAgency) {
        if (houseDetailEntityAgency == null) {
            return null;
        }
        HouseDetailAgency houseDetailAgency = new HouseDetailAgency();
        houseDetailAgency.setIsActive(houseDetailEntityAgency.getIsActive());
        houseDetailAgency.setName(houseDetailEntityAgency.getName());
        houseDetailAgency.setLogo(houseDetailEntityAgency.getLogo());
        houseDetailAgency.setBlockBooking(houseDetailEntityAgency.getBlockBooking());
        houseDetailAgency.setBlockContacts(houseDetailEntityAgency.getBlockContacts());
        return houseDetailAgency;
    }

    public HouseDetailPartner transformPartner(HouseDetailEntityPartner houseDetailEntityPartner) {
        if (houseDetailEntityPartner == null) {
            return null;
        }
        HouseDetailPartner houseDetailPartner = new HouseDetailPartner();
        houseDetailPartner.setPartnerId(houseDetailEntityPartner.getPartnerId());
        houseDetailPartner.setNamePartner(houseDetailEntityPartner.getNamePartner());
        houseDetailPartner.setExternalId(houseDetailEntityPartner.getExternalId());
        houseDetailPartner.setPriority(houseDetailEntityPartner.getPriority());
        houseDetailPartner.setShowContact(houseDetailEntityPartner.getShowContact());
        houseDetailPartner.setShowBooking(houseDetailEntityPartner.getShowBooking());
        houseDetailPartner.setLinkEtiq(houseDetailEntityPartner.getLinkEtiq());
        houseDetailPartner.setLinkBooking(houseDetailEntityPartner.getLinkBooking());
        return houseDetailPartner;
    }

    /**
     * The entity's features are stored as the promo's type features; nothing else on the entity is
     * read.
     */
    public HouseDetailPromo transformPromo(HouseDetailEntityPromo houseDetailEntityPromo) {
        if (houseDetailEntityPromo == null) {
            return null;
        }
        HouseDetailPromo houseDetailPromo = new HouseDetailPromo();
        houseDetailPromo.setTypeFeatures(houseDetailEntityPromo.getFeatures());
        return houseDetailPromo;
    }

    /**
     * Each month carries a string with one character per day, where index 0 is day 1. Every
     * character other than '0' becomes a busy Day. When global availability is present but has no
     * such characters, the result is an empty list, not null.
     */
    public ArrayList<Day> transform(HouseDetailEntityAvailability houseDetailEntityAvailability) {
        // The busy days come from the global availability; without it there are none to read.
        if (houseDetailEntityAvailability == null || houseDetailEntityAvailability.getGlobalAvailability() == null) {
            return null;
        }
        ArrayList<Day> busyDays = new ArrayList<>();
        for (HouseDetailEntityAvailabilityYear houseDetailAvailabilityYear : houseDetailEntityAvailability.getGlobalAvailability().getYearsAvailability()) {
            for (HouseDetailEntityAvailabilityMonth houseDetailAvailabilityMonth : houseDetailAvailabilityYear.getMonthsAvailability()) {
                for (int i = 0; i < houseDetailAvailabilityMonth.getAvailableDays().length(); ++i) {
                    if (houseDetailAvailabilityMonth.getAvailableDays().charAt(i) != '0') {
                        // Month and year are parsed from their strings once per busy day, so a
                        // non-numeric value throws NumberFormatException while a month with no
                        // busy days is never parsed.
                        int month = Integer.valueOf(houseDetailAvailabilityMonth.getMonth());
                        int houseDetailYear = Integer.valueOf(houseDetailAvailabilityYear.getYear());
                        // Converts the index to a day number. For example, in a days string "0010"
                        // only index 2 is not '0', so it adds one Day for day 3 of that month and
                        // year.
                        int day = i + 1;
                        busyDays.add(new Day(day, month, houseDetailYear));
                    }
                }
            }
        }
        return busyDays;
    }

    // Only the first rental unit is taken into account
    public Integer transformRentalUnit(Collection<HouseDetailEntityRentalUnit> houseDetailEntityRentalUnits) {
        // Which unit counts as first depends on the collection's iteration order: it is the first
        // element of a list, but an arbitrary one for an unordered set.
        if (houseDetailEntityRentalUnits != null && !houseDetailEntityRentalUnits.isEmpty()) {
            return houseDetailEntityRentalUnits.iterator().next().getRentalUnitId();
        }
        return null;
    }


    /**
     * Performs the same three-field copy as transformDataPeriod, but is public and can be called
     * on its own.
     */
    public HouseDetailPriceDataPeriod transformTableData(HouseDetailEntityPriceDataPeriod houseDetailEntityPriceDataPeriod) {
        if (houseDetailEntityPriceDataPeriod == null) return null;
        HouseDetailPriceDataPeriod houseDetailPriceDataPeriod = new HouseDetailPriceDataPeriod();
        houseDetailPriceDataPeriod.setDateEnd(houseDetailEntityPriceDataPeriod.getDateEnd());
        houseDetailPriceDataPeriod.setDateInit(houseDetailEntityPriceDataPeriod.getDateInit());
        houseDetailPriceDataPeriod.setMinNights(houseDetailEntityPriceDataPeriod.getMinNights());
        return houseDetailPriceDataPeriod;
    }

    /**
     * Checks price, price tables and data periods before reading, and returns null if any of them
     * is missing. Periods go into a HashSet, so periods equal under HouseDetailPriceDataPeriod
     * equality collapse, the order is lost, and all null source elements become a single null
     * entry.
     */
    public HouseDetailPriceTable transformTable(HouseDetailEntityPrice houseDetailEntityPrice) {
        if (houseDetailEntityPrice == null || houseDetailEntityPrice.getPriceTables() == null || houseDetailEntityPrice.getPriceTables().getDataPeriod() == null)
            return null;
        HouseDetailPriceTable houseDetailPriceTable = new HouseDetailPriceTable();
        Collection<HouseDetailEntityPriceDataPeriod> houseDetailEntityPriceDataPeriods = houseDetailEntityPrice.getPriceTables().getDataPeriod();
        HashSet<HouseDetailPriceDataPeriod> houseDetailPriceDataPeriods = new HashSet<>();
        for (HouseDetailEntityPriceDataPeriod houseDetailEntityPriceDataPeriod : houseDetailEntityPriceDataPeriods) {
            houseDetailPriceDataPeriods.add(transformTableData(houseDetailEntityPriceDataPeriod));
        }
        houseDetailPriceTable.setHouseDetailPriceDataPeriod(houseDetailPriceDataPeriods);
        return houseDetailPriceTable;
    }

    /**
     * Rounds the calendar's time down to a whole number of days since the epoch. This is midnight
     * UTC rather than midnight in the calendar's own zone; for example, 90,000,000 ms becomes
     * 86,400,000. The day length fits in an int, and long division truncates toward zero, so times
     * before the epoch move up toward it.
     */
    private static void setDefaultTime(Calendar cal) {
        cal.setTimeInMillis(cal.getTimeInMillis() / (1000 * 60 * 60 * 24) * (1000 * 60 * 60 * 24));
    }
}
