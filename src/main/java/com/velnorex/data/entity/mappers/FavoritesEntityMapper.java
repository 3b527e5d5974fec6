/*
 * Converts between the domain House and the stored FavoriteEntity in both directions. Price and
 * location are flattened into the entity's own fields, and on the way back fresh HousePrice and
 * HouseLocation objects are rebuilt from those fields. Pictures change form: the list is
 * serialized into one string for storage and unserialized back into a list when read. The
 * overloaded transform methods are chosen by argument type, so the two private overloads handle
 * only pictures.
 */
package com.velnorex.data.entity.mappers;

import com.velnorex.data.entity.dao.favorites.FavoriteEntity;
import com.velnorex.data.entity.dao.favorites.FavoriteEntityBuilder;
import com.velnorex.data.repository.persistence.UtilSerialize;
import com.velnorex.domain.business.house.House;
import com.velnorex.domain.business.house.HouseLocation;
import com.velnorex.domain.business.house.HousePrice;

import java.util.ArrayList;

public class FavoritesEntityMapper {

	@SuppressWarnings("EmptyMethod")
	public FavoritesEntityMapper() {

	}

	public FavoriteEntity transform(House house) {
		if (house == null)
			return null;

		// Price and location are read without null checks, so a House that lacks either one throws
		// NullPointerException here.
		FavoriteEntityBuilder builder = new FavoriteEntityBuilder()
				.setId(house.getId())
				.setTitle(house.getTitle())
				.setSubtitle(house.getSubtitle())
				.setDailyPrice(house.getPrice().getDailyPrice())
				.setWeeklyPrice(house.getPrice().getWeeklyPrice())
				.setScore(house.getScore())
				.setNumberOfScores(house.getNumberOfScores())
				.setReserveEnabled(house.isReserveEnabled())
				.setAntifraudEnabled(house.isAntifraudEnabled())
				.setCity(house.getLocation().getCity())
				.setRegion(house.getLocation().getRegion())
				.setLatitude(house.getLocation().getLatitude())
				.setLongitude(house.getLocation().getLongitude())
				.setPicturesLongString(transform(house.getPictures()))
				.setShowExactAddress(house.getLocation().isShowExactAddress())
				.setGeoLatitude(house.getLocation().getGeoLatitude())
				.setGeoLongitude(house.getLocation().getGeoLongitude())
				.setOnlineBooking(house.isOnlineBooking());
		return builder.build();
	}

	/**
	 * Reached from the builder chain because the argument is a list, which selects this overload
	 * rather than the public House one.
	 */
	private String transform(ArrayList<String> pictures) {
		return UtilSerialize.serialize(pictures);
	}

	public House transform(FavoriteEntity favoriteEntity) {
		if (favoriteEntity == null)
			return null;

		House house = new House();

		house.setId(favoriteEntity.getId());
		house.setTitle(favoriteEntity.getTitle());
		house.setSubtitle(favoriteEntity.getSubtitle());
		// Price and location objects are created anew from the flat entity fields.
		house.setPrice(new HousePrice()
				.setDailyPrice(favoriteEntity.getDailyPrice())
				.setWeeklyPrice(favoriteEntity.getWeeklyPrice()));
		house.setScore(favoriteEntity.getScore());
		house.setNumberOfScores(favoriteEntity.getNumberOfScores());
		house.setReserveEnabled(favoriteEntity.isReserveEnabled());
		house.setAntifraudEnabled(favoriteEntity.isAntifraudEnabled());
		// A String argument selects the private unserializing overload, not
		// transform(FavoriteEntity).
		house.setPictures(transform(favoriteEntity.getPictures()));
		house.setLocation(
				new HouseLocation()
						.setCity(favoriteEntity.getCity())
						.setRegion(favoriteEntity.getRegion())
						.setLatitude(favoriteEntity.getLatitude())
						.setLongitude(favoriteEntity.getLongitude())
						.setShowExactAddress(favoriteEntity.isShowExactAddress())
						.setGeoLatitude(favoriteEntity.getGeoLatitude())
						.setGeoLongitude(favoriteEntity.getGeoLongitude()));
		house.setOnlineBooking(favoriteEntity.getOnlineBooking());

		return house;
	}

	private ArrayList<String> transform(String pictures) {
		return UtilSerialize.unserializeToArray(pictures);
	}
}
