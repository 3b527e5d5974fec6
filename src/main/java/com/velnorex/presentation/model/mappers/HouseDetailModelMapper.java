/*
 * Converts business-layer house detail objects into presentation models, and converts those models
 * back into lightweight House objects. The entry point transform(HouseDetail) builds a
 * HouseDetailModel by handing each nested part (price, location, opinions, contact, busy days and
 * the rest) to a dedicated overload, and each of those returns null for a null input. Busy days
 * are filtered against the current date so that only days inside the calendar window survive. The
 * reverse path, transform(HouseDetailModel), reads the already-built model rather than the
 * business object, so it depends on the forward mapping having filled price, opinions and
 * location. The class holds no fields besides a constant, so one instance can be reused across
 * calls.
 */
package com.velnorex.presentation.model.mappers;

import com.velnorex.domain.business.dates.Day;
import com.velnorex.domain.business.house.House;
import com.velnorex.domain.business.house.HouseLocation;
import com.velnorex.domain.business.house.HousePrice;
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
import com.velnorex.presentation.model.objects.dates.DayModel;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModel;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelAgency;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelAvaibook;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelCapacity;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelCharacteristic;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelContact;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelDescription;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelDescriptionTexts;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelInterestingPlaces;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelLocation;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelMunicipality;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelOpinion;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelOpinions;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelPartner;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelPrice;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelPriceExtraInfo;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelPriceTable;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelPromo;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelResponsiveness;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelVerified;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;

/**
 * This class maps the business response objects into the presentation house detail objects
 */
public class HouseDetailModelMapper {

    /**
     * Width of the busy-day window in years, counted from the current month:
     * transform(ArrayList<Day>) keeps days strictly before the same month this many years ahead.
     */
    public static final int NUMBER_OF_YEARS_IN_CALENDAR = 2;

    /**
     * Method to convert from HouseDetail to HouseDetailModel object
     */
    public HouseDetailModel transform(HouseDetail houseDetailObject) {
        // A null detail yields a null model rather than an empty one, so callers must check the
        // result.
        if (houseDetailObject == null) {
            return null;
        } else {
            // Each setter returns the model, which lets the calls chain. Which transform overload
            // runs is fixed at compile time by each getter's declared type: getPrice() selects
            // transform(HouseDetailPrice) and getBusyDays() selects transform(ArrayList<Day>), so
            // changing a getter's type changes which overload runs. Description, opinions and
            // contact are built from the whole HouseDetail because they gather fields spread
            // across it.
            return new HouseDetailModel().setId(houseDetailObject.getId())
                    .setUrl(houseDetailObject.getUrl())
                    .setDescription(transformToDescription(houseDetailObject))
                    .setOpinions(transformToOpinions(houseDetailObject))
                    .setTitle(houseDetailObject.getTitle())
                    .setSubtitle(houseDetailObject.getSubtitle())
                    .setPhone(houseDetailObject.getPhone())
                    .setPhonePrefix(houseDetailObject.getPhonePrefix())
                    .setEmail(houseDetailObject.getEmail())
                    .setPrice(transform(houseDetailObject.getPrice()))
                    .setAvailLastUpdate(houseDetailObject.getAvailLastUpdate())
                    .setLocation(transform(houseDetailObject.getLocation()))
                    .setPictures(transformPictures(houseDetailObject.getPictures()))
                    .setCharacteristics(transformCharacteristics(houseDetailObject.getCharacteristics()))
                    .setInterestingPlace(transformInterestingPlaces(houseDetailObject.getInterestingPlaces()))
                    .setAvaibook(transform(houseDetailObject.getAvaibook()))
                    .setContact(transformToContact(houseDetailObject))
                    .setBusyDays(transform(houseDetailObject.getBusyDays()))
                    .setCapacity(transformCapacity(houseDetailObject.getCapacity()))
                    .setPartner(transformPartner(houseDetailObject.getPartner()))
                    .setPromo(transformPromo(houseDetailObject.getPromo()))
                    .setRentalUnitId(houseDetailObject.getRentalUnitId())
                    .setPhoneOpt(houseDetailObject.getPhoneOpt())
                    .setPhonePrefixOpt(houseDetailObject.getPhonePrefixOpt())
                    .setEnvironment(houseDetailObject.getEnvironment())
                    .setOffer(houseDetailObject.getOffer())
                    .setIsActive(houseDetailObject.getActive());
        }
    }

