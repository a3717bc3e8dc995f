/*
 * Drives the investor authentication flow end to end against the local backend. The main window
 * opens the user center, whose row starts the auth screen, and that screen starts the investor
 * form. Each sub-screen is started with startNext, and its result goes back to the form through
 * returnResult or receiveResult, so every step must finish before the form can read its value. One
 * test fails the status load and checks that the rows then open nothing; the other fills every
 * field and checks the exact parameters of the submit.
 */
package com.jalsalio.bestla.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.activity.EditDefaultResultActivity;
import com.jalsalio.bestla.main_user.activity.EditInvestorMsgActivity;
import com.jalsalio.bestla.main_user.activity.IdentityAuthenticationActivity;
import com.jalsalio.bestla.main_user.utils.CameraUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.LocalBackend;

/** From "我的" > 身份认证, a new user fills the investor form, uploads a name card and submits it. */
public class IdentityAuthTest extends FormsTestBase {

    @Override
    protected String dataDir() {
        // Narrows the backend data from the base class's forms area to its auth subfolder.
        return "forms/auth";
    }

    /** With the status request failed, a tap on the founder or investor row opens nothing. */
    @Test
    public void rowsOpenNothingWhenTheStatusFailedToLoad() {
        MainActivity main = startMain();
        View center = userCenter(main);
        // The backend is stopped only after the user center is open, so the failing request is the
        // auth screen's status load.
        backend.stop();
        click(center.findViewById(R.id.ll_my_renzheng));
        Activity auth = startNext(main);
        // The error page appearing shows the failed load has been handled, so the taps below hit a
        // screen whose status never arrived.
        idleUntil(() -> auth.findViewById(R.id.rl_error_page).getVisibility() == View.VISIBLE);
        click(auth.findViewById(R.id.tv_cyz_renzheng));
        click(auth.findViewById(R.id.tv_touziren_renzheng));
        // Null means neither tap started any screen.
        assertNull(shadowOf(auth).getNextStartedActivity());
    }

    @Test
    public void investorAuthFormUploadsCardAndSubmits() throws Exception {
        Activity main = startMain();
        click(userCenter((com.jalsalio.bestla.MainActivity) main).findViewById(R.id.ll_my_renzheng));
        Activity auth = startNext(main);
        assertEquals(IdentityAuthenticationActivity.class, auth.getClass());
        TextView investor = auth.findViewById(R.id.tv_touziren_renzheng);
        // Waits for the status response to set the investor row's label, so the tap below meets a
        // loaded screen, unlike the failed case above.
        idleUntil(() -> auth.getString(R.string.去认证).equals(investor.getText().toString()));

        click(investor);
        Activity form = startNext(auth);
        assertEquals(EditInvestorMsgActivity.class, form.getClass());
        awaitRequest("v3/member/role/auditInvestorDetail");
        awaitRequest("api/resource/industry");
        // The name from the detail response is on screen; the submit later sends it as full_name.
        assertTrue(texts(form.getWindow().getDecorView()).contains("王五"));

        // the position, through the single-line form
        click(form.findViewById(R.id.ll_position));
        Activity single = startNext(form);
        ((EditText) single.findViewById(R.id.et_content)).setText("投资总监");
        click(single.findViewById(R.id.rl_finish));
        // returnResult throws unless rl_finish finished the editor, then hands its result to the
        // form.
        returnResult(form, single);

        // the field, from the cached industry list
        click(form.findViewById(R.id.ll_lingyu));
        Activity cats = startNext(form);
        RecyclerView list = cats.findViewById(R.id.recycler_series);
        // Measuring with 0 (UNSPECIFIED) and laying out 800 by 800 creates the row views; child 1
        // is the second industry, which the submit sends as attention_domain 12.
        list.measure(0, 0);
        list.layout(0, 0, 800, 800);
        click(list.getChildAt(1));
        click(cats.findViewById(R.id.tv_save));
        returnResult(form, cats);

        // the name card, picked from the gallery and uploaded
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CameraUtils.perms);
        click(form.findViewById(R.id.rl_card_photo));
        AlertDialog chooser = (AlertDialog) latestDialog();
        // Position 1 is the chooser's gallery item; the pick intent it starts for a result is
        // answered below with a local file.
        chooser.getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        File card = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(card)) {
            // Three arbitrary bytes give the picked file some content to upload.
            out.write(new byte[] {1, 2, 3});
        }
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(card)));
        // The upload request carries the picked file's name.
        assertEquals("card.png", awaitRequest("api/resource/upload").param("file"));

        // no institution yet: the form says so and sends nothing
        click(form.findViewById(R.id.btn_submit));
        assertEquals(form.getString(R.string.请选择机构_), ShadowToast.getTextOfLatestToast());
        // find returns null here, so the missing institution stops the submit before any request
        // is sent.
        assertNull(find("v3/member/role/investor"));

        click(form.findViewById(R.id.ll_institution));
        Intent search = shadowOf(form).getNextStartedActivityForResult().intent;
        // The search screen never runs; its result is handed straight to the form, and capital_id
        // comes back as vc_agency_guid.
        shadowOf(form).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra("company", "红杉").putExtra("capital_id", "cap5"));
        click(form.findViewById(R.id.btn_submit));
        LocalBackend.Request sent = awaitRequest("v3/member/role/investor");
        assertEquals("王五", sent.param("full_name"));
        assertEquals("投资总监", sent.param("job_title"));
        assertEquals("12", sent.param("attention_domain"));
        assertEquals("card/u7.png", sent.param("name_card_upload_path"));
        assertEquals("cap5", sent.param("vc_agency_guid"));
        // A successful submit opens the result screen.
        assertEquals(EditDefaultResultActivity.class.getName(), nextStarted(form).getComponent().getClassName());
    }
}
