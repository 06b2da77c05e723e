/*
 * Feeds an already-built PDF byte array to the Android print framework. onLayout describes one
 * document of unknown page count without reading the bytes. onWrite copies the whole array to the
 * destination and reports all pages. Both methods check the cancellation signal before doing any
 * work.
 */
package app.bridge;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileOutputStream;

public final class PdfPrintAdapter extends PrintDocumentAdapter {
    public final byte[] pdfBytes;
    public final String documentName;

    public PdfPrintAdapter(String documentName, byte[] pdfBytes) {
        this.documentName = documentName;
        this.pdfBytes = pdfBytes;
    }

    @Override
    public final void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback layoutResultCallback, Bundle bundle) {
        // The signal may be null, so it is tested before isCanceled is called.
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            layoutResultCallback.onLayoutCancelled();
            return;
        }
        // The layout is reported as changed on every call.
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(this.documentName).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN).build();
        layoutResultCallback.onLayoutFinished(info, true);
    }

    @Override
    public final void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            writeResultCallback.onWriteCancelled();
            return;
        }
        try {
            // The whole array goes out in one write, whatever page ranges were requested.
            FileOutputStream fileOutputStream = new FileOutputStream(destination.getFileDescriptor());
            try {
                fileOutputStream.write(this.pdfBytes);
                fileOutputStream.close();
                // Reports ALL_PAGES, even when the framework asked only for some pages.
                writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            } catch (Throwable error) {
                try {
                    // Closes the stream on failure too, and any error from closing is attached as
                    // suppressed so the write failure keeps its own cause.
                    fileOutputStream.close();
                } catch (Throwable closeError) {
                    kotlin.ExceptionsKt.addSuppressed(error, closeError);
                }
                throw error;
            }
        } catch (Exception e) {
            // Exceptions from opening, writing or closing end here and fail the job with their
            // message.
            writeResultCallback.onWriteFailed(e.getMessage());
        }
    }
}
