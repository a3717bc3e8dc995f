/*
 * Drives the share dialog of the aggregate detail page. Each test opens the page, waits for its
 * detail request and taps the share button to show a ShareSDKDialog. The copy-link entry must put
 * a fixed share link on the clipboard. The WeChat entry, when the share reports failure, must
 * close the dialog.
 */
package com.jalsalio.bestla.detail;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.utils.dialog.ShareSDKDialog;

import org.junit.Test;

/** Share the aggregate page; "copy link" puts the page's share link on the clipboard. */
public class ShareEntityTest extends DetailPageBase {
    @Test
    public void copiesTheCompanyShareLink() {
        GatherDetailActivity activity = openFromCompanyList();
        // The share tap comes only after the page has asked for its details.
        awaitRequest("v3/base/project_detail/detail");
        DetailTestSupport.own(activity, R.id.rl_finish).performClick();
        Dialog share = shown(ShareSDKDialog.class);
        share.findViewById(R.id.ll_share_lianjie).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item must equal this link exactly, with nothing added.
        assertEquals("https://share.example/company", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A WeChat share the share SDK reports as failed closes the share dialog. */
    @Test
    public void failedWechatShareClosesTheDialog() {
        GatherDetailActivity activity = openFromCompanyList();
        awaitRequest("v3/base/project_detail/detail");
        DetailTestSupport.own(activity, R.id.rl_finish).performClick();
        Dialog share = shown(ShareSDKDialog.class);
        share.findViewById(R.id.ll_share_weixing).performClick();
        // The dialog closes later than the click, so the test polls isShowing instead of asserting
        // at once.
        idleUntil(() -> !share.isShowing());
    }
}
