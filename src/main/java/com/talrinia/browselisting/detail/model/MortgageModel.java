package com.talrinia.browselisting.detail.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talrinia.browselisting.BR;

/**
 * The mortgage calculator's figures: the property price, the down payment (a share of the price),
 * the yearly interest rate and the loan period in years give the loan amount, the monthly
 * installment of an annuity loan and its breakdown into principal and interest over the period.
 */
public class MortgageModel extends BaseObservable {
    private double price;
    private double downPaymentPercentage;
    private double interestRate;
    private int loanPeroid;

    public MortgageModel(double price, double downPaymentPercentage, double interestRate, int loanPeroid) {
        this.price = price;
        this.downPaymentPercentage = downPaymentPercentage;
        this.interestRate = interestRate;
        this.loanPeroid = loanPeroid;
    }

    @Bindable
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
        notifyChange();
    }

    @Bindable
    public double getDownPaymentPercentage() {
        return downPaymentPercentage;
    }

    public void setDownPaymentPercentage(double downPaymentPercentage) {
        this.downPaymentPercentage = downPaymentPercentage;
        notifyChange();
    }

    @Bindable
    public double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
        notifyChange();
    }

    @Bindable
    public int getLoanPeroid() {
        return loanPeroid;
    }

    public void setLoanPeroid(int loanPeroid) {
        this.loanPeroid = loanPeroid;
        notifyPropertyChanged(BR.loanPeroid);
        notifyChange();
    }

    /** The part of the price paid up front. */
    @Bindable
    public double getDownpayment() {
        return price * downPaymentPercentage / 100;
    }

    /** The amount borrowed: the price less the down payment. */
    public double getLoanAmount() {
        return price - getDownpayment();
    }

    /**
     * The fixed monthly payment that repays the loan with its interest over the period:
     * L·r / (1 − (1 + r)^−n), r the monthly rate and n the number of months; with no interest,
     * the loan divided by the months. 0 for a period of no months.
     */
    @Bindable
    public double getMonthlyInstallment() {
        int months = loanPeroid * 12;
        if (months <= 0) {
            return 0;
        }
        double monthlyRate = interestRate / 100 / 12;
        if (monthlyRate == 0) {
            return getLoanAmount() / months;
        }
        return getLoanAmount() * monthlyRate / (1 - Math.pow(1 + monthlyRate, -months));
    }

    /** All the monthly payments over the period. */
    @Bindable
    public double getPaymentOverYears() {
        return getMonthlyInstallment() * loanPeroid * 12;
    }

    @Bindable
    public double getPaymentBreakDownPrinciple() {
        return getLoanAmount();
    }

    /** What the payments add to the amount borrowed. */
    @Bindable
    public double getPaymentBreakDownInterest() {
        return getPaymentOverYears() - getLoanAmount();
    }
}
