package com.jalsalio.bestla.detail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.db.UserDb;

/** Small helpers shared by the detail-page tests. */
final class DetailTestSupport {
    private DetailTestSupport() {
    }

    /** Stores a logged-in user the way UserDb.saveUser does after login. */
    static void logIn(String investorStatus) {
        UserBean user = JSON.parseObject("{\"user_id\":\"u1\",\"session_id\":\"s1\",\"member_remme\":\"r1\",\"investor_status\":\""
                + investorStatus + "\"}", UserBean.class);
        UserDb.saveUser(user);
    }

    /** Clicks row `index` of the first list on screen that has rows (the part with id clickId, or the row). */
    static void clickRow(Activity activity, int index, int clickId) {
        RecyclerView list = firstList(activity.getWindow().getDecorView());
        if (list == null) {
            throw new AssertionError("no list with rows on " + activity);
        }
        list.scrollToPosition(index); // as a user scrolls to a row below the window
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        View row = list.getLayoutManager().findViewByPosition(index);
        View target = clickId == 0 ? null : row.findViewById(clickId);
        (target != null ? target : row).performClick();
    }

    private static RecyclerView firstList(View root) {
        if (root instanceof RecyclerView && root.isShown() && ((RecyclerView) root).getAdapter() != null
                && ((RecyclerView) root).getAdapter().getItemCount() > 0) {
            if (((RecyclerView) root).getChildCount() == 0) {
                // a list squeezed to no height under Robolectric's measuring: lay its rows out
                root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 720, 4000);
            }
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = firstList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity's own view with this id (its fragments' views may carry the same id). */
    static View own(Activity activity, int id) {
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            View found = root.getChildAt(i) instanceof androidx.viewpager.widget.ViewPager ? null : root.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return root.findViewById(id);
    }

    /** The first visible view under root showing exactly this text. */
    static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
