/*
 * Holds one guest opinion as read by Gson: comment id, nickname, date, score, title, text, and an
 * optional reply with its own date. Every field is a raw string and stays null when its key is
 * missing. The setters return this so test data can be built in one chained expression.
 */
package com.velnorex.data.entity.dao.houseDetail;

import com.google.gson.annotations.SerializedName;

public class HouseDetailEntityOpinion {

    @SerializedName("idcomment")
    String id;
    @SerializedName("nick")
    String name;
    /**
     * The date is stored unparsed, so its format is whatever the source sends, and sorting by it
     * is plain string ordering.
     */
    @SerializedName("cdate")
    String date;
    /**
     * The score is a String, unlike the listing's Integer score, so averaging opinions needs
     * parsing. For example, "4" becomes 4 through Integer.parseInt, which throws on null or
     * non-numeric text.
     */
    @SerializedName("score")
    String score;
    @SerializedName("title")
    String title;
    @SerializedName("ctext")
    String text;
    /**
     * The reply and its date come from the "replay" and "replaydate" keys. Both stay null when
     * those keys are absent, so check the reply before showing it.
     */
    @SerializedName("replay")
    String replay;
    @SerializedName("replaydate")
    String replayDate;

    public HouseDetailEntityOpinion() {

    }

    public String getId() {
        return id;
    }

    public HouseDetailEntityOpinion setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public HouseDetailEntityOpinion setName(String name) {
        this.name = name;
        return this;
    }

    public String getDate() {
        return date;
    }

    public HouseDetailEntityOpinion setDate(String date) {
        this.date = date;
        return this;
    }

    public String getScore() {
        return score;
    }

    public HouseDetailEntityOpinion setScore(String score) {
        this.score = score;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public HouseDetailEntityOpinion setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getText() {
        return text;
    }

    public HouseDetailEntityOpinion setText(String text) {
        this.text = text;
        return this;
    }

    public String getReplay() {
        return replay;
    }

    public HouseDetailEntityOpinion setReplay(String replay) {
        this.replay = replay;
        return this;
    }

    public String getReplayDate() {
        return replayDate;
    }

    public HouseDetailEntityOpinion setReplayDate(String replayDate) {
        this.replayDate = replayDate;
        return this;
    }
}
