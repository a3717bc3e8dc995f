/*
 * Runs three verification flows against the auth data set: changing the investor form's BP e-mail,
 * binding a first e-mail from the profile page, and changing the phone number. Each flow opens an
 * editor from a parent screen, fills its fields and taps the send-code and confirm buttons. It
 * then checks the parameters of the send and check requests. A finished editor hands its result
 * back to the parent through returnResult, and the parent's field must then show the new value.
 */
package com.jalsalio.bestla.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.form.FormEditEmailActivity;
import com.jalsalio.bestla.form.FormEditPhoneActivity;
import com.jalsalio.bestla.form.FormEmailActivity;
import com.jalsalio.bestla.main_user.activity.EditInvestorMsgActivity;
import com.jalsalio.bestla.main_user.activity.UserHomeNormalMsgActivity;
import com.jalsalio.bestla.main_user.bean.ApiUserResultMenberBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.LocalBackend;

/** Bind and verify the BP e-mail and the phone. */
public class EmailPhoneTest extends FormsTestBase {

    @Override
    protected String dataDir() {
        return "forms/auth";
    }

    /** The investor form's BP e-mail: verify the old address, then bind a new one. */
    @Test
    public void changeBpEmailVerifiesOldThenBindsNew() {
        // Empty capital_id and companyName are enough to open the form, which still loads the
        // investor detail that supplies the current BP e-mail.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditInvestorMsgActivity.class)
                .putExtra("capital_id", "").putExtra("companyName", "");
        Activity form = start(EditInvestorMsgActivity.class, intent);
        awaitRequest("v3/member/role/auditInvestorDetail");
        TextView email = form.findViewById(R.id.tv_bp_email);
        assertEquals("ww@vc.example", email.getText().toString());
        click(form.findViewById(R.id.ll_bp_email));
        Activity edit = startNext(form);
        assertEquals(FormEditEmailActivity.class, edit.getClass());

        // The same confirm button is tapped twice in this flow. With no code typed it sends a code
        // to the old address; once a code is typed it checks that code. Only after that is the new
        // address entered.
        click(edit.findViewById(R.id.tv_message_sucess));
        assertEquals("ww@vc.example", awaitRequest("v3/member/tools/sendEmailVerify").param("email"));
        ((EditText) edit.findViewById(R.id.et_msg_code_2)).setText("1234");
        click(edit.findViewById(R.id.tv_message_sucess));
        LocalBackend.Request old = awaitRequest("v3/member/tools/check");
        assertEquals("ww@vc.example", old.param("email"));
        assertEquals("1234", old.param("code"));

        ((EditText) edit.findViewById(R.id.et_content)).setText("new@vc.example");
        click(edit.findViewById(R.id.tv_send_msg_code));
        // The new address's code is the second sendEmailVerify request, so the test waits for the
        // count to reach 2 and reads index 1; index 0 went to the old address.
        idleUntil(() -> requests("v3/member/tools/sendEmailVerify").size() == 2);
        assertEquals("new@vc.example", requests("v3/member/tools/sendEmailVerify").get(1).param("email"));
        ((EditText) edit.findViewById(R.id.et_msg_code)).setText("5678");
        click(edit.findViewById(R.id.tv_message_sucess));
        // The editor finishes only after the bind check. Waiting for isFinishing makes sure the
        // second check request is recorded before index 1 is read.
        idleUntil(edit::isFinishing);
        LocalBackend.Request bind = requests("v3/member/tools/check").get(1);
        assertEquals("new@vc.example", bind.param("email"));
        assertEquals("5678", bind.param("code"));
        // Once the editor's result is delivered, the form's e-mail field must show the new
        // address. The email view was looked up before the editor opened, so it is the form's own
        // field.
        returnResult(form, edit);
        assertEquals("new@vc.example", email.getText().toString());
    }

