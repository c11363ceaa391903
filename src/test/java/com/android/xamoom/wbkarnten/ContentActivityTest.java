/*
 * Drives ContentActivity under Robolectric through each way of opening a page: content id, tag,
 * location identifier, beacon minor and a ready content object. The helpers open the activity with
 * the given extras and let the main looper run. They then read the shown blocks, the latest dialog
 * and the share chooser, so each test checks what the user would see: block rows, the
 * nothing-found view, the member dialog, voucher button state and toasts, and the header picture.
 */
package com.android.xamoom.wbkarnten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bellavo.android.xamoomsdk.Resource.Content;
import com.google.firebase.auth.FirebaseAuth;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.json.JSONObject;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

    /**
     * Runs every task queued on the main looper, so callbacks posted by loading code take effect
     * before the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Copies the extras onto an explicit intent for ContentActivity and runs create through resume
     * with setup(). It then idles the looper, so the loaded content is already on screen when the
     * activity is returned.
     */
    private ContentActivity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                .putExtras(extras);
        ContentActivity activity = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private ContentActivity open(String id) {
        return open(new Intent().putExtra(ContentActivity.EXTRA_CONTENT_ID, id));
    }

    /** Each shown block as "title|text". */
    private List<String> blocks(Activity activity) {
        LinearLayout list = activity.findViewById(R.id.content_blocks);
        List<String> rows = new ArrayList<>();
        // Assumes every child row holds both a block_title and a block_text view.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.block_title)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.block_text)).getText());
        }
        return rows;
    }

    private AlertDialog dialog() {
        // The cast fails if the latest dialog is not an AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private String sharedText(Activity activity) {
        // Clicking share must start a chooser; the shared text is read from the intent wrapped
        // inside it.
        activity.findViewById(R.id.sharing_button).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void opensPageByEachEntryAndShares() {
        String lakeRow = "The path|The path is flat and takes about an hour.";
        String castleRow = "Opening hours|Open daily from ten to six.";
        String lake = "https://guide.example.org/s/lake";
        String castle = "https://guide.example.org/content/c-castle";
        // Each row holds the opening intent, the expected title of the first block, the expected
        // second block row and the expected shared text. Lake pages share an /s/ link, the castle
        // a /content/ link.
        Object[][] cases = {
                {new Intent().putExtra(ContentActivity.EXTRA_CONTENT_ID, "c-lake"), "Lake Walk", lakeRow, lake},
                {new Intent().putExtra(ContentActivity.EXTRA_TAG, "culture"), "Castle Museum", castleRow, castle},
                {new Intent().putExtra(ContentActivity.EXTRA_LOCATION_IDENTIFIER, "loc-lake"), "Lake Walk", lakeRow, lake},
                {new Intent().putExtra(ContentActivity.EXTRA_BEACON_MINOR, 12), "Castle Museum", castleRow, castle},
        };
        for (Object[] c : cases) {
            ContentActivity activity = open((Intent) c[0]);
            List<String> blocks = blocks(activity);
            // Only the title part of the first block is fixed; its text can be anything.
            assertTrue(blocks.get(0).startsWith(c[1] + "|"));
            assertEquals(c[2], blocks.get(1));
            assertEquals(View.GONE, activity.findViewById(R.id.content_progress_bar).getVisibility());
            assertEquals(c[3], sharedText(activity));
        }
    }

    @Test
    public void unknownIdShowsNothingFound() {
        ContentActivity activity = open("c-unknown");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nothing_found_view).getVisibility());
        assertTrue(blocks(activity).isEmpty());

        // The same unknown id opened from a notification must also fall back to the nothing-found
        // view.
        ContentActivity notified = open(new Intent().putExtra(ContentActivity.EXTRA_CONTENT_ID, "c-unknown")
                .putExtra(ContentActivity.EXTRA_FROM_NOTIFICATION, true));
        assertEquals(View.VISIBLE, notified.findViewById(R.id.nothing_found_view).getVisibility());
        assertTrue(blocks(notified).isEmpty());
    }

    @Test
    public void memberPageNeedsSignedInUser() {
        ContentActivity activity = open("c-member");
        assertTrue(blocks(activity).isEmpty());
        assertEquals(activity.getString(R.string.exclusive_page_notification_message),
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        // Confirming the members-only dialog must close the page.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());

        // The account is registered first; after idling, the same page shows its first block.
        // signOut in finally keeps the session out of later tests even when the assertion fails.
        FirebaseAuth.addAccount("member@example.org", "1234");
        FirebaseAuth.getInstance().signInWithEmailAndPassword("member@example.org", "1234");
        idle();
        try {
            assertTrue(blocks(open("c-member")).get(0).startsWith("Members Lounge|"));
        } finally {
            FirebaseAuth.getInstance().signOut();
        }
    }

    private void redeem(Activity activity, String code, int notice) {
        // Opens the voucher dialog, types the code into its android.R.id.edit field and confirms.
        // It then idles so the redemption result arrives, and checks the toast against the given
        // string resource.
        activity.findViewById(R.id.header_action_button).performClick();
        ((EditText) dialog().findViewById(android.R.id.edit)).setText(code);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(activity.getString(notice), ShadowToast.getTextOfLatestToast());
    }

    private void assertVoucherButton(Activity activity, boolean enabled, int text) {
        // Checks both the enabled state and the label shown on the header action button.
        assertEquals(enabled, activity.findViewById(R.id.header_action_button).isEnabled());
        assertEquals(activity.getString(text),
                ((TextView) activity.findViewById(R.id.action_button_text)).getText().toString());
    }

    @Test
    public void voucherCodeIsCheckedAndButtonFollowsReusability() {
        ContentActivity activity = open("c-voucher");
        assertVoucherButton(activity, true, R.string.voucher_redeem);
        // A wrong code keeps the voucher redeemable, and a right one disables the button with the
        // redeemed label. A reusable voucher stays redeemable after success.
        redeem(activity, "WRONG", R.string.voucher_error);
        assertVoucherButton(activity, true, R.string.voucher_redeem);
        redeem(activity, "COFFEE1", R.string.voucher_success);
        assertVoucherButton(activity, false, R.string.voucher_redeemed);

        ContentActivity reusable = open("c-voucher-reuse");
        redeem(reusable, "PASS1", R.string.voucher_success);
        assertVoucherButton(reusable, true, R.string.voucher_redeem);
    }

    @Test
    public void headerShowsPictureFromItsUrl() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free port; the server answers /header.png with an 8 by 6
        // PNG written by ImageIO.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/header.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            Content content = new Content(new JSONObject().put("id", "c-picture").put("title", "Picture")
                    .put("publicImageUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/header.png"), "guide");
            // The content object is passed whole, so the header URL comes straight from its
            // publicImageUrl.
            ImageView header = open(new Intent().putExtra(ContentActivity.EXTRA_CONTENT, content))
                    .findViewById(R.id.content_header_image_view);
            // The picture arrives asynchronously over HTTP, so this polls up to 100 times, 50 ms
            // apart (about five seconds), and idles the looper each time so the result can be
            // posted.
            for (int i = 0; i < 100 && header.getDrawable() == null; i++) {
                Thread.sleep(50);
                idle();
            }
            assertNotNull(header.getDrawable());
        } finally {
            // Stopping with delay 0 closes the server at once, whether or not the assertion
            // passed.
            server.stop(0);
        }
    }
}