    /**
     * Method to convert from busyDays to Day Model array
     */
    public ArrayList<DayModel> transform(ArrayList<Day> busyDays) {

        // Unlike the other methods here that check for null, a null list gives an empty list
        // rather than null, so callers can iterate the result directly.
        if (busyDays == null) {
            return new ArrayList<>();
        } else {
            ArrayList<DayModel> transformedBusyDays = new ArrayList<>();
            // The window is anchored to the system's current date in the default time zone at call
            // time, so the same input can give different results on different days.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so adding one makes it comparable with Day months,
            // which the comparison below treats as 1 to 12.
            int month = calendar.get(Calendar.MONTH) + 1;
            // Only keep the busy days that fall inside the range shown by the calendar
            for (Day day : busyDays) {
                // Example: called in March of year Y gives month 3. Days in years Y and Y+1 are
                // kept whole, days in Y+2 are kept only for months 1 and 2, and anything from Y+3
                // on is dropped. There is no lower bound, so past busy days are kept too, and the
                // input order is preserved.
                if (day.getYear() < year + NUMBER_OF_YEARS_IN_CALENDAR) {
                    transformedBusyDays.add(new DayModel(day));
                } else if (day.getYear() == year + NUMBER_OF_YEARS_IN_CALENDAR) {
                    if (day.getMonth() < month) {
                        transformedBusyDays.add(new DayModel(day));
                    }
                }
            }
            return transformedBusyDays;
        }
    }

    /**
     * Each field is copied only when present, so missing values leave the defaults of
     * HouseDetailModelDescription instead of being overwritten with null.
     */
    public HouseDetailModelDescription transformToDescription(HouseDetail houseDetailObject) {
        if (houseDetailObject == null) {
            return null;
        } else {
            HouseDetailModelDescription description = new HouseDetailModelDescription();

            if (houseDetailObject.getRooms() != null) {
                description.setRooms(houseDetailObject.getRooms());
            }
            if (houseDetailObject.getBeds() != null) {
                description.setBeds(houseDetailObject.getBeds());
            }
            if (houseDetailObject.getCapacity() != null) {
                // Only the maximum of the capacity range is shown here; the full range is mapped
                // separately by transformCapacity.
                description.setCapacity(houseDetailObject.getCapacity().getMax());
            }
            if (houseDetailObject.getRegistration() != null) {
                description.setRegistrationCode(houseDetailObject.getRegistration());
            }
            if (houseDetailObject.getDescription() != null) {
                description.setTexts(transform(houseDetailObject.getDescription()));
            }

            return description;
        }
    }

    public HouseDetailModelOpinions transformToOpinions(HouseDetail houseDetailObject) {
        if (houseDetailObject == null) {
            return null;
        } else {
            HouseDetailModelOpinions opinions = new HouseDetailModelOpinions();

            // A wrapper is returned even when the detail has no opinions; its list is then null
            // because transformOpinions passes null through, while the score is copied as is.
            opinions.setOpinions(transformOpinions(houseDetailObject.getOpinions()));
            opinions.setScore(houseDetailObject.getScore());

            return opinions;
        }
    }

    public HouseDetailModelPrice transform(HouseDetailPrice priceObject) {
        if (priceObject == null) {
            return null;
        } else {
            // The price table is flattened into a list with one model row per data period of the
            // table.
            return new HouseDetailModelPrice().setWeeklyPrice(priceObject.getWeeklyPrice())
                    .setDailyPrice(priceObject.getDailyPrice())
                    .setExtraInfo(transform(priceObject.getExtraInfo()))
                    .setPriceTable(transformModelTable(priceObject.getPriceTable()));
        }
    }


