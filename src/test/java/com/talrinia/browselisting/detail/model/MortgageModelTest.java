/*
 * Unit tests of MortgageModel's figures. One covers a 6% loan over 25 years. The other covers a
 * zero rate, and a loan period set to zero after construction.
 */
package com.talrinia.browselisting.detail.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The calculator's figures: an annuity loan's monthly payment and its split, and the edge cases. */
public class MortgageModelTest {

    @Test
    public void monthlyPaymentAndBreakdownOfAnAnnuityLoan() {
        // The assertions read the arguments as a price of 5,000,000, a 20% down payment, a 6%
        // yearly rate and 25 years, which is 300 months.
        MortgageModel model = new MortgageModel(5_000_000, 20, 6, 25);

        assertEquals(1_000_000, model.getDownpayment(), 1e-6);
        assertEquals(4_000_000, model.getPaymentBreakDownPrinciple(), 1e-6);
        // Worked numbers: the monthly rate is r = 0.005 and n = 300. Then (1.005)^300 ≈ 4.465, so
        // the payment is 4,000,000 × 0.005 / (1 − 1/4.465) ≈ 20,000 / 0.776 ≈ 25,772.
        assertEquals(25_772.06, model.getMonthlyInstallment(), 0.01);
        // Interest is everything paid minus the principal. The tolerance of 3 covers the rounding
        // of 25,772.06 multiplied by 300.
        assertEquals(25_772.06 * 300 - 4_000_000, model.getPaymentBreakDownInterest(), 3);
        assertEquals(model.getPaymentBreakDownPrinciple() + model.getPaymentBreakDownInterest(), model.getPaymentOverYears(), 1e-6);
    }

    @Test
    public void noInterestSplitsTheLoanEvenlyAndNoYearsPayNothing() {
        MortgageModel model = new MortgageModel(1_200_000, 0, 0, 10);
        // At a zero rate the loan is split evenly: 1,200,000 / 120 months = 10,000.
        assertEquals(10_000, model.getMonthlyInstallment(), 1e-6);
        assertEquals(0, model.getPaymentBreakDownInterest(), 1e-6);

        model.setLoanPeroid(0);
        // With no months the installment comes out as 0.
        assertEquals(0, model.getMonthlyInstallment(), 1e-6);
    }
}
