/*
 * Dispatches Flutter method-channel calls to one of four behaviours chosen once by the
 * constructor's integer: sharing or printing a PDF receipt, keeping a session string in private
 * shared preferences, handing over a pending initial link, or opening an https address in another
 * app. Each path answers the MethodChannel.Result once, through success, error or notImplemented,
 * and then returns. Printing passes the bytes to PdfPrintAdapter through the system PrintManager,
 * which pulls them later.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.print.PrintManager;

import br.com.blackbyte.mobile.MainActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BridgeCallHandler implements MethodChannel.MethodCallHandler {
    public final int kind;
    /**
     * Supplies system services, preferences, receipt sharing and the pending initialLink to every
     * branch.
     */
    public final MainActivity activity;

    public BridgeCallHandler(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    // kind selects the channel: 0 receipts, 1 session storage, 2 initial link, otherwise URL opening
    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (kind) {
            case 0:
                byte[] pdfBytes = call.argument("bytes");
                String fileName = call.argument("fileName");
                String name = fileName == null ? "recibo_vendora.pdf" : fileName;
                // Replaces each character outside letters, digits, dot, underscore and hyphen with
                // an underscore, so "recibo 01/05.pdf" becomes "recibo_01_05.pdf".
                String safeName = Pattern.compile("[^A-Za-z0-9._-]").matcher(name).replaceAll("_");
                int length = safeName.length();
                // The cap is applied before the suffix check, so a name cut at 80 characters can
                // lose ".pdf" and get it added back, giving at most 84 characters.
                if (80 <= length) {
                    length = 80;
                }
                String documentName = safeName.substring(0, length);
                // Lower-casing with Locale.ROOT lets "RECIBO.PDF" count as ending in ".pdf", so it
                // is not given a second extension.
                String lowerCase = documentName.toLowerCase(Locale.ROOT);
                if (!lowerCase.endsWith(".pdf")) {
                    documentName = documentName.concat(".pdf");
                }
                // Missing bytes are caught before the method name is read, so any call on this
                // channel without bytes gets INVALID_PDF rather than notImplemented.
                if (pdfBytes == null) {
                    result.error("INVALID_PDF", "O recibo não foi gerado.", null);
                    return;
                }
                try {
                    String method = call.method;
                    if (method.equals("sharePdf")) {
                        activity.sharePdf(documentName, pdfBytes);
                        result.success(Boolean.TRUE);
                        return;
                    } else if (!method.equals("printPdf")) {
                        result.notImplemented();
                        return;
                    } else {
                        ((PrintManager) activity.getSystemService(Context.PRINT_SERVICE)).print("Vendora - ".concat(documentName), new PdfPrintAdapter(documentName, pdfBytes), null);
                        result.success(Boolean.TRUE);
                        return;
                    }
                } catch (Exception e) {
                    // Failures from sharing or from the print service arrive here, and the
                    // exception message, which may be null, becomes the error text.
                    result.error("RECEIPT_ERROR", e.getMessage(), null);
                    return;
                }
            case 1:
                // The same private preferences file is opened on every call, so all three session
                // methods act on one stored key.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("blackbyte_auth", Context.MODE_PRIVATE);
                switch (call.method) {
                    case "saveSession":
                        String session = call.argument("session");
                        if (session == null) {
                            result.error("INVALID_SESSION", "Sessão inválida.", null);
                            return;
                        } else {
                            // apply() commits in the background, so success is sent before the
                            // value is surely on disk.
                            sharedPreferences.edit().putString("session", session).apply();
                            result.success(null);
                            return;
                        }
                    case "loadSession":
                        // Yields null when no session has been saved or after clearSession.
                        result.success(sharedPreferences.getString("session", null));
                        return;
                    case "clearSession":
                        sharedPreferences.edit().remove("session").apply();
                        result.success(null);
                        return;
                }
                // Method names that match no case fall out of the inner switch to here.
                result.notImplemented();
                return;
            case 2:
                if (call.method.equals("getInitialLink")) {
                    result.success(activity.initialLink);
                    // Clearing after the reply makes the link a one-time value: a second call
                    // returns null.
                    activity.initialLink = null;
                    return;
                } else {
                    result.notImplemented();
                    return;
                }
            default:
                if (!call.method.equals("openUrl")) {
                    result.notImplemented();
                    return;
                }
                String url = call.argument("url");
                Uri uri = url != null ? Uri.parse(url) : null;
                // Only https URIs with a host that is not blank are opened. A null url,
                // any other scheme or a missing host ends in INVALID_URL.
                if (uri != null && Intrinsics.areEqual(uri.getScheme(), "https") && uri.getHost() != null && !StringsKt.isBlank(uri.getHost())) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        result.success(Boolean.TRUE);
                        return;
                    } catch (Exception e) {
                        // A failed launch, such as no app being able to handle the address,
                        // answers FALSE instead of an error, which keeps it apart from
                        // INVALID_URL.
                        result.success(Boolean.FALSE);
                        return;
                    }
                }
                result.error("INVALID_URL", "Endereço de pagamento inválido.", null);
                return;
        }
    }
}