    /**
     * Each data period is converted in order. A null period yields a null row rather than being
     * skipped, so the result has exactly one entry per period.
     */
    private ArrayList<HouseDetailModelPriceTable> transformModelTable(HouseDetailPriceTable houseDetailPriceTable) {
        if (houseDetailPriceTable == null) {

            return null;

        } else {

            Collection<HouseDetailPriceDataPeriod> houseDetailPriceDataPeriod = houseDetailPriceTable.getHouseDetailPriceDataPeriod();

            ArrayList<HouseDetailModelPriceTable> houseDetailModelPriceTable = new ArrayList<>();

            for (HouseDetailPriceDataPeriod iterator : houseDetailPriceDataPeriod) {
                houseDetailModelPriceTable.add(transformModelPrice(iterator));
            }

            return houseDetailModelPriceTable;
        }
    }


    private HouseDetailModelPriceTable transformModelPrice(HouseDetailPriceDataPeriod houseDetailPriceDataPeriod) {

        if (houseDetailPriceDataPeriod == null) {
            return null;
        } else {
            // Only the minimum nights and the start and end dates of a period are carried over.
            return new HouseDetailModelPriceTable()
                    .setMinNights(houseDetailPriceDataPeriod.getMinNights())
                    .setDateInit(houseDetailPriceDataPeriod.getDateInit())
                    .setDateEnd(houseDetailPriceDataPeriod.getDateEnd());

        }
    }

    public HouseDetailModelDescriptionTexts transform(HouseDetailDescription description) {
        if (description == null) {
            return null;
        } else {
            return new HouseDetailModelDescriptionTexts().setSettings(description.getSettings())
                    .setAttractions(description.getAttractions())
                    .setAccommodation(description.getAccommodation());
        }
    }

    public HouseDetailModelPriceExtraInfo transform(HouseDetailPriceExtraInfo extraInfo) {
        if (extraInfo == null) {
            return null;
        } else {
            return new HouseDetailModelPriceExtraInfo().setCleaningQuantity(extraInfo.getCleaningQuantity())
                    .setCleaningType(extraInfo.getCleaningType())
                    .setDepositQuantity(extraInfo.getDepositQuantity())
                    .setDepositCurrency(extraInfo.getDepositCurrency())
                    .setRemaining(extraInfo.getRemaining())
                    .setRemainingType(extraInfo.getRemainingType())
                    .setReservationQuantity(extraInfo.getReservationQuantity())
                    .setReservationType(extraInfo.getReservationType())
                    .setUtilities(extraInfo.getUtilities());
        }
    }

    public HouseDetailModelCapacity transform(HouseDetailCapacity houseDetailCapacity) {
        if (houseDetailCapacity == null) {
            return null;
        } else {
            return new HouseDetailModelCapacity().setMin(houseDetailCapacity.getMin())
                    .setMax(houseDetailCapacity.getMax());
        }
    }

    public HouseDetailModelLocation transform(HouseDetailLocation houseDetailLocation) {
        if (houseDetailLocation == null) {
            return null;
        } else {
            // The municipality goes through the private overload below; the address and both
            // coordinate pairs, plain and geo, are copied unchanged.
            return new HouseDetailModelLocation().setCity(houseDetailLocation.getCity())
                    .setLatitude(houseDetailLocation.getLatitude())
                    .setLongitude(houseDetailLocation.getLongitude())
                    .setPostcode(houseDetailLocation.getPostcode())
                    .setRegion(houseDetailLocation.getRegion())
                    .setShowExactAddress(houseDetailLocation.getShowExactAddress())
                    .setStreetName(houseDetailLocation.getStreetName())
                    .setStreetNumber(houseDetailLocation.getStreetNumber())
                    .setGeoLatitude(houseDetailLocation.getGeoLatitude())
                    .setGeoLongitude(houseDetailLocation.getGeoLongitude())
                    .setCountryCode(houseDetailLocation.getCountryCode())
                    .setMunicipality(transform(houseDetailLocation.getMunicipality()));
        }
    }

