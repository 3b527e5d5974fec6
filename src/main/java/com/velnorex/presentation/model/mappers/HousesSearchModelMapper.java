/*
 * Converts between the domain House and the HouseModel used by the search screens, and builds the
 * HouseInfoModel for one house's detail card. The House-to-model direction goes through
 * HouseSearchModelBuilder and copies price and location fields only when those nested objects are
 * present. The reverse direction always creates fresh HousePrice and HouseLocation objects. The
 * list methods reuse the single-house transform and drop null results, and the favorites variant
 * also flags each kept model as a favorite. The info transform picks the card's current picture
 * from a position, where 0 stands for a static map.
 */
package com.velnorex.presentation.model.mappers;

import android.content.Context;

import com.velnorex.domain.business.house.House;
import com.velnorex.domain.business.house.HouseLocation;
import com.velnorex.domain.business.house.HousePrice;
import com.velnorex.presentation.model.objects.housesSearch.HouseInfoModel;
import com.velnorex.presentation.model.objects.housesSearch.HouseInfoModelBuilder;
import com.velnorex.presentation.model.objects.housesSearch.HouseModel;
import com.velnorex.presentation.model.objects.housesSearch.HouseSearchModelBuilder;
import com.velnorex.presentation.utils.AndroidCoder;
import com.velnorex.presentation.utils.StaticMapUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This model mapper is responsible of transforming between {House} and {HouseModel}
 */
public class HousesSearchModelMapper{

    /**
     * Picture position reserved for the static map. Real pictures start at position 1, so position
     * p maps to picture index p - 1.
     */
    public static final int MAP_POSITION = 0;

    /**
     * Rebuilds a domain House from a search model by nesting the flat price and location fields
     * into new HousePrice and HouseLocation objects. A null model gives null.
     */
    public House transform(HouseModel houseModel) {
        if (houseModel == null) {
            return null;
        }

        House house = new House();
        house.setId(houseModel.getId());
        house.setTitle(houseModel.getTitle());
        house.setSubtitle(houseModel.getSubtitle());
        HousePrice housePrice = new HousePrice();
        housePrice.setWeeklyPrice(houseModel.getWeeklyPrice());
        housePrice.setDailyPrice(houseModel.getDailyPrice());
        house.setPrice(housePrice);
        house.setScore(houseModel.getScore());
        house.setNumberOfScores(houseModel.getNumberOfScores());
        house.setReserveEnabled(houseModel.isReserveEnabled());
        house.setAntifraudEnabled(houseModel.isAntifraudEnabled());
        house.setPictures(houseModel.getPictures());
        HouseLocation location = new HouseLocation();
        location.setCity(houseModel.getCity());
        location.setRegion(houseModel.getRegion());
        location.setLatitude(houseModel.getLatitude());
        location.setLongitude(houseModel.getLongitude());
        location.setGeoLatitude(houseModel.getGeoLatitude());
        location.setGeoLongitude(houseModel.getGeoLongitude());
        location.setShowExactAddress(houseModel.isShowExactAddress());
        house.setLocation(location);
        house.setOnlineBooking(houseModel.isOnlineBooking());

        return house;
    }

