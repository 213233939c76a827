/*
 * Sets a phone number on a fresh ListYourInfoModel and checks the error text it reports for empty,
 * non-numeric, too short and valid numbers, with and without a leading plus.
 */
package com.ixrotor.main.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The list-your-property form's phone rule. */
@RunWith(RobolectricTestRunner.class)
public class ListYourInfoModelTest {

    private static String phoneError(String phone) {
        ListYourInfoModel model = new ListYourInfoModel(ApplicationProvider.getApplicationContext());
        model.setPhoneNumber(phone);
        return model.getPhoneNumberErrorString();
    }

    @Test
    public void phoneMustBeGivenBeAPhoneNumberAndHaveTenDigitsOrElevenWithPlus() {
        // Nine digits fail, with or without a plus (+880171234 has nine). Ten plain digits pass,
        // and so do thirteen digits after a plus.
        assertEquals("This field is required", phoneError(""));
        assertEquals("Please enter a valid phone number", phoneError("call me"));
        assertEquals("At least 10 digits are required", phoneError("017123456"));
        assertEquals("At least 10 digits are required", phoneError("+880171234"));
        assertNull(phoneError("0171234567"));
        assertNull(phoneError("+8801712345678"));
    }
}
