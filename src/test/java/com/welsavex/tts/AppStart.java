/*
 * Starts the app the way the launcher or a share would, draws the first screen to a PNG and prints
 * the texts on it, for a run by hand rather than an assertion. The intent is resolved through the
 * package manager to an activity name, and that class is then built by name. Next the engine is
 * marked ready, Play is pressed if the play property is true, and the decor view is drawn once the
 * looper is idle.
 */
package com.welsavex.tts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welsavex.base.TtsManager;
import com.welsavex.tts.texttospeech.readaloud.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start (not in the normal test run): TTSApp from the manifest, the activity the
 * launcher intent resolves to (the share intent with -Dtext=...), the engine played as the host
 * (ready; -Dplay=true presses Play), target/app-start.png and the visible texts printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registered before the activity starts, so media inserts have a provider to reach.
        MediaStoreHost.register();
        String text = System.getProperty("text");
        // With no text property this is the launcher intent; with one, it is a plain-text share
        // carrying that text. The package setting limits resolution to this app.
        Intent intent = (text == null ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))
                .setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        System.out.println(app.getClass().getName() + " starts " + name);
        // setClassName makes the resolved intent explicit for the activity being built.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class),
                intent.setClassName(app, name)).setup().get();
        TtsManager.getInstance().onInit(TextToSpeech.SUCCESS);
        if (Boolean.getBoolean("play")) {
            activity.findViewById(R.id.play_btn).performClick();
            System.out.println("Spoken: " + shadowOf(TtsManager.getInstance().tts).getSpokenTextList());
        }
        // Idling lets posted layout and UI work finish before drawing.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which the qualifiers fix to a 360 by
        // 640 dp xhdpi screen.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/app-start.png");
        print(screen);
    }

    private static void print(View view) {
        // Only text views that are shown count. An empty one prints its hint instead, and one with
        // neither prints nothing.
        if (view instanceof TextView && view.isShown()) {
            TextView shown = (TextView) view;
            CharSequence text = shown.length() > 0 ? shown.getText() : shown.getHint();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        // Visits every child depth first, in child order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