    /**
     * Builds the profile bean under the userInentityMsgBean extra with only a name and contact
     * mobile. The page therefore starts with no e-mail, and the phone editor later shows this
     * mobile.
     */
    private UserHomeNormalMsgActivity openMyInfo() {
        ApiUserResultMenberBean me = new ApiUserResultMenberBean();
        me.setFull_name("王五");
        me.setContact_mobile("13800000001");
        Bundle bundle = new Bundle();
        bundle.putSerializable("userInentityMsgBean", me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserHomeNormalMsgActivity.class).putExtras(bundle);
        return start(UserHomeNormalMsgActivity.class, intent);
    }

    /** No e-mail yet: a malformed address is refused before any code is sent; a good one is bound. */
    @Test
    public void bindFirstEmailChecksFormat() {
        UserHomeNormalMsgActivity info = openMyInfo();
        click(info.findViewById(R.id.ll_investor_email));
        Activity bind = startNext(info);
        assertEquals(FormEmailActivity.class, bind.getClass());
        EditText address = bind.findViewById(R.id.et_content);
        // This address must be refused before any code is sent: the format toast appears and no
        // sendEmailVerify request is recorded.
        address.setText("ww@vc");
        click(bind.findViewById(R.id.tv_send_msg_code));
        assertEquals(bind.getString(R.string.请填写正确的邮箱), ShadowToast.getTextOfLatestToast());
        assertNull(find("v3/member/tools/sendEmailVerify"));

        address.setText("ww@vc.example");
        click(bind.findViewById(R.id.tv_send_msg_code));
        LocalBackend.Request sent = awaitRequest("v3/member/tools/sendEmailVerify");
        assertEquals("ww@vc.example", sent.param("email"));
        // The first-bind flow must send its code request without a check_capital parameter.
        assertNull(sent.param("check_capital"));
        ((EditText) bind.findViewById(R.id.et_msg_code)).setText("4321");
        click(bind.findViewById(R.id.tv_message_sucess));
        idleUntil(bind::isFinishing);
        assertEquals("4321", find("v3/member/tools/check").param("code"));
        returnResult(info, bind);
        assertEquals("ww@vc.example", ((TextView) info.findViewById(R.id.tv_email)).getText().toString());
    }

    /** Changing the phone: a wrong number is refused, a right one gets an SMS code and is bound. */
    @Test
    public void changePhoneSendsCodeAndBinds() {
        UserHomeNormalMsgActivity info = openMyInfo();
        click(info.findViewById(R.id.ll_phone));
        Activity phone = startNext(info);
        assertEquals(FormEditPhoneActivity.class, phone.getClass());
        assertTrue(texts(phone.getWindow().getDecorView()).contains("13800000001"));
        click(phone.findViewById(R.id.tv_message_sucess));
        EditText number = phone.findViewById(R.id.et_content);
        // A five-digit number is refused with the phone-format toast and no SMS request.
        number.setText("12345");
        click(phone.findViewById(R.id.tv_send_msg_code));
        assertEquals(phone.getString(R.string.请输入正确的手机号), ShadowToast.getTextOfLatestToast());
        assertNull(find("v3/member/tools/sendSmsVerify"));

        number.setText("13900000002");
        click(phone.findViewById(R.id.tv_send_msg_code));
        assertEquals("13900000002", awaitRequest("v3/member/tools/sendSmsVerify").param("mobile"));
        // The code field must be filled in once the SMS request is answered, so no code is typed
        // before confirming.
        assertEquals("8888", ((EditText) phone.findViewById(R.id.et_msg_code)).getText().toString());
        click(phone.findViewById(R.id.tv_message_sucess));
        idleUntil(phone::isFinishing);
        // The phone bind reuses the same check path as the e-mail flows, told apart here by the
        // mobile parameter and type "4".
        LocalBackend.Request bind = find("v3/member/tools/check");
        assertEquals("13900000002", bind.param("mobile"));
        assertEquals("4", bind.param("type"));
        returnResult(info, phone);
        assertEquals("13900000002", ((TextView) info.findViewById(R.id.tv_phone)).getText().toString());
    }
}