    /**
     * The argument order must match the HouseDetailModelMunicipality constructor: name, then geo
     * level, then geo id.
     */
    private HouseDetailModelMunicipality transform(HouseDetailLocationMunicipality municipality) {
        if (municipality == null) {
            return null;
        } else
            return new HouseDetailModelMunicipality(municipality.getName(), municipality.getGeoLevel(), municipality.getGeoId());
    }


    public HouseDetailModelVerified transform(HouseDetailVerified houseDetailVerified) {
        if (houseDetailVerified == null) {
            return null;
        } else {
            return new HouseDetailModelVerified().setAddressVerified(houseDetailVerified.getAddressVerified())
                    .setNotVerified(houseDetailVerified.getNotVerified())
                    .setOldAddressVerified(houseDetailVerified.getOldAddressVerified())
                    .setOldVerified(houseDetailVerified.getOldVerified());
        }
    }

    public HouseDetailModelResponsiveness transform(HouseDetailResponsiveness houseDetailResponsiveness) {
        if (houseDetailResponsiveness == null) {
            return null;
        } else {
            return new HouseDetailModelResponsiveness().setDescription(houseDetailResponsiveness.getDescription())
                    .setRate(houseDetailResponsiveness.getRate())
                    .setSpeed(houseDetailResponsiveness.getSpeed());
        }
    }

    public HouseDetailModelOpinion transform(HouseDetailOpinion houseDetailOpinion) {
        if (houseDetailOpinion == null) {
            return null;
        } else {
            return new HouseDetailModelOpinion().setId(houseDetailOpinion.getId())
                    .setName(houseDetailOpinion.getName())
                    .setDate(houseDetailOpinion.getDate())
                    .setScore(houseDetailOpinion.getScore())
                    .setTitle(houseDetailOpinion.getTitle())
                    .setText(houseDetailOpinion.getText())
                    .setReplay(houseDetailOpinion.getReplay())
                    .setReplayDate(houseDetailOpinion.getReplayDate());
        }
    }

    /**
     * Keeps the input order and presizes the list to the input size. Null elements become null
     * entries, and a null list stays null, which transformToOpinions passes on.
     */
    public ArrayList<HouseDetailModelOpinion> transformOpinions(ArrayList<HouseDetailOpinion> houseDetailOpinions) {
        if (houseDetailOpinions == null) {
            return null;
        } else {
            ArrayList<HouseDetailModelOpinion> transformedOpinions = new ArrayList<>(houseDetailOpinions.size());
            for (HouseDetailOpinion opinion : houseDetailOpinions) {
                transformedOpinions.add(transform(opinion));
            }

            return transformedOpinions;
        }
    }

    /**
     * Returns the very list it receives rather than a copy, so the model and the business object
     * share one list and a change through either is seen by both.
     */
    public ArrayList<String> transformPictures(ArrayList<String> housesPictures) {
        return housesPictures;
    }

    /**
     * Accepts any Collection and follows its iteration order; a null element maps to a null
     * characteristic entry.
     */
    public ArrayList<HouseDetailModelCharacteristic> transformCharacteristics(Collection<HouseDetailCharacteristic> characteristics) {
        if (characteristics == null) {
            return null;

        } else {

            ArrayList<HouseDetailModelCharacteristic> transformedCharacteristics = new ArrayList<>(characteristics.size());
            for (HouseDetailCharacteristic iterator : characteristics) {
                transformedCharacteristics.add(transform(iterator));
            }
            return transformedCharacteristics;
        }
    }

