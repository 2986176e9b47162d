/*
 * Shows the about screen: a collapsing header with the app icon, name and version, a menu with a
 * rate-us entry, and a list of open-source license entries. onCreate delegates to setupViews,
 * which calls super.onCreate itself, inflates the layout, applies theme attributes and installs a
 * window-insets listener. onPostCreate delegates to initAdapter, which calls super.onPostCreate
 * and fills the list. The adapter therefore exists only after onPostCreate, and adapterReady
 * records that it has been built.
 */
package com.welsavex.tts.activity;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.about.Recommendation;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welsavex.base.AboutHelper;
import com.welsavex.base.AboutItemAdapter;
import com.welsavex.base.AboutPageAttrs;
import com.welsavex.base.AboutViewBinder;
import androidx.appcompat.app.ActionBar;
import com.welsavex.base.AppContext;
import com.welsavex.base.BaseActivity;
import com.welsavex.base.Colors;
import com.welsavex.base.CornerStyle;
import com.welsavex.base.Dimens;
import com.welsavex.base.ErrorUtils;
import com.welsavex.base.InsetsListener;
import com.welsavex.base.ItemDivider;
import com.welsavex.base.LicenseItem;
import com.welsavex.base.Observables;
import com.welsavex.base.RateUsDialogFragment;
import com.welsavex.base.SectionTitle;
import com.welsavex.base.TypedItemAdapter;
import com.welsavex.base.ViewInsets;
import com.welsavex.tts.texttospeech.readaloud.R;

import java.util.ArrayList;

public class AboutActivity extends BaseActivity {
  public ArrayList items;
  public TypedItemAdapter adapter;
  public Toolbar toolbar;
  public boolean adapterReady;
  public LinearLayout headerContentLayout;
  public TextView sloganTv;
  public TextView versionTv;
  public CollapsingToolbarLayout collapsingToolbar;
  public boolean expanded = false;
  public RecyclerView listView;
  public AboutHelper aboutHelper;

  /**
   * Titles go to the collapsing toolbar, so this only works once setupViews has assigned
   * collapsingToolbar; an earlier call throws NullPointerException.
   */
  @Override
  public final void setTitle(CharSequence title) {
    collapsingToolbar.setTitle(title);
  }

