package com.talrinia.common.model;

import com.talrinia.common.enums.LanguageEnum;

import java.io.Serializable;

/**
 * An agency that lists properties: its id, its external id (the one listings are filtered on) and
 * its name in both languages.
 */
public class Agency implements Serializable {

    private String id;
    private String externalID;
    private String titleLang1;
    private String titleLang2;

    public String getId() {
        return id;
    }

    public String getExternalID() {
        return externalID;
    }

    /** The name in the given language: the second name for the secondary language, the first otherwise. */
    public String getTitle(LanguageEnum language) {
        return language == LanguageEnum.SECONDARY_LANGUAGE ? titleLang2 : titleLang1;
    }
}
