/*
 * Declares the authorized REST calls that Retrofit turns into HTTP requests: GETs that read
 * version and property data, and POSTs that record a visit or send a form. Authorization and Date
 * are always the first two arguments. The signature covers the text of the Date header, so an
 * Authorization made from a different date than the one sent will not match. Property calls put
 * the house id in the path and pass the language as lang.
 */
package com.velnorex.data.repository;

import com.velnorex.data.entity.dao.controlVersion.ControlVersionEntity;
import com.velnorex.data.entity.dao.emailContact.EmailContactEntity;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntity;
import com.velnorex.data.entity.dao.housesSearch.HousesSearchEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * REST calls of the remote API, relative to VelnorexURLs.API. Each one carries the Authorization
 * and Date values made by TykAuthorization for the same instant.
 */
public interface VelnorexAPIEndpointInterface {

    /**
     * Takes only the two auth headers; there are no path or query parameters.
     */
    @GET("control-version")
    Call<ControlVersionEntity> obtainControlVersion(@Header("Authorization") String authorization,
                                                    @Header("Date") String date);

    /**
     * Fetches the detail of the house whose id fills {id}, with lang sent as a query parameter.
     */
    @GET("properties/{id}")
    Call<HouseDetailEntity> getPropertyDetail(@Header("Authorization") String authorization,
                                              @Header("Date") String date,
                                              @Path("id") int houseId,
                                              @Query("lang") String language);

    /**
     * Call<Void> means the response body is ignored and only the HTTP status is reported; the POST
     * itself sends no body, only the id in the path and lang in the query.
     */
    @POST("properties/{id}/hit")
    Call<Void> hitDetail(@Header("Authorization") String authorization,
                         @Header("Date") String date,
                         @Path("id") int houseId,
                         @Query("lang") String language);

    /**
     * data is {"params": {...}} with a geo or zone location.
     */
    @GET("properties/by-location")
    Call<HousesSearchEntity> getPropertiesByLocation(@Header("Authorization") String authorization,
                                                     @Header("Date") String date,
                                                     @Query("data") String data,
                                                     @Query("lang") String language);

    /**
     * data is {"params": {...}} with a position and a radius.
     */
    @GET("properties/by-position")
    Call<HousesSearchEntity> getPropertiesByPosition(@Header("Authorization") String authorization,
                                                     @Header("Date") String date,
                                                     @Query("data") String data,
                                                     @Query("lang") String language);

    @FormUrlEncoded
    @POST("properties/{id}/contact")
    Call<EmailContactEntity> sendEmail(@Header("Authorization") String authorization,
                                       @Header("Date") String date,
                                       @Path("id") int houseId,
                                       @Field("data") String parameters,
                                       @Field("lang") String language);

    /**
     * Sends the suggestion text as the message form field; unlike the contact call there is no
     * house id or lang, yet the reply is the same EmailContactEntity.
     */
    @FormUrlEncoded
    @POST("suggestions")
    Call<EmailContactEntity> sendSuggestion(@Header("Authorization") String authorization,
                                            @Header("Date") String date,
                                            @Field("message") String suggestion);
}
