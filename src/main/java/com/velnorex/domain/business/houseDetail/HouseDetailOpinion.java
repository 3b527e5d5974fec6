/*
 * Holds one opinion on a house: id, author name, date, score, title, text and a reply with its
 * date. Every value is a string stored as given, with chainable setters and no parsing.
 */
package com.velnorex.domain.business.houseDetail;

public class HouseDetailOpinion {
    String id;
    String name;
    /**
     * Kept as text with no date parsing, so its format depends on the caller.
     */
    String date;
    /**
     * A string, so any numeric use needs parsing and must handle bad or null input.
     */
    String score;
    String title;
    String text;
    /**
     * Replay and replayDate are independent fields; a reply can be set without its date, or the
     * reverse.
     */
    String replay;
    String replayDate;

    public String getId() {
        return id;
    }

    public HouseDetailOpinion setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public HouseDetailOpinion setName(String name) {
        this.name = name;
        return this;
    }

    public String getDate() {
        return date;
    }

    public HouseDetailOpinion setDate(String date) {
        this.date = date;
        return this;
    }

    public String getScore() {
        return score;
    }

    public HouseDetailOpinion setScore(String score) {
        this.score = score;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public HouseDetailOpinion setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getText() {
        return text;
    }

    public HouseDetailOpinion setText(String text) {
        this.text = text;
        return this;
    }

    public String getReplay() {
        return replay;
    }

    public HouseDetailOpinion setReplay(String replay) {
        this.replay = replay;
        return this;
    }

    public String getReplayDate() {
        return replayDate;
    }

    public HouseDetailOpinion setReplayDate(String replayDate) {
        this.replayDate = replayDate;
        return this;
    }
}
