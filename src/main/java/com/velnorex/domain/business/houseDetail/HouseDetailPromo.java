/*
 * Plain mutable holder for a house promotion: four string fields and a typeFeatures list. Unlike
 * most of the other houseDetail beans its setters return void, so they cannot be chained, and the
 * no-argument constructor leaves every field null.
 */
package com.velnorex.domain.business.houseDetail;

import java.util.ArrayList;

public class HouseDetailPromo {
    String typePromo;
    String str;
    String statusPromo;
    String autorenove;
    /**
     * Raw ArrayList with no element type, so readers get plain Object elements and must cast each
     * one themselves.
     */
    ArrayList typeFeatures;

    public HouseDetailPromo() {
    }

    public String getTypePromo() {
        return typePromo;
    }

    public void setTypePromo(String typePromo) {
        this.typePromo = typePromo;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getStatusPromo() {
        return statusPromo;
    }

    public void setStatusPromo(String statusPromo) {
        this.statusPromo = statusPromo;
    }

    public String getAutorenove() {
        return autorenove;
    }

    public void setAutorenove(String autorenove) {
        this.autorenove = autorenove;
    }

    public ArrayList getTypeFeatures() {
        return typeFeatures;
    }

    public void setTypeFeatures(ArrayList typeFeatures) {
        this.typeFeatures = typeFeatures;
    }
}
