/*
 * Walks the "my projects" flow end to end: the user-center entry opens the project list, a row
 * opens FinanceProjectDetailEditActivity, and saving sends the edited fields to
 * v3/member/role/modifyProject. Each screen is reached through the previous one with startNext,
 * and every assertion about network traffic goes through the LocalBackend requests the app makes.
 * The later tests skip the list and start the editor directly with editIntent(), which carries the
 * same ids the list hands over. After that they wait for the detail request, because the form is
 * only filled in once that answer arrives.
 */
package com.jalsalio.bestla.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.activity.FinanceProjectDetailEditActivity;
import com.jalsalio.bestla.main_investment.activity.OpenUploadFileActivity;
import com.jalsalio.bestla.main_user.activity.MyProjectlListActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.LocalBackend;

/** "我的" > 项目管理 lists my projects; a passed one opens the editor, which saves it. */
public class MyProjectsTest extends FormsTestBase {

    @Test
    public void listMyProjectsAndSaveAnEdit() {
        // Starts at the main screen so the list is reached exactly as a user would reach it,
        // through the user-center item.
        MainActivity main = startMain();
        click(userCenter(main).findViewById(R.id.ll_my_xiangmuguanli));
        Activity list = startNext(main);
        assertEquals(MyProjectlListActivity.class, list.getClass());
        // The rows are only filled after the list request is answered, so the test waits for it
        // before reading the recycler view.
        awaitRequest("v3/member/role/myProjectList");
        RecyclerView rows = laidOut(list.findViewById(R.id.recycler_view));
        List<String> shown = texts(rows);
        // containsAll ignores order and position, so this checks that both projects, their pass
        // states and the rejection reason appear somewhere in the list, not which row holds which.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("甲项目", "甲口号", list.getString(R.string.已通过),
                "乙项目", list.getString(R.string.未通过), list.getString(R.string.未通过原因_) + "材料不全")));

        // Opens the editor from the first laid-out row; the name checked below comes from the
        // detail answer, not from the row text.
        click(rows.getChildAt(0).findViewById(R.id.ll_item));
        Activity edit = startNext(list);
        assertEquals(FinanceProjectDetailEditActivity.class, edit.getClass());
        // The editor asks for the project's details by its unique id, the same "p1" that
        // editIntent puts in "unique_id".
        assertEquals("p1", awaitRequest("v3/base/project_detail/detail").param("project_id"));
        assertEquals("乙项目", ((TextView) edit.findViewById(R.id.tv_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_slogan)).setText("新口号");
        // Only the slogan is edited; every other field is sent as loaded from the detail answer.
        click(edit.findViewById(R.id.tv_save));
        LocalBackend.Request sent = awaitRequest("v3/member/role/modifyProject");
        // "31" and "2" equal the "id" and "type" extras editIntent builds by hand, which is why
        // the other tests can open the editor directly.
        assertEquals("31", sent.param("id"));
        assertEquals("2", sent.param("type"));
        assertEquals("新口号", sent.param("slogan"));
        // The introduction is sent unchanged from the detail answer, showing that untouched fields
        // are kept rather than blanked.
        assertEquals("乙项目简介", sent.param("info"));
        assertEquals(edit.getString(R.string.保存成功), ShadowToast.getTextOfLatestToast());
        // A successful save both shows the toast and closes the editor.
        assertTrue(edit.isFinishing());
    }

    /** The editor's funding requirement: upload the BP from a PDF picked on the device. */
    @Test
    public void uploadBpFromPickedFile() throws Exception {
        // Opened directly from editIntent(); waiting for the detail request lets the form settle
        // before its sections are tapped.
        Activity edit = start(FinanceProjectDetailEditActivity.class, editIntent());
        awaitRequest("v3/base/project_detail/detail");
        click(edit.findViewById(R.id.ll_funding_require));
        Activity require = startNext(edit);
        click(require.findViewById(R.id.tv_upload));
        Activity method = startNext(require);
        click(method.findViewById(R.id.ll_upload_method_file));
        // The method screen starts the system picker for a result; the intent is captured so the
        // reply below can be matched to it.
        Intent pick = shadowOf(method).getNextStartedActivityForResult().intent;
        // The file sits in the app's cache directory, so a plain file Uri to it can be read during
        // the test.
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plan.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            // Writes a small non-empty body beginning with the PDF header, so the picked file has
            // content to upload.
            out.write("%PDF-1.4 plan".getBytes("UTF-8"));
        }
        // Answers the picker with RESULT_OK and the file's Uri, as a chooser would after the user
        // picks "plan.pdf".
        shadowOf(method).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        Activity upload = startNext(method);
        assertEquals(OpenUploadFileActivity.class, upload.getClass());
        // The upload screen shows the picked file's own name, taken from the Uri.
        assertEquals("plan.pdf", ((TextView) upload.findViewById(R.id.tv_file_name)).getText().toString());
        TextView send = upload.findViewById(R.id.bt_upload_file);
        click(send);
        // The upload request carries the file under "file", which the backend records by its name.
        assertEquals("plan.pdf", awaitRequest("api/resource/upload").param("file"));
        // The upload finishes asynchronously, so the test idles until the button text changes to
        // 上传完成 instead of checking it at once.
        idleUntil(() -> upload.getString(R.string.上传完成).equals(send.getText().toString()));
    }

    /**
     * Builds the extras the list row would pass: unique id "p1", row id "31", type "2" and status
     * "2".
     */
    private static Intent editIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), FinanceProjectDetailEditActivity.class)
                .putExtra("unique_id", "p1").putExtra("id", "31").putExtra("type", "2").putExtra("status", "2");
    }

    /** Both introduction fields empty: the editor says so and sends nothing. */
    @Test
    public void emptyIntroductionIsRefused() {
        Activity edit = start(FinanceProjectDetailEditActivity.class, editIntent());
        awaitRequest("v3/base/project_detail/detail");
        ((EditText) edit.findViewById(R.id.et_slogan)).setText("");
        ((EditText) edit.findViewById(R.id.et_info)).setText(" ");
        click(edit.findViewById(R.id.tv_save));
        assertEquals(edit.getString(R.string.简介不能都为空_), ShadowToast.getTextOfLatestToast());
        // No modifyProject request was recorded, so a refused save never reaches the backend.
        assertNull(find("v3/member/role/modifyProject"));
    }
}
