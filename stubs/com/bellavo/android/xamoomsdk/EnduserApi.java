// Stand-in for the content SDK's client together with its cloud: every answer is computed from a
// JSON data file (system property bellavo.sdk.data, else the bundled /bellavo-sample-data.json).
package com.bellavo.android.xamoomsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import at.rags.morpheus.Error;

import com.bellavo.android.xamoomsdk.Enums.ContentReason;
import com.bellavo.android.xamoomsdk.PushDevice.PushDeviceUtil;
import com.bellavo.android.xamoomsdk.Resource.Content;
import com.bellavo.android.xamoomsdk.Resource.Spot;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EnduserApi {
  private static JSONObject cloud;
  private static final Map<String, Set<String>> redemptions = new HashMap<>();
  private static final List<Map<String, Object>> pushedDevices = new ArrayList<>();
  private static EnduserApi sharedInstance;

  private final Handler handler = new Handler(Looper.getMainLooper());

  /**
   * The API key is ignored in this stub, unlike the SDK's client, which sends it with its
   * requests.
   */
  public EnduserApi(String apikey, Context context) {
    sharedInstance = this;
  }

  public static EnduserApi getSharedInstance(Context context) {
    if (sharedInstance == null) {
      new EnduserApi(null, context);
    }
    return sharedInstance;
  }

  private static synchronized JSONObject cloud() {
    if (cloud == null) {
      String path = System.getProperty("bellavo.sdk.data");
      try (InputStream in = path != null ? new FileInputStream(path)
          : EnduserApi.class.getResourceAsStream("/bellavo-sample-data.json")) {
        cloud = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      } catch (Exception e) {
        throw new IllegalStateException("Cannot read data " + path, e);
      }
    }
    return cloud;
  }

  private static List<JSONObject> entries(String key) {
    JSONArray array = cloud().optJSONArray(key);
    List<JSONObject> list = new ArrayList<>();
    for (int i = 0; i < array.length(); i++) {
      list.add(array.optJSONObject(i));
    }
    return list;
  }

  private static Content content(JSONObject json) {
    return new Content(json, cloud().optString("system"));
  }

  private static JSONObject find(String key, Object value) {
    for (JSONObject json : entries("contents")) {
      if (json.has(key) && String.valueOf(value).equals(json.optString(key))) return json;
    }
    return null;
  }

  private static List<Error> errors(String status, String title) {
    return Collections.singletonList(new Error(status, title));
  }

  /**
   * This stub never calls passwordRequested, whereas the SDK calls it when a content is protected
   * by a password.
   */
  private void answer(JSONObject json, APIPasswordCallback<Content, List<Error>> callback) {
    if (json == null) {
      handler.post(() -> callback.error(errors("404", "Not found")));
    } else {
      Content content = content(json);
      handler.post(() -> callback.finished(content));
    }
  }

  public String getMajorId() {
    return cloud().optString("majorId");
  }

  public void getContent(String contentId, ContentReason reason,
                         APIPasswordCallback<Content, List<Error>> callback) {
    answer(find("id", contentId), callback);
  }

  public void getContentByLocationIdentifier(String locationIdentifier,
                                             APIPasswordCallback<Content, List<Error>> callback) {
    answer(find("locationIdentifier", locationIdentifier), callback);
  }

  public void getContentByBeacon(int major, int minor, List<String> contentFlags,
                                 Map<String, Object> conditions, ContentReason reason,
                                 String password, APIPasswordCallback<Content, List<Error>> callback) {
    // contentFlags, conditions, reason and password are ignored in this stub, whereas the SDK
    // sends them with the request. Here the lookup uses only the major, which must equal majorId,
    // and the minor.
    answer(getMajorId().equals(String.valueOf(major)) ? find("beaconMinor", minor) : null, callback);
  }

  /** Contents having any (matchAnyTag) or all of the tags; the cursor is the start index. */
  public void getContentsByTags(List<String> tags, boolean matchAnyTag, int pageSize, String cursor,
                                APIListCallback<List<Content>, List<Error>> callback) {
    List<Content> matching = new ArrayList<>();
    for (JSONObject json : entries("contents")) {
      Content content = content(json);
      if (matchAnyTag ? !Collections.disjoint(content.getTags(), tags)
          : content.getTags().containsAll(tags)) {
        matching.add(content);
      }
    }
    int start = Math.min(cursor == null ? 0 : Integer.parseInt(cursor), matching.size());
    int end = Math.min(start + pageSize, matching.size());
    List<Content> page = new ArrayList<>(matching.subList(start, end));
    handler.post(() -> callback.finished(page, String.valueOf(end), end < matching.size()));
  }

  /** Spots having any of the tags; all spots when tags is null. */
  public void getSpotsByTags(List<String> tags, APIListCallback<List<Spot>, List<Error>> callback) {
    List<Spot> spots = new ArrayList<>();
    for (JSONObject json : entries("spots")) {
      Spot spot = new Spot(json);
      if (tags == null || !Collections.disjoint(spot.getTags(), tags)) spots.add(spot);
    }
    handler.post(() -> callback.finished(spots, null, false));
  }

  /** True when the client may redeem the content's voucher. */
  public void getVoucherStatus(String contentId, String clientId,
                               APICallback<Boolean, List<Error>> callback) {
    JSONObject json = find("id", contentId);
    JSONObject voucher = json == null ? null : json.optJSONObject("voucher");
    if (voucher == null) {
      handler.post(() -> callback.error(errors("404", "No voucher")));
      return;
    }
    boolean mayRedeem = voucher.optBoolean("reusable") || !redeemedBy(contentId).contains(clientId);
    handler.post(() -> callback.finished(mayRedeem));
  }

  /** Records the redemption; finished(true) when the voucher can be redeemed again. */
  public void redeemVoucher(String contentId, String clientId, String code,
                            APICallback<Boolean, List<Error>> callback) {
    JSONObject json = find("id", contentId);
    JSONObject voucher = json == null ? null : json.optJSONObject("voucher");
    if (voucher == null || !voucher.optString("code").equals(code)) {
      handler.post(() -> callback.error(errors("400", "Wrong code")));
      return;
    }
    boolean reusable = voucher.optBoolean("reusable");
    if (!redeemedBy(contentId).add(clientId) && !reusable) {
      handler.post(() -> callback.error(errors("409", "Already redeemed")));
      return;
    }
    handler.post(() -> callback.finished(reusable));
  }

  private static Set<String> redeemedBy(String contentId) {
    return redemptions.computeIfAbsent(contentId, id -> new HashSet<>());
  }

  /** Records a snapshot of the device settings. */
  public void pushDevice(PushDeviceUtil util, boolean instantPush) {
    Map<String, Object> device = new HashMap<>();
    device.put("location", util.getLocation());
    device.put("sound", util.isSound());
    device.put("noNotification", util.isNoNotification());
    device.put("instantPush", instantPush);
    pushedDevices.add(device);
  }

  public static List<Map<String, Object>> getPushedDevices() {
    return pushedDevices;
  }

  public void cancelAllCalls() {
    handler.removeCallbacksAndMessages(null);
  }
}
