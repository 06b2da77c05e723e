/*
 * Hosts the Flutter UI and connects four method channels to BridgeCallHandler instances, each
 * given this activity and its channel's index as its kind. onCreate first stores the launching
 * intent's data string in initialLink, then registers the handlers. sharePdf writes the given
 * bytes into the cache directory under documentName, turns that file into a content URI and offers
 * it through a share chooser.
 */
package br.com.blackbyte.mobile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import app.bridge.BridgeCallHandler;

import io.flutter.embedding.android.FlutterActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends FlutterActivity {
    // The method channels, in the order of BridgeCallHandler's kinds
    public static final String[] CHANNELS = {"app/receipts", "app/session", "app/initial_link", "app/url"};

    public String initialLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the activity was started without a data URI.
        initialLink = getIntent().getDataString();
        for (int kind = 0; kind < CHANNELS.length; kind++) {
            setMethodCallHandler(CHANNELS[kind], new BridgeCallHandler(this, kind));
        }
    }

    public void sharePdf(String documentName, byte[] pdfBytes) throws IOException {
        File file = new File(getCacheDir(), documentName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(pdfBytes);
        }
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(send, documentName));
    }
}
