/*
 * Provides a search-and-pick screen on top of BaseRefreshActivity. The keyboard search action
 * stores the trimmed keyword in newText and starts a refresh, and each subclass's getListData
 * sends newText to its own endpoint. Rows come from the inner PickAdapter, which asks the subclass
 * for the shown name and, on a tap, for the result extras before closing.
 */
package com.jalsalio.bestla.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.utils.TextViewUtils;

import java.util.List;

/**
 * 搜索并选择
 * A keyword search (keyboard search action) whose rows show a name; a tap answers the caller with
 * result code 1 and the extras of putResult, and closes. Subclasses give the title, the request
 * and the extras.
 */
public abstract class BaseSearchPickActivity<T> extends BaseRefreshActivity<T> {

    protected EditText etSearch;
    /**
     * Null until the first search action. It is set before the refresh starts, so both the request
     * and the row highlighting see the new keyword.
     */
    protected String newText;

    /**
     * The caller must be an Activity; it gets the pick in onActivityResult under requestCode.
     */
    public static void intentTo(Context context, Class<?> cls, int requestCode) {
        // The cast throws ClassCastException when context is not an Activity, since only an
        // Activity can start another one for a result.
        Intent intent = new Intent(context, cls);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    protected abstract String getTitleText();

    protected abstract String getName(T bean);

    protected abstract void putResult(Intent intent, T bean);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capital_search_refresh_list;
    }

    @Override
    protected void initView() {
        mTitle.setText(getTitleText());
        etSearch = findViewById(R.id.et_search);
        etSearch.setHint(mContext.getString(R.string.搜索));
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Returning true consumes the search action; any other action returns false
                    // and keeps its default handling.
                    newText = etSearch.getText().toString().trim();
                    swipeToLoadLayout.setRefreshing(true);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<T> datas) {
        return new PickAdapter(mContext, datas);
    }

    /**
     * Inner, not static, so rows can call the enclosing activity's getName, putResult, setResult
     * and finish, and can read newText.
     */
    class PickAdapter extends BaseRecyclerViewAdapter<T> {

        PickAdapter(Context context, List<T> data) {
            super(context, data);
        }

        @Override
        protected int getItemLayoutRes(int viewType) {
            return R.layout.item_search_pick;
        }

        @Override
        protected BaseRecyclerViewHolder<T> createViewHolder(View itemView) {
            return new BaseRecyclerViewHolder<T>(itemView) {
                @Override
                public void bindTo(final T bean, int position) {
                    super.bindTo(bean, position);
                    // The raw name, <i> marks included, and the current keyword go to
                    // setTextviewColor; plain is applied only to the returned extras.
                    TextViewUtils.setTextviewColor((TextView) itemView.findViewById(R.id.tv_name), getName(bean), newText);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            putResult(intent, bean);
                            // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK, so
                            // the caller must test for 1.
                            setResult(1, intent);
                            finish();
                        }
                    });
                }
            };
        }
    }

    /**
     * Drops the <i> marks the search puts around the keyword.
     */
    protected static String plain(String name) {
        // Example: "Acme <i>Bio</i>" becomes "Acme Bio"; null or empty gives "". Both tags are
        // literal text to the regex, as they hold no special characters.
        return TextUtils.isEmpty(name) ? "" : name.replaceAll("<i>", "").replaceAll("</i>", "");
    }
}
