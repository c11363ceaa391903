/*
 * Starts the launcher activity under Robolectric and prints a readable tree of the resumed screen.
 * It prints one line for each visible view that has an id or text, indented two spaces per level.
 */
package com.android.xamoom.wbkarnten;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: starts the app under Robolectric from its launcher intent and prints
 * what the resumed screen shows (view ids and visible texts).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

  @Test
  public void start() throws Exception {
    Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    // The activity class comes from the launcher intent's component name, so the run follows
    // whatever activity the manifest launches.
    Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName())
        .asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
    // Runs the tasks posted to the main looper during startup before the tree is printed.
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("== " + type.getSimpleName() + " resumed, application "
        + activity.getApplication().getClass().getSimpleName());
    print(activity.getWindow().getDecorView(), "");
  }

  private static void print(View view, String indent) {
    // An invisible or gone view hides its whole subtree, so its children are skipped as well.
    if (view.getVisibility() != View.VISIBLE) return;
    String id = view.getId() == View.NO_ID ? "" : "#" + idName(view);
    String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    // A view with neither id nor text prints nothing, but its children are still visited.
    if (!id.isEmpty() || !text.isEmpty()) {
      System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
    }
  }

  private static String idName(View view) {
    try {
      return view.getResources().getResourceEntryName(view.getId());
    } catch (RuntimeException e) {
      return String.valueOf(view.getId());
    }
  }
}