    /**
     * Follows the same pattern as transformCharacteristics but takes an ArrayList; null elements
     * become null entries.
     */
    public ArrayList<HouseDetailModelInterestingPlaces> transformInterestingPlaces(ArrayList<HouseDetailInterestingPlace> interestingPlaces) {

        if (interestingPlaces == null) {
            return null;
        } else {
            ArrayList<HouseDetailModelInterestingPlaces> transformedInterestingPlaces = new ArrayList<>(interestingPlaces.size());
            for (HouseDetailInterestingPlace iterator : interestingPlaces) {
                transformedInterestingPlaces.add(transform(iterator));
            }
            return transformedInterestingPlaces;
        }
    }

    public HouseDetailModelCharacteristic transform(HouseDetailCharacteristic characteristic) {
        if (characteristic == null) {
            return null;
        } else {
            return new HouseDetailModelCharacteristic(characteristic.getKey(), characteristic.getValue());
        }
    }

    public HouseDetailModelInterestingPlaces transform(HouseDetailInterestingPlace interestingPlace) {
        if (interestingPlace == null) {
            return null;
        } else {
            return new HouseDetailModelInterestingPlaces(interestingPlace.getKey(), interestingPlace.getValue());
        }
    }

    /**
     * Only the id and the antifraud and reserve flags are carried; transform(HouseDetailModel)
     * later reads those two flags back when building a House.
     */
    public HouseDetailModelAvaibook transform(HouseDetailAvaibook houseDetailAvaibook) {
        if (houseDetailAvaibook == null) {
            return null;
        } else {
            HouseDetailModelAvaibook result = new HouseDetailModelAvaibook();
            result.setId(houseDetailAvaibook.getId());
            result.setAntifraud(houseDetailAvaibook.getAntifraud());
            result.setReserveEnabled(houseDetailAvaibook.getReserveEnabled());
            return result;
        }
    }

    /**
     * Called from transformToContact; copies the agency's active flag and its booking and contact
     * blocks together with the name and logo.
     */
    public HouseDetailModelAgency transform(HouseDetailAgency agency){
        if(agency == null){
            return null;
        } else {
            HouseDetailModelAgency result = new HouseDetailModelAgency();
            result.setIsActive(agency.getIsActive());
            result.setName(agency.getName());
            result.setLogo(agency.getLogo());
            result.setBlockBooking(agency.getBlockBooking());
            result.setBlockContacts(agency.getBlockContacts());
            return result;
        }
    }

    /**
     * Gathers the contact-related parts spread over HouseDetail (agency, contact name,
     * verification, responsiveness) into one object, mapping each through its own overload, so a
     * missing part leaves a null field. The promo is mapped again here, giving an instance
     * separate from the one set on HouseDetailModel.
     */
    public HouseDetailModelContact transformToContact(HouseDetail houseDetailObject) {
        if (houseDetailObject == null) {
            return null;
        } else {
            HouseDetailModelContact contact = new HouseDetailModelContact();
            contact.setAgency(transform(houseDetailObject.getAgency()));
            contact.setContactName(houseDetailObject.getContact());
            contact.setVerified(transform(houseDetailObject.getVerified()));
            contact.setResponsiveness(transform(houseDetailObject.getResponsiveness()));
            contact.setPromo(transformPromo(houseDetailObject.getPromo()));

            return contact;
        }
    }

    public HouseDetailModelCapacity transformCapacity(HouseDetailCapacity houseDetailCapacity){
        if(houseDetailCapacity == null){
            return null;
        } else {
            // This is the capacity range the main chain sets on the model, while
            // transformToDescription keeps only the maximum.
            HouseDetailModelCapacity result = new HouseDetailModelCapacity();
            result.setMax(houseDetailCapacity.getMax());
            result.setMin(houseDetailCapacity.getMin());

            return result;
        }
    }

