/*
 * Checks the error strings for the sign-in email and PIN. Each check returns an empty string for
 * valid input and a resource message otherwise, with a separate message for empty input.
 */
package com.android.xamoom.wbkarnten.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.android.xamoom.wbkarnten.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValidationsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void emailErrors() {
        assertEquals(context.getString(R.string.validation_email_empty), Validations.getEmailErrors(context, ""));
        assertEquals(context.getString(R.string.validation_email_invalid), Validations.getEmailErrors(context, "anna@"));
        assertEquals("", Validations.getEmailErrors(context, "anna@example.org"));
    }

    @Test
    public void pinErrors() {
        assertEquals(context.getString(R.string.validation_pin_empty), Validations.getPinErrors(context, ""));
        String invalid = context.getString(R.string.validation_pin_invalid);
        // PINs pass only with four to eight characters, all digits. 123 and 123456789 fall just
        // outside that length, and 12a4 has the right length but contains a letter.
        assertEquals(invalid, Validations.getPinErrors(context, "123"));
        assertEquals(invalid, Validations.getPinErrors(context, "123456789"));
        assertEquals(invalid, Validations.getPinErrors(context, "12a4"));
        assertEquals("", Validations.getPinErrors(context, "1234"));
        assertEquals("", Validations.getPinErrors(context, "12345678"));
    }
}