    /**
     * Builds the search model with the builder. Price and location fields are set only when the
     * house carries those objects, so a house without a location leaves those builder fields
     * unset. A null house gives null.
     */
    public HouseModel transform(House house){
        HouseSearchModelBuilder houseModelBuilder;
        if(house!=null){
            houseModelBuilder = (new HouseSearchModelBuilder())
                    .setId(house.getId())
                    .setTitle(house.getTitle())
                    .setSubtitle(house.getSubtitle())
                    .setReserveEnabled(house.isReserveEnabled())
                    .setScore(house.getScore())
                    .setNumberOfScores(house.getNumberOfScores())
                    .setPictures(house.getPictures())
                    .setAntifraudEnabled(house.isAntifraudEnabled())
                    .setOnlineBooking(house.isOnlineBooking())
                    .setApprox(house.getIsApprox());

            // Without this guard, a House with no price object would fail when getPrice() is
            // dereferenced.
            if(house.getPrice()!=null)
                houseModelBuilder
                        .setDailyPrice(house.getPrice().getDailyPrice())
                        .setWeeklyPrice(house.getPrice().getWeeklyPrice())
                        .setPriceMinStay(house.getPrice().getPriceMinStay())
                        .setOffer(house.getPrice().getOffer());

            if(house.getLocation()!=null)
                houseModelBuilder
                    .setCity(house.getLocation().getCity())
                    .setRegion(house.getLocation().getRegion())
                    .setLatitude(house.getLocation().getLatitude())
                    .setLongitude(house.getLocation().getLongitude())
                    .setGeoLatitude(house.getLocation().getGeoLatitude())
                    .setGeoLongitude(house.getLocation().getGeoLongitude())
                    .setShowExactAddress(house.getLocation().isShowExactAddress());
        }
        else return null;

        return houseModelBuilder.build();
    }

    /**
     * Works like transform(Collection), but also sets favorite to true on each kept model. Null
     * houses are skipped, not added. The input collection must be non-null.
     */
    public List<HouseModel> transformToFavorites(Collection<House> houses) {
        List<HouseModel> housesModels = new ArrayList<>();
        for (House house : houses) {
            HouseModel houseModel = transform(house);
            if (houseModel != null) {
                houseModel.setFavorite(true);
                housesModels.add(houseModel);
            }
        }
        return housesModels;
    }

    /**
     * Converts each house with transform(House) and skips null results, so the list can be shorter
     * than the input. An empty input gives an empty list, and the input must be non-null.
     */
    public List<HouseModel> transform(Collection<House> houses) {
        List<HouseModel> housesModels = new ArrayList<>();
        for (House house : houses) {
            HouseModel houseModel = transform(house);
            if (houseModel != null) {
                housesModels.add(houseModel);
            }
        }
        return housesModels;
    }

    /**
     * Builds the detail card model for one house, where selectedPicture chooses the current
     * picture. A value of 0 builds a static map URL from the model through StaticMapUtils, which
     * needs the Context. Any other value n takes picture n - 1; for example, selectedPicture 3
     * gives the third picture, at index 2. A null model gives null.
     */
    public HouseInfoModel transform(HouseModel houseModel, int selectedPicture, Context context) {
        if (houseModel != null) {
            HouseInfoModelBuilder houseInfoModelBuilder = (new HouseInfoModelBuilder())
                .setId(houseModel.getId())
                .setTitle(houseModel.getTitle())
                .setSubtitle(houseModel.getSubtitle())
                .setCity(houseModel.getCity())
                .setRegion(houseModel.getRegion())
                .setReserveEnabled(houseModel.isReserveEnabled())
                .setScore(houseModel.getScore())
                .setNumberOfScores(houseModel.getNumberOfScores())
                .setAntifraudEnabled(houseModel.isAntifraudEnabled())
                .setDailyPrice(houseModel.getDailyPrice())
                .setFavorite(houseModel.isFavorite())
                .setPriceMinStay(houseModel.getPriceMinStay())
                .setOnlineBooking(houseModel.isOnlineBooking());
            // Position 0 shows the static map; the pictures follow it
            if (selectedPicture == MAP_POSITION) {
                StaticMapUtils staticMapUtils = new StaticMapUtils(new AndroidCoder(), context);
                String urlStaticMap = staticMapUtils.getUrl(houseModel);
                houseInfoModelBuilder.setCurrentPicture(urlStaticMap);
            } else {
                // Copies the pictures into a list so they can be read by index, whatever
                // Collection type getPictures returns.
                List<String> picturesList = new ArrayList<>(houseModel.getPictures());
                // With no pictures, the current picture is left unset instead of being read by
                // index.
                if (picturesList.size()>0)
                    houseInfoModelBuilder.setCurrentPicture(picturesList.get(selectedPicture - 1));
            }
            return houseInfoModelBuilder.build();
        }
        else return null;
    }

}
