/*
 * Tests importing a picked document through BackgroundTask kind 1, with a test ContentProvider
 * registered under the external storage documents authority that serves files from a new temp
 * directory for each test. One test runs the whole user path: a PDF built with PDFBox is picked
 * from the Advanced page, the activity result feeds the import, and the Read page's edit text ends
 * up holding the extracted text. The other calls the task directly to check that plain text and
 * CSV are decoded in their charset and that an unknown type yields an empty string.
 */
package com.welsavex.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.widget.TextView;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import com.welsavex.tts.activity.MainActivity;
import com.welsavex.tts.activity.UrlEditTextActivity;
import com.welsavex.tts.texttospeech.readaloud.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Importing a picked document (BackgroundTask kind 1). The picker is the host's: its documents
 * come from {@link PickedDocuments}, which the test registers in the host's place.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportTest {
    /**
     * Registering the provider under this authority makes the content URIs built by document
     * resolve to PickedDocuments.
     */
    static final String AUTHORITY = "com.android.externalstorage.documents";
    /**
     * Static so the provider, which Robolectric instantiates itself, can reach it; setUp replaces
     * it with a new temp directory for each test.
     */
    static File dir;

    /** The host's document provider: the files of dir, typed by their extension. */
    public static final class PickedDocuments extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // The type comes from the text after the last dot: "page.pdf" gives application/pdf
            // and "data.bin" falls back to application/octet-stream. A name with no dot makes
            // lastIndexOf return -1, so the whole name is looked up and it falls back too.
            String name = uri.getLastPathSegment();
            return Map.of("txt", "text/plain", "csv", "text/comma-separated-values", "pdf", "application/pdf")
                    .getOrDefault(name.substring(name.lastIndexOf('.') + 1), "application/octet-stream");
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Files are opened read-only; a missing file surfaces as FileNotFoundException from
            // ParcelFileDescriptor.open.
            return ParcelFileDescriptor.open(new File(dir, uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // The remaining provider operations return null or 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String s, String[] a) {
            return 0;
        }
    }

    /** A picked document with the given bytes. */
    static Uri document(String name, byte[] bytes) throws Exception {
        Files.write(new File(dir, name).toPath(), bytes);
        // The URI's last path segment is the file name, which is what getType and openFile read.
        return Uri.parse("content://" + AUTHORITY + "/document/" + name);
    }

    static String read(Uri uri) throws Exception {
        // call runs the task on the test thread and returns the extracted text.
        return (String) new BackgroundTask(1, uri).call();
    }

    @Before
    public void setUp() throws Exception {
        dir = Files.createTempDirectory("picked").toFile();
        Robolectric.setupContentProvider(PickedDocuments.class, AUTHORITY);
    }

    @Test
    public void pickedPdfFromTheAdvancedPageFillsTheReadPageAndItsThirdButtonOpensTheUrlScreen() throws Exception {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        // A one-page PDF holding a single line of text is built in memory so the importer has real
        // text to extract.
        try (PDDocument doc = new PDDocument()) {
            PDPage page = new PDPage();
            doc.addPage(page);
            try (PDPageContentStream stream = new PDPageContentStream(doc, page)) {
                stream.beginText();
                stream.setFont(PDType1Font.HELVETICA, 12);
                stream.newLineAtOffset(50, 700);
                stream.showText("Hello PDF");
                stream.endText();
            }
            doc.save(pdf);
        }
        Uri uri = document("page.pdf", pdf.toByteArray());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Selecting the Advanced tab and idling lets its page lay out before its buttons are
        // clicked.
        main.binding.navigation.setSelectedItemId(R.id.nav_advanced);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.pdf_file_btn).performClick();
        // The button starts an ACTION_OPEN_DOCUMENT picker, which the test answers with the
        // document URI as the user's pick.
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        // The import runs off the main thread; the loop waits up to about five seconds for the
        // pager to return to page 0, the Read page.
        for (int i = 0; i < 500 && main.binding.pager.getCurrentItem() != 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle so text set after the page switch reaches the edit text.
        shadowOf(Looper.getMainLooper()).idle();
        // Whitespace around the extracted line is trimmed before comparing.
        assertEquals("Hello PDF", ((TextView) main.findViewById(R.id.edit_text)).getText().toString().trim());

        // Back on the Advanced page, the web content button opens UrlEditTextActivity instead of a
        // picker.
        main.binding.navigation.setSelectedItemId(R.id.nav_advanced);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.extract_web_content).performClick();
        assertEquals(UrlEditTextActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void textAndCsvAreReadInTheirCharsetAndOtherTypesGiveNoText() throws Exception {
        String russian = "Привет, мир. Это проверка чтения файла.";
        assertEquals("Grüße, 世界", read(document("utf8.txt", "Grüße, 世界".getBytes("UTF-8"))));
        // These windows-1251 bytes are not valid UTF-8, so this passes only if the reader does not
        // simply decode every file as UTF-8.
        assertEquals(russian, read(document("legacy.txt", russian.getBytes("windows-1251"))));
        assertEquals("a,b\n1,2\n", read(document("table.csv", "a,b\n1,2\n".getBytes("UTF-8"))));
        // A type outside text, CSV and PDF gives an empty string rather than an error.
        assertEquals("", read(document("data.bin", new byte[] {1, 2, 3})));
    }
}
