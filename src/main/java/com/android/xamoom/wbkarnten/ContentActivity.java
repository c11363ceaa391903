/*
 * Defines the intent extra keys used to open a content page and shows a modal dialog whose OK
 * button runs a callback supplied by the caller; onCreate only sets the layout.
 */
package com.android.xamoom.wbkarnten;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.function.Function;

/**
 * Hosts ContentFragment, which reads the extras below from this activity's intent.
 */
public class ContentActivity extends AppCompatActivity {

    /**
     * ContentFragment tests these keys in a fixed order: full content first, then the notification
     * flag, content id, tag, location identifier and beacon minor. It uses only the first one that
     * applies.
     */
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CONTENT_ID = "contentId";
    public static final String EXTRA_TAG = "tag";
    public static final String EXTRA_LOCATION_IDENTIFIER = "locationIdentifier";
    public static final String EXTRA_BEACON_MINOR = "beaconMinor";
    public static final String EXTRA_FROM_NOTIFICATION = "fromNotification";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
    }

    /**
     * Because setCancelable is false, back presses and outside taps don't close the dialog, so
     * onDismiss runs only from the OK button. The Void it returns is ignored.
     */
    public void showExclusiveContentNotification(String title, String message,
                                                 Function<DialogInterface, Void> onDismiss) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onDismiss.apply(dialog))
                .show();
    }
}
