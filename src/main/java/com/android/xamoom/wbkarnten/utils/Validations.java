package com.android.xamoom.wbkarnten.utils;

import android.content.Context;
import android.util.Patterns;

import com.android.xamoom.wbkarnten.R;

/**
 * Member login input checks; each returns "" when valid, else a readable message.
 */
public class Validations {

    public static String getEmailErrors(Context context, String email) {
        if (email.isEmpty()) {
            return context.getString(R.string.validation_email_empty);
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return context.getString(R.string.validation_email_invalid);
        }
        return "";
    }

    /**
     * A PIN is 4 to 8 digits (a plain rule of this app).
     */
    public static String getPinErrors(Context context, String pin) {
        if (pin.isEmpty()) {
            return context.getString(R.string.validation_pin_empty);
        }
        if (!pin.matches("\\d{4,8}")) {
            return context.getString(R.string.validation_pin_invalid);
        }
        return "";
    }
}
