/*
 * Covers the "open with" path for a PDF shared by another app. A view intent goes to
 * OpenBpMiddleFileActivity, which closes itself at once and, when it can read the file, hands over
 * to OpenOthersFileActivity. That screen shows the file and uploads it to api/resource/upload.
 * openWith performs this hand-off for the tests that start from a readable file. The other two
 * tests cover a Uri the app cannot read and a file over the 20 MB limit.
 */
package com.jalsalio.bestla.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.OpenBpMiddleFileActivity;
import com.jalsalio.bestla.activity.OpenOthersFileActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A PDF handed in by another app ("open with") is shown and uploaded as my BP. */
public class OpenBpFileTest extends FormsTestBase {

    /**
     * Sends the PDF the way another app would: ACTION_VIEW with a file Uri and the
     * "application/pdf" type, aimed straight at the middle screen.
     */
    private Activity openWith(File pdf) {
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(pdf), "application/pdf")
                .setClass(RuntimeEnvironment.getApplication(), OpenBpMiddleFileActivity.class);
        Activity middle = start(OpenBpMiddleFileActivity.class, view);
        // The middle screen only passes the file on; it is already finishing before the upload
        // screen is checked.
        assertTrue(middle.isFinishing());
        Activity upload = startNext(middle);
        assertEquals(OpenOthersFileActivity.class, upload.getClass());
        return upload;
    }

    @Test
    public void pdfFromAnotherAppIsUploaded() throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plan.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4 plan".getBytes("UTF-8"));
        }
        Activity upload = openWith(pdf);
        // The file name is searched in every text on the window rather than in one view.
        assertTrue(texts(upload.getWindow().getDecorView()).contains("plan.pdf"));
        TextView send = upload.findViewById(R.id.bt_send);
        click(send);
        // As in the editor's upload, the request names the file "plan.pdf" under "file".
        assertEquals("plan.pdf", awaitRequest("api/resource/upload").param("file"));
        // The upload answers asynchronously, so the test idles until the send button reads 上传完成.
        idleUntil(() -> upload.getString(R.string.上传完成).equals(send.getText().toString()));
    }

    /** A file the app cannot read: the pass-through screen closes and opens nothing. */
    @Test
    public void unreadableFileClosesThePassThroughScreen() {
        // A content Uri under another app's authority, which nothing in the test environment can
        // resolve, so the file cannot be read.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("content://com.other.files/plan.pdf"), "application/pdf")
                .setClass(RuntimeEnvironment.getApplication(), OpenBpMiddleFileActivity.class);
        Activity middle = start(OpenBpMiddleFileActivity.class, view);
        assertTrue(middle.isFinishing());
        // No follow-up screen is started: the middle screen simply closes.
        assertNull(nextStarted(middle));
    }

    /** Over 20 MB: the screen says so and uploads nothing. */
    @Test
    public void oversizedPdfIsRefused() throws Exception {
        // Uses a separate name so it does not reuse the file written by the other test.
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.pdf");
        try (RandomAccessFile out = new RandomAccessFile(pdf, "rw")) {
            // setLength makes a file of 21 × 1024 × 1024 = 22,020,096 bytes without writing
            // content, just above the 20 MB limit.
            out.setLength(21L * 1024 * 1024);
        }
        // An oversized file still passes the middle screen; the size is only checked when send is
        // tapped.
        Activity upload = openWith(pdf);
        click(upload.findViewById(R.id.bt_send));
        assertEquals(upload.getString(R.string.文件大小不能超过20M), ShadowToast.getTextOfLatestToast());
        // The refusal happens before any upload request is made.
        assertNull(find("api/resource/upload"));
    }
}
