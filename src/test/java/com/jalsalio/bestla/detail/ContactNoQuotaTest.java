package com.jalsalio.bestla.detail;

import android.app.Dialog;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils_new.AuthDialog;

import org.junit.Test;

/** Contact request, error path: the server answers 130108 (no quota left), which opens the purchase dialog. */
public class ContactNoQuotaTest extends DetailPageBase {
    @Override
    protected String dataDir() {
        return "detail/noquota";
    }

    @Test
    public void noQuotaOpensThePurchaseDialog() {
        Dialog dialog = askForContact(openFromCompanyList());
        dialog.findViewById(R.id.tv_confirm).performClick();
        awaitRequest("v3/base/project/viewContactNew");
        idleUntil(() -> shown(AuthDialog.class) != null);
    }
}
