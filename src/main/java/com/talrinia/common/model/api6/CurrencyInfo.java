package com.talrinia.common.model.api6;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import com.talrinia.common.enums.LanguageEnum;

/**
 * A currency the prices can be shown in: its bank code, titles and rate against the base currency.
 */
@Entity(tableName = "currency_units")
public class CurrencyInfo implements Serializable, android.os.Parcelable {
    @PrimaryKey
    @ColumnInfo(name = "currency_id")
    private int currencyId;
    @ColumnInfo(name = "bank_code")
    private String bankCode;
    @ColumnInfo(name = "title_lang1")
    private String titleLang1;
    @ColumnInfo(name = "title_lang2")
    private String titleLang2;
    @ColumnInfo(name = "rate")
    private double rate;

    public int getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getTitleLang1() {
        return titleLang1;
    }

    public void setTitleLang1(String titleLang1) {
        this.titleLang1 = titleLang1;
    }

    public String getTitleLang2() {
        return titleLang2;
    }

    public void setTitleLang2(String titleLang2) {
        this.titleLang2 = titleLang2;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    /**
     * The title in the given language: the first title for the primary language, the second otherwise.
     */
    public String getTitle(LanguageEnum language) {
        return language == LanguageEnum.SECONDARY_LANGUAGE ? titleLang2 : titleLang1;
    }

    /** The currency's title as the form's currency list shows it. */
    public String getCurrencyTitle(LanguageEnum language) {
        return getTitle(language);
    }

    /** The currency's code as shown beside a price; the code is the same in both languages. */
    public String getBankCode(LanguageEnum language) {
        return bankCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(new com.google.gson.Gson().toJson(this));
    }

    public static final Creator<CurrencyInfo> CREATOR = new Creator<CurrencyInfo>() {
        @Override
        public CurrencyInfo createFromParcel(android.os.Parcel source) {
            return new com.google.gson.Gson().fromJson(source.readString(), CurrencyInfo.class);
        }

        @Override
        public CurrencyInfo[] newArray(int size) {
            return new CurrencyInfo[size];
        }
    };
}
