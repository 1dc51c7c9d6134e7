/*
 * Two customer genders, each paired with the lowercase text that is sent.
 */
package com.velmelix.customapi.client.enums;

/**
 * Gender of a customer, sent as its value() string.
 */
public enum Gender {
    MALE("male"),
    FEMALE("female");

    private String value;

    Gender(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive: "Male", null or any unknown text returns null.
     */
    public static Gender fromValue(String value) {
        Gender response = null;
        for(Gender gender : Gender.values()){
            if(gender.value.equals(value)){
                response = gender;
                break;
            }
        }
        return response;
    }
}
