/*
 * Builds the URL screen. The toolbar's close icon and the go button each get a
 * UrlActionClickListener, kinds 0 and 1, bound to this activity. The field is filled from the
 * intent's DATA extra.
 */
package com.welsavex.tts.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.welsavex.base.AppContext;
import com.welsavex.base.BaseActivity;
import com.welsavex.base.UrlActionClickListener;
import com.welsavex.tts.texttospeech.readaloud.R;

/**
 * The URL screen: the address to open in WebActivity, from the field or the clipboard.
 */
public final class UrlEditTextActivity extends BaseActivity {
    public AppCompatEditText urlEditText;
    /** When the last address was accepted. */
    public long timestamp;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.url_edit_text_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.vv_ic_web_view_close);
        toolbar.setNavigationOnClickListener(new UrlActionClickListener(this, 0));
        findViewById(R.id.go_btn).setOnClickListener(new UrlActionClickListener(this, 1));

        urlEditText = findViewById(R.id.url_edit_text);
        // Only on first creation; after recreation the EditText restores what the user had typed
        // instead of the extra.
        if (savedInstanceState == null) {
            urlEditText.setText(getIntent().getStringExtra("DATA"));
        }
        AppContext.promptForText(urlEditText);
    }
}
