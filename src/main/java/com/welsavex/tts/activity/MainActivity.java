/*
 * Sets up the main screen in onCreate: the layout's views go into an ActivityBinding, the toolbar
 * becomes the action bar, and the pager gets the three-page adapter, a page-change callback and a
 * navigation listener that moves it to the tapped tab's index. Shared text is read from the launch
 * intent on each creation. The options menu opens AboutActivity.
 */
package com.welsavex.tts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welsavex.base.ActivityBinding;
import com.welsavex.base.AdvancedFragment;
import com.welsavex.base.BaseActivity;
import com.welsavex.base.DispatchCallback;
import com.welsavex.base.HistoryFragment;
import com.welsavex.base.ReadAloudFragment;
import com.welsavex.tts.texttospeech.readaloud.R;

/**
 * The main screen: the pages Read, Advanced and History in a pager, kept in step with the bottom
 * navigation. Text shared into the app (pendingText) is handed to the Read page.
 */
public final class MainActivity extends BaseActivity {
    public ActivityBinding binding;
    public String pendingText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or each would return null.
        setContentView(R.layout.main_activity);
        binding = new ActivityBinding(findViewById(R.id.root), findViewById(R.id.toolbar),
                findViewById(R.id.pager), findViewById(R.id.navigation));
        setSupportActionBar(binding.toolbar);
        // Read from the intent that created the activity, so it is null for a normal launch or for
        // any share that isn't plain text.
        pendingText = sharedText(getIntent());
        binding.pager.setAdapter(new Pages(this));
        // Page changes are reported to DispatchCallback kind 2, with this activity as its owner.
        binding.pager.registerOnPageChangeCallback(new DispatchCallback(2, this));
        binding.navigation.setOnItemSelectedListener(item -> {
            Menu menu = binding.navigation.getMenu();
            // The tapped item's position in the menu is used as the page index, so the menu order
            // has to match Pages: item 0 shows Read, item 1 Advanced, any other History.
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i) == item) {
                    binding.pager.setCurrentItem(i);
                }
            }
            // Returning true lets the navigation mark the tapped item as selected.
            return true;
        });
    }

    /** The text of an ACTION_SEND text/plain intent, else null. */
    private static String sharedText(Intent intent) {
        if (Intent.ACTION_SEND.equals(intent.getAction()) && "text/plain".equals(intent.getType())) {
            return intent.getStringExtra(Intent.EXTRA_TEXT);
        }
        return null;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.about) {
            startActivity(new Intent(this, AboutActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The three pages. */
    public static final class Pages extends FragmentStateAdapter {
        public Pages(MainActivity activity) {
            super(activity);
        }

        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return new ReadAloudFragment();
                case 1:
                    return new AdvancedFragment();
                default:
                    return new HistoryFragment();
            }
        }

        @Override
        public int getItemCount() {
            return 3;
        }
    }
}
