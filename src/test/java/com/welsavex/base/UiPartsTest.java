/*
 * Checks several views and helpers from this package under Robolectric. Each test builds its
 * object directly against a themed context, then asserts on the object's fields or on what it
 * draws. The settings row is measured and laid out at a fixed width before its sizes are read. The
 * seek bar draws with a tick drawable that records the canvas offset, and TrackingCanvas keeps
 * that offset correct across save and restore. The list test lets the main looper run a smooth
 * scroll, while the animator listener and action bar are called directly and read back.
 */
package com.welsavex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.base.util.CenterLayoutManager;
import com.welsavex.base.view.SettingsItemView;
import com.welsavex.tts.texttospeech.readaloud.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiPartsTest {
    /**
     * The AppTheme wrapper supplies the theme attributes the views resolve when they are created.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void settingsRowShowsTitleValueSwitchAndIndicator() {
        // The title arrives only through the attribute set, as it would from layout XML.
        SettingsItemView row = new SettingsItemView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.settingsItemTitle, "Voice").build());
        row.setValue("Fast");
        row.getSwitchMaterial().setChecked(true);
        row.setIndicatorColor(Color.TRANSPARENT);
        // The width is exact at 500 and the height is unspecified, so the row picks its own
        // height; child widths such as the value text's are only known after layout.
        row.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 500, row.getMeasuredHeight());

        assertEquals("Voice", row.titleTv.getText().toString());
        assertEquals(View.VISIBLE, row.dividerView.getVisibility());
        assertEquals("Fast", row.valueTv.getText().toString());
        assertEquals(200, row.valueTv.getWidth());
        assertTrue(row.switchMaterial.isChecked());
        // A transparent colour gives the indicator a checker drawable with a 2 dp stroke. An
        // opaque colour switches it to a plain ColorDrawable with no stroke, as checked below.
        assertTrue(row.indicatorColorIv.getDrawable() instanceof CheckerDrawable);
        assertEquals(Dimens.dp(2), row.indicatorColorIv.getStrokeWidth(), 0f);

        row.setIndicatorColor(Color.RED);
        assertEquals(Color.RED, ((ColorDrawable) row.indicatorColorIv.getDrawable()).getColor());
        assertEquals(0f, row.indicatorColorIv.getStrokeWidth(), 0f);
    }

    @Test
    public void seekBarDrawsATickMarkAtEveryStep() {
        TintedSeekBar seekBar = new TintedSeekBar(context, null);
        TrackingCanvas canvas = new TrackingCanvas();
        List<Float> ticks = new ArrayList<>();
        // Each time the seek bar draws a tick, this drawable records the canvas's tracked x, so
        // the list holds one offset per tick in drawing order.
        seekBar.styleHelper.drawable = new ColorDrawable(Color.BLACK) {
            @Override
            public void draw(Canvas c) {
                ticks.add(canvas.x);
            }
        };
        // Max 4 gives five steps, 0 to 4. The 80 px between the two 10 px paddings splits into
        // four 20 px gaps, so ticks land at 10, 30, 50, 70 and 90.
        seekBar.setMax(4);
        seekBar.setPadding(10, 0, 10, 0);
        seekBar.layout(0, 0, 100, 20);
        seekBar.draw(canvas);

        assertEquals(List.of(10f, 30f, 50f, 70f, 90f), ticks);
    }

    /** Follows the horizontal translation of a canvas through save and restore. */
    static final class TrackingCanvas extends Canvas {
        /**
         * Stack of x values, one pushed per save, so a restore can return to the offset in force
         * at that save.
         */
        final ArrayList<Float> saved = new ArrayList<>();
        float x;

        TrackingCanvas() {
            super(Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888));
        }

        @Override
        public int save() {
            // The offset is pushed before the real save. The returned size equals the save count
            // before this save, matching what restoreToCount expects.
            saved.add(x);
            super.save();
            return saved.size();
        }

        @Override
        public int getSaveCount() {
            // One more than the stack, because a canvas starts at save count 1 before any save.
            return saved.size() + 1;
        }

        @Override
        public void restoreToCount(int count) {
            // Example: x is 0, save gives [0], translate by 10, save gives [0, 10], and
            // restoreToCount(1) sets x back to 0 and empties the list. A count above the stack
            // size leaves x alone.
            if (count <= saved.size()) {
                x = saved.get(count - 1);
                saved.subList(count - 1, saved.size()).clear();
            }
            super.restoreToCount(count);
        }

        @Override
        public void restore() {
            // Each restore pops the offset stored by its matching save, so restores must pair with
            // earlier saves.
            x = saved.remove(saved.size() - 1);
            super.restore();
        }

        @Override
        public void translate(float dx, float dy) {
            // Only the horizontal shift is followed; dy goes straight to the real canvas.
            x += dx;
            super.translate(dx, dy);
        }
    }

    @Test
    public void layoutManagerCentresTheTargetOnSmoothScroll() {
        // A real activity gives the list a window, so layout and the scroll animation run.
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new CenterLayoutManager(activity, null, 0, 0));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                // Items are 20 px tall in a 100 px list, so five fit and the list's middle is at
                // 50.
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The tag lets the test find the view bound to position 20 after scrolling.
                holder.itemView.setTag(position);
            }

            @Override
            public int getItemCount() {
                return 50;
            }
        });
        activity.setContentView(list, new FrameLayout.LayoutParams(100, 100));
        // Idling runs the first layout, which must happen before a smooth scroll can start.
        shadowOf(Looper.getMainLooper()).idle();

        list.smoothScrollToPosition(20);
        // Five seconds of looper time lets the smooth scroll run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        View target = list.findViewWithTag(20);
        // Centred means the item's midpoint equals half the list height, 100 / 2 = 50.
        assertEquals(50, (target.getTop() + target.getBottom()) / 2);
    }

    @Test
    public void changeListenerResetsTheViewAndFinishesTheHolder() {
        View view = new View(context);
        // The view starts faded and shifted, so the asserts below show that the listener reset
        // both.
        view.setAlpha(0f);
        view.setTranslationX(30f);
        ItemHolder oldHolder = new ItemHolder(view) {
        };
        ListItemAnimator animator = new ListItemAnimator();
        // The holder is registered as running, so its removal by the listener can be checked.
        animator.changeAnimations.add(oldHolder);
        boolean[] finished = {false};
        // The callback flips the flag once the animator reports all its work finished.
        animator.isRunning(() -> finished[0] = true);

        // onAnimationEnd is called directly without running an animation, for a change record that
        // has only an old holder.
        new ItemAnimatorListener(animator, new ChangeRecord(oldHolder, null), view.animate(), view, 0).onAnimationEnd(null);

        assertEquals(1f, view.getAlpha(), 0f);
        assertEquals(0f, view.getTranslationX(), 0f);
        assertTrue(animator.changeAnimations.isEmpty());
        assertTrue(finished[0]);
    }

    @Test
    public void toolbarActionBarSetsDisplayOptionsAndTitle() {
        Toolbar toolbar = new Toolbar(context);
        ToolbarActionBar bar = new ToolbarActionBar(toolbar, "About", new WindowCallbackWrapper(Robolectric.setupActivity(Activity.class)));
        assertEquals("About", toolbar.getTitle().toString());
        // Enabling home-as-up adds bit 4 to the starting 8, 2 and 1, and setWindowTitle writes
        // through to the toolbar's title.
        assertEquals(8 | 2 | 1, bar.getDisplayOptions());

        bar.setDisplayHomeAsUpEnabled(true);
        bar.setWindowTitle("Licences");

        assertEquals(8 | 4 | 2 | 1, bar.getDisplayOptions());
        assertEquals("Licences", toolbar.getTitle().toString());
    }
}