  /**
   * Runs as the body of onCreate and calls super.onCreate itself, so onCreate must not call it
   * again.
   */
  public final void setupViews(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.about_page_main_activity);
    toolbar = findViewById(R.id.toolbar);
    ImageView icon = findViewById(R.id.icon);
    sloganTv = findViewById(R.id.slogan);
    versionTv = findViewById(R.id.version);
    collapsingToolbar = findViewById(R.id.collapsing_toolbar);
    headerContentLayout = findViewById(R.id.header_content_layout);
    icon.setImageResource(R.drawable.ic_splash);
    sloganTv.setPadding(0, Dimens.dp(16), 0, 0);
    sloganTv.setText(R.string.app_name);
    versionTv.setText(getString(R.string.vv_version_name, "1.6.3"));
    setActionBarToolbar(toolbar);

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
    }

    // Theme attributes by index: 0 is the header background, 1 the collapsed scrim, 2 the
    // collapsed title colour and 3 the back icon. An unset drawable leaves the layout's own value
    // in place.
    TypedArray ta = obtainStyledAttributes(AboutPageAttrs.STYLEABLE);
    Drawable headerContentLayoutBackground = ta.getDrawable(0);
    if (headerContentLayoutBackground != null) {
      headerContentLayout.setBackground(headerContentLayoutBackground);
    }
    Drawable contentScrim = ta.getDrawable(1);
    if (contentScrim != null) {
      collapsingToolbar.setContentScrim(contentScrim);
    }
    // White is also the default, so a theme that sets white is treated like one that sets nothing
    // and the existing colours stay. Any other colour, for example black, is applied to the
    // collapsed title, the slogan and the version text.
    int collapsedTextColor = ta.getColor(2, Color.WHITE);
    if (collapsedTextColor != Color.WHITE) {
      collapsingToolbar.setCollapsedTitleTextColor(collapsedTextColor);
      sloganTv.setTextColor(collapsedTextColor);
      versionTv.setTextColor(collapsedTextColor);
    }
    Drawable backIndicator = ta.getDrawable(3);
    if (backIndicator != null) {
      toolbar.setNavigationIcon(backIndicator);
    }
    ta.recycle();

    listView = findViewById(R.id.list);
    Window window = getWindow();
    window.setNavigationBarColor(Colors.get(this,
        R.color.about_page_navigationBarColor));

    AppBarLayout layout = findViewById(R.id.header_layout);
    View decorView = window.getDecorView();
    // This is read before the insets listener is attached, so the listener receives the padding
    // from the layout itself.
    int listViewOriginalPaddingBottom = listView.getPaddingBottom();
    expanded = false;

    Observables.fitSystemWindows(window, false);
    InsetsListener onApplyWindowInsetsListener = new InsetsListener(this, decorView, layout, listViewOriginalPaddingBottom);
    ViewInsets.setListener(decorView, onApplyWindowInsetsListener);
  }

  /**
   * Home triggers back navigation, but the item is still passed to the superclass and that result
   * is returned.
   */
  public final boolean onHomeItemSelected(final MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Runs as the body of onPostCreate and calls super.onPostCreate itself. Every item class is
   * registered with a binder before the items are set on the adapter.
   */
  public final void initAdapter(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    adapter = new TypedItemAdapter(7, null);
    adapter.register(SectionTitle.class, new AboutViewBinder(1));
    adapter.register(CornerStyle.class, new AboutViewBinder(0));
    adapter.register(AppContext.class, new AboutViewBinder(3));
    adapter.register(ErrorUtils.class, new AboutItemAdapter(0, this));
    adapter.register(LicenseItem.class, new AboutViewBinder(2));
    adapter.register(Recommendation.class, new AboutItemAdapter(1, this));
    // The list opens with a section title, followed by one license entry per library giving its
    // name, author, license and project link.
    items = new ArrayList();
    items.add(new SectionTitle(getString(R.string.vv_open_source_licenses)));
    items.add(new LicenseItem("glide", "bumptech", "Apache Software License 2.0", "https://github.com/bumptech/glide"));
    items.add(new LicenseItem("RxJava", "ReactiveX", "Apache Software License 2.0", "https://github.com/ReactiveX/RxJava"));
    items.add(new LicenseItem("RxAndroid", "ReactiveX", "Apache Software License 2.0", "https://github.com/ReactiveX/RxAndroid"));
    items.add(new LicenseItem("RxLifecycle", "trello", "Apache Software License 2.0", "https://github.com/trello/RxLifecycle"));
    items.add(new LicenseItem("OkHttp", "square", "Apache Software License 2.0", "https://github.com/square/okhttp"));
    items.add(new LicenseItem("timber", "JakeWharton", "Apache Software License 2.0", "https://github.com/JakeWharton/timber"));
    items.add(new LicenseItem("MultiType", "drakeet", "Apache Software License 2.0", "https://github.com/drakeet/MultiType"));
    items.add(new LicenseItem("about-page", "drakeet", "Apache Software License 2.0", "https://github.com/drakeet/about-page"));
    items.add(new LicenseItem("AutoDispose", "uber", "Apache Software License 2.0", "https://github.com/uber/AutoDispose"));
    items.add(new LicenseItem("Remixicon", "Wendygaoyuan", "Apache Software License 2.0", "https://remixicon.com/"));
    items.add(new LicenseItem("juniversalchardet", "albfernandez", "MOZILLA PUBLIC LICENSE", "https://github.com/albfernandez/juniversalchardet"));
    items.add(new LicenseItem("PdfBox-Android", "TomRoush", "Apache Software License 2.0", "https://github.com/TomRoush/PdfBox-Android"));
    adapter.setItems(items);
    adapter.prepare();
    listView.addItemDecoration(new ItemDivider(adapter, 1));
    listView.setAdapter(adapter);
    // This is set only after the adapter is attached to the list.
    adapterReady = true;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    setupViews(savedInstanceState);
    aboutHelper = new AboutHelper();

    // adapterReady becomes true only in initAdapter, which runs later in onPostCreate, so for a
    // new instance this refresh does not run during the first onCreate.
    if (adapterReady) {
      adapter.refresh();
    }
  }

  @Override
  public final void onPostCreate(Bundle savedInstanceState) {
    // A second ItemDivider, built with 0 instead of 1, is added after initAdapter has already
    // added one.
    initAdapter(savedInstanceState);
    ((RecyclerView) findViewById(R.id.list)).addItemDecoration(new ItemDivider(adapter, 0));
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    // Returning true makes the inflated menu, including the favorite item, visible.
    getMenuInflater().inflate(R.menu.about, menu);
    return true;
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // The favorite item opens the rate-us dialog with is_google_play_channel set to true and
    // consumes the event. Any other item goes to onHomeItemSelected.
    if (item.getItemId() == R.id.favorite) {
      Bundle data = new Bundle();
      data.putBoolean("is_google_play_channel", true);
      RateUsDialogFragment fragment = new RateUsDialogFragment();
      fragment.setArguments(data);
      fragment.show(getFragmentManagerCompat(), "RateUsDialogFragment");
      return true;
    }
    return onHomeItemSelected(item);
  }
}
