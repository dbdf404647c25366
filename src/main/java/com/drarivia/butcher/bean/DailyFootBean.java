/*
 * Holds five String values, ymEt1, ymEt2, etName, etPhone and etContent, with an empty and a full
 * constructor, getters, setters and a toString that quotes each one.
 */
package com.drarivia.butcher.bean;

public class DailyFootBean {
    /**
     * Package-private, so same-package classes may set these directly, bypassing the setters.
     */
    String ymEt1;
    String ymEt2;
    String etName;
    String etPhone;
    String etContent;

    /**
     * Leaves every field null, to be filled through the setters afterwards.
     */
    public DailyFootBean() {
    }

    /**
     * Stores the five arguments unchanged, in declaration order.
     */
    public DailyFootBean(String ymEt1, String ymEt2, String etName, String etPhone, String etContent) {
        this.ymEt1 = ymEt1;
        this.ymEt2 = ymEt2;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etContent = etContent;
    }

    public String getYmEt1() {
        return ymEt1;
    }

    public void setYmEt1(String ymEt1) {
        this.ymEt1 = ymEt1;
    }

    public String getYmEt2() {
        return ymEt2;
    }

    public void setYmEt2(String ymEt2) {
        this.ymEt2 = ymEt2;
    }

    public String getEtName() {
        return etName;
    }

    public void setEtName(String etName) {
        this.etName = etName;
    }

    public String getEtPhone() {
        return etPhone;
    }

    public void setEtPhone(String etPhone) {
        this.etPhone = etPhone;
    }

    public String getEtContent() {
        return etContent;
    }

    public void setEtContent(String etContent) {
        this.etContent = etContent;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' in quotes, e.g. etName='null', the same as a field holding
        // that text.
        return "WeeklyFootBean{" +
                "ymEt1='" + ymEt1 + '\'' +
                ", ymEt2='" + ymEt2 + '\'' +
                ", etName='" + etName + '\'' +
                ", etPhone='" + etPhone + '\'' +
                ", etContent='" + etContent + '\'' +
                '}';
    }
}
