package com.lanteza.features.accounts.services.models;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * An account as the server lists it, with its balances as amounts and as display text.
 */
public class Account {

    @SerializedName("nickname")
    private String mNickname;

    @SerializedName("accountNumber")
    private String mAccountNumber;

    @SerializedName("type")
    private String mType;

    @SerializedName("profileName")
    private String mProfileName;

    @SerializedName("isLiability")
    private boolean mLiability;

    @SerializedName("availableBalance")
    private BigDecimal mAvailableBalance;

    @SerializedName("displayAvailableBalance")
    private String mDisplayAvailableBalance;

    @SerializedName("ledgerBalance")
    private BigDecimal mLedgerBalance;

    @SerializedName("displayLedgerBalance")
    private String mDisplayLedgerBalance;

    public String getNickname() {
        return mNickname;
    }

    public String getAccountNumber() {
        return mAccountNumber;
    }

    public String getType() {
        return mType;
    }

    public String getProfileName() {
        return mProfileName;
    }

    public boolean isLiability() {
        return mLiability;
    }

    public BigDecimal getAvailableBalance() {
        return mAvailableBalance;
    }

    public String getDisplayAvailableBalance() {
        return mDisplayAvailableBalance;
    }

    public BigDecimal getLedgerBalance() {
        return mLedgerBalance;
    }

    public String getDisplayLedgerBalance() {
        return mDisplayLedgerBalance;
    }
}
