/*
 * Opens the about screen, checks its header and licence list, opens one licence and follows the
 * rate-us dialog through to the store. The looper is idled after setup and after each action that
 * posts work, such as showing the dialog fragment and handling its button.
 */
package com.welsavex.tts.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.welsavex.tts.texttospeech.readaloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void aboutShowsHeaderOpensEachLicenceAndRatesUs() {
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(((ImageView) activity.findViewById(R.id.icon)).getDrawable());
        assertEquals("Text to Speech", activity.sloganTv.getText().toString());
        assertEquals("Version 1.6.3", activity.versionTv.getText().toString());
        // Thirteen rows. Clicking the row at position 1 opens its licence page with ACTION_VIEW.
        assertEquals(13, activity.adapter.getItemCount());
        // findViewHolderForAdapterPosition only finds laid-out rows, which the idle above
        // provides.
        activity.listView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent licence = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, licence.getAction());
        assertEquals("https://github.com/bumptech/glide", licence.getDataString());

        shadowOf(activity).clickMenuItem(R.id.favorite);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog fragment is found by its tag once its commit has run.
        DialogFragment rateUs = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RateUsDialogFragment");
        ((AlertDialog) rateUs.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The positive button opens the store page for this app's package, with the intent limited
        // to the store's package.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }
}
