/*
 * Runs MainActivity under Robolectric, launched with a VIEW intent that carries a link, and drives
 * each channel the way the Dart side would. call() packs the arguments into a map and sends them
 * through FlutterActivity's invokeMethod on the channel at the given index of
 * MainActivity.CHANNELS. Each test then checks the Reply fields and the effects left behind: the
 * started intents, the shared file's bytes, the captured print job, the saved preferences and the
 * one-time initial link.
 */
package br.com.blackbyte.mobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.IPrintManager;
import android.print.PrintManager;

import io.flutter.embedding.android.FlutterActivity.Reply;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Any bytes do here: they are never parsed, only compared after each round trip.
     */
    private static final byte[] PDF = "%PDF-1.4 receipt".getBytes();

    /**
     * setup() runs onCreate, so the handlers are registered and initialLink is set before each
     * test; JUnit builds a fresh activity for every test method.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class,
            new Intent(Intent.ACTION_VIEW, Uri.parse("paylink://order/42"))).setup().get();

    // A call from the Dart side: channel kind, method and key-value arguments
    private Reply call(int kind, String method, Object... keysAndValues) {
        Map<String, Object> arguments = new HashMap<>();
        // The arguments alternate key and value; a call with no pairs still sends an empty map
        // rather than null.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            arguments.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return activity.invokeMethod(MainActivity.CHANNELS[kind], method, arguments);
    }

    @Test
    public void sharePdfOffersTheReceiptUnderACleanedName() throws Exception {
        // The name's space and slash must come out as underscores, with .pdf appended.
        assertEquals(Boolean.TRUE, call(0, "sharePdf", "bytes", PDF, "fileName", "recibo 01/02").value);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("recibo_01_02.pdf", uri.getLastPathSegment());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Reading back through the content resolver shows that the bytes reached the file the URI
        // names.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(PDF, in.readAllBytes());
        }
        assertEquals("application/pdf", activity.getContentResolver().getType(uri));
    }

    @Test
    public void printPdfStartsAJobWhoseAdapterWritesTheWholePdf() throws Exception {
        // The print service takes the job's name and the adapter's delegate
        Object[] job = new Object[2];
        // The proxy answers every IPrintManager call, keeps its first two arguments and returns
        // null.
        Object service = Proxy.newProxyInstance(IPrintManager.class.getClassLoader(), new Class<?>[]{IPrintManager.class},
                (proxy, method, arguments) -> {
                    System.arraycopy(arguments, 0, job, 0, 2);
                    return null;
                });
        ShadowContextImpl context = Shadow.extract(activity.getBaseContext());
        // Replaces the print service the activity looks up, so the print request reaches the
        // proxy.
        context.setSystemService("print", new PrintManager(activity, (IPrintManager) service, 0, 0));
        assertEquals(Boolean.TRUE, call(0, "printPdf", "bytes", PDF).value);
        // The job gets a fixed name even though no fileName argument was sent.
        assertEquals("Vendora - recibo_vendora.pdf", job[0]);
        // The delegate holds the adapter in a private field, which is reached by reflection.
        Field field = job[1].getClass().getDeclaredField("mDocumentAdapter");
        field.setAccessible(true);
        PrintDocumentAdapter adapter = (PrintDocumentAdapter) field.get(job[1]);
        // Each callback overwrites this single slot, so each assertion sees the latest result.
        Object[] outcome = new Object[1];
        PrintDocumentAdapter.LayoutResultCallback layout = new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                outcome[0] = info.getName();
            }

            @Override
            public void onLayoutCancelled() {
                outcome[0] = "cancelled";
            }
        };
        PrintDocumentAdapter.WriteResultCallback write = new PrintDocumentAdapter.WriteResultCallback() {
            @Override
            public void onWriteFinished(PageRange[] pages) {
                outcome[0] = pages;
            }

            @Override
            public void onWriteCancelled() {
                outcome[0] = "cancelled";
            }

            @Override
            public void onWriteFailed(CharSequence error) {
                outcome[0] = "failed";
            }
        };
        // Layout is called with null attributes, so the adapter must not need them.
        adapter.onLayout(null, null, new CancellationSignal(), layout, null);
        assertEquals("recibo_vendora.pdf", outcome[0]);
        File file = new File(activity.getCacheDir(), "out.pdf");
        adapter.onWrite(new PageRange[]{new PageRange(0, 0)}, ParcelFileDescriptor.open(file,
                ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY), null, write);
        // A request for page 0 is answered with ALL_PAGES and the whole file.
        assertArrayEquals(new PageRange[]{PageRange.ALL_PAGES}, (Object[]) outcome[0]);
        assertArrayEquals(PDF, Files.readAllBytes(file.toPath()));

        // A cancelled request and a destination that can't be written are reported, not thrown
        ParcelFileDescriptor readOnly = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        // Null pages and a read-only descriptor make the write fail.
        adapter.onWrite(null, readOnly, null, write);
        assertEquals("failed", outcome[0]);
        CancellationSignal cancelled = new CancellationSignal();
        cancelled.cancel();
        // The same read-only descriptor now gives cancelled rather than failed, so cancellation is
        // checked before writing.
        adapter.onWrite(null, readOnly, cancelled, write);
        assertEquals("cancelled", outcome[0]);
        // The slot is cleared so that a leftover write result can't satisfy the layout check
        // below.
        outcome[0] = null;
        adapter.onLayout(null, null, cancelled, layout, null);
        assertEquals("cancelled", outcome[0]);
    }

    @Test
    public void sessionIsSavedLoadedAndCleared() {
        // A saved session lands in the app's private preferences (mode 0) under the key session.
        assertEquals("success", call(1, "saveSession", "session", "token-1").kind);
        assertEquals("token-1", activity.getSharedPreferences("blackbyte_auth", 0).getString("session", null));
        assertEquals("token-1", call(1, "loadSession").value);
        call(1, "clearSession");
        // After clearing, loading still succeeds, with a null value.
        assertEquals("success", call(1, "loadSession").kind);
        assertNull(call(1, "loadSession").value);
        // Saving without a session argument gives an error reply, not an exception.
        assertEquals("INVALID_SESSION", call(1, "saveSession").code);
    }

    @Test
    public void initialLinkIsGivenOnce() {
        assertEquals("paylink://order/42", call(2, "getInitialLink").value);
        // The link is handed out once, and the second call gets null.
        assertNull(call(2, "getInitialLink").value);
    }

    @Test
    public void openUrlOpensHttpsPagesOnly() {
        assertEquals(Boolean.TRUE, call(3, "openUrl", "url", "https://pay.example.com/o/1").value);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://pay.example.com/o/1", view.getDataString());
        // These are rejected: no URL, plain http, an empty host and a host holding a space.
        for (String url : new String[]{null, "http://pay.example.com", "https:///o/1", "https:// /o"}) {
            assertEquals(url, "INVALID_URL", call(3, "openUrl", "url", url).code);
        }
        // From here on, startActivity fails when no activity can handle the intent, and the
        // handler reports that as false.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(Boolean.FALSE, call(3, "openUrl", "url", "https://pay.example.com").value);
    }

    @Test
    public void errorsAndUnknownMethods() {
        // Channel 0 checks for bytes before it looks at the method name, so even an unknown method
        // without bytes gets INVALID_PDF.
        assertEquals("INVALID_PDF", call(0, "printPdf", "fileName", "a.pdf").code);
        assertEquals("INVALID_PDF", call(0, "other").code);
        assertEquals("notImplemented", call(0, "other", "bytes", PDF).kind);
        // The other channels answer unknown methods with notImplemented.
        for (int kind = 1; kind < 4; kind++) {
            assertEquals("notImplemented", call(kind, "other").kind);
        }
    }
}