    public HouseDetailModelPartner transformPartner(HouseDetailPartner partner){
        if(partner == null){
            return null;
        } else {
            // Partner settings, identifiers and links pass through field by field without change.
            HouseDetailModelPartner result = new HouseDetailModelPartner();
            result.setShowContact(partner.getShowContact());
            result.setShowBooking(partner.getShowBooking());
            result.setPriority(partner.getPriority());
            result.setPartnerId(partner.getPartnerId());
            result.setExternalId(partner.getExternalId());
            result.setLinkBooking(partner.getLinkBooking());
            result.setLinkEtiq(partner.getLinkEtiq());
            result.setNamePartner(partner.getNamePartner());

            return result;
        }
    }

    public HouseDetailModelPromo transformPromo(HouseDetailPromo promo){
        if(promo == null){
            return null;
        } else {
            // The source's typeFeatures goes to features and autorenove to autoRenove, so getter
            // and setter names differ for these two; the other fields keep their names.
            HouseDetailModelPromo result = new HouseDetailModelPromo();
            result.setTypePromo(promo.getTypePromo());
            result.setFeatures(promo.getTypeFeatures());
            result.setStr(promo.getStr());
            result.setStatusPromo(promo.getStatusPromo());
            result.setAutoRenove(promo.getAutorenove());

            return result;
        }
    }

    public House transform(HouseDetailModel houseDetailModel){
        // Only avaibook is null-checked below. Price, opinions together with its list, and
        // location must be non-null, or the getter chains that read them throw a
        // NullPointerException.
        if (houseDetailModel == null)
            return null;

        House houseResult = new House();

        houseResult.setId(houseDetailModel.getId());
        houseResult.setTitle(houseDetailModel.getTitle());
        houseResult.setSubtitle(houseDetailModel.getSubtitle());
        houseResult.setPrice(new HousePrice().setWeeklyPrice(houseDetailModel.getPrice().getWeeklyPrice()).setDailyPrice(houseDetailModel.getPrice().getDailyPrice()));
        // If the score has a fractional part, the int cast drops it, so 4.7 becomes 4. The number
        // of scores is the size of the opinion list, not a separate count.
        houseResult.setScore((int)houseDetailModel.getOpinions().getScore());
        houseResult.setNumberOfScores(houseDetailModel.getOpinions().getOpinions().size());
        // Without avaibook data, both reservation and antifraud are reported as disabled.
        houseResult.setReserveEnabled((houseDetailModel.getAvaibook()!= null)? houseDetailModel.getAvaibook().getReserveEnabled() : false );
        houseResult.setAntifraudEnabled((houseDetailModel.getAvaibook() != null)? houseDetailModel.getAvaibook().getAntifraud() : false);
        // The pictures list is shared with the model, not copied.
        houseResult.setPictures(houseDetailModel.getPictures());
        // Only city, region, both coordinate pairs and the exact-address flag are carried;
        // postcode, street and municipality are not copied to the House.
        houseResult.setLocation(new HouseLocation().setCity(houseDetailModel.getLocation().getCity()).setRegion(houseDetailModel.getLocation().getRegion()).
                setLatitude(houseDetailModel.getLocation().getLatitude()).setLongitude(houseDetailModel.getLocation().getLongitude()).
                setGeoLatitude(houseDetailModel.getLocation().getGeoLatitude()).setGeoLongitude(houseDetailModel.getLocation().getGeoLongitude()).
                setShowExactAddress(houseDetailModel.getLocation().getShowExactAddress()));

        return houseResult;
    }

    /**
     * Maps each model in iteration order into an ArrayList. A null model gives a null entry, and a
     * null collection gives null.
     */
    public Collection<House> transform(Collection<HouseDetailModel> housesList){
        if(housesList == null)
            return null;

        Collection<House> housesResult = new ArrayList<>();

        for(HouseDetailModel iterator : housesList){
            housesResult.add(transform(iterator));
        }

        return housesResult;
    }


}
