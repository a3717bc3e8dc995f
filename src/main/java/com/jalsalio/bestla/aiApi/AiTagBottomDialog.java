/*
 * A bottom sheet dialog with a search box. Each non-empty text change, or the keyboard search
 * action, sends a keyword request and shows the returned tags in a list. Picking a result, or
 * tapping the add button to use the typed text as it is, passes a string to the listener given at
 * construction and closes the dialog. The field newText holds the latest trimmed input and is
 * shared by the watcher, the add button and performSearch. Responses whose keyword no longer
 * matches it are ignored, so only the latest search fills the list. Dragging the sheet is turned
 * off.
 */
package com.jalsalio.bestla.aiApi;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.aiApi.adapter.AiSearchTagAdapter;
import com.jalsalio.bestla.aiApi.bean.TagSearchBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AiTagBottomDialog extends BottomSheetDialog {
    /**
     * The adapter receives this same list object. Results are cleared and refilled in place, and
     * then notifyDataSetChanged redraws the list.
     */
    private List<String> list = new ArrayList<>();
    private Context mContext;
    private RecyclerView recyclerView;
    private AiSearchTagAdapter adapter;
    private EditText etSearch;
    /**
     * This field is null until the user types, so the adapter is built with a null search string.
     */
    private String newText;
    private InputMethodManager inputManager;
    TextView tv_add_tag_btu;
    ImageView tv_close;
    /**
     * The listener may be null; each place that calls it checks for null first, and the dialog
     * still closes.
     */
    private AiSearchTagAdapter.ShareOnClickListener listener;

    public AiTagBottomDialog(Context context, AiSearchTagAdapter.ShareOnClickListener shareOnClick) {
        super(context);
        mContext = context;
        listener = shareOnClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_sheet);

        etSearch = findViewById(R.id.et_search);
        recyclerView = findViewById(R.id.recyclerView);
        tv_close = findViewById(R.id.tv_close);
        tv_add_tag_btu = findViewById(R.id.tv_add_tag_btu);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        list.clear();

        adapter = new AiSearchTagAdapter(mContext, list, newText);

        // Choosing a result forwards its name and dismisses the dialog in every case, including
        // when there is no listener.
        adapter.setShareOnClickListener(name -> {
            if (listener != null) {
                listener.shareFlashOnClick(name);
            }
            dismiss();
        });

        recyclerView.setAdapter(adapter);
        inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        // A tap turns focus back on and requests it, which in turn triggers the focus listener
        // below to show the keyboard.
        etSearch.setOnClickListener(v -> {
            etSearch.setFocusable(true);
            etSearch.setFocusableInTouchMode(true);
            etSearch.requestFocus();
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                newText = etSearch.getText().toString().trim();
                // Clearing the box sends no request and leaves the previous results on screen.
                if (TextUtils.isEmpty(newText)) return;
                performSearch();
            }
        });

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search action. Any other action returns false so the
            // default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                performSearch();
                return true;
            }
            return false;
        });

        etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // The hint is removed on focus and is not put back when focus is lost.
                etSearch.setHint("");
                inputManager.showSoftInput(etSearch, 0);
            } else {
                hideKeyboard();
            }
        });

        if (tv_close != null) {
            tv_close.setOnClickListener(v -> dismiss());
        }

        // The sheet is looked up by the Material container id. If it is not found, dragging stays
        // enabled.
        View bottomSheet = findViewById(com.jalsalio.bestla.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setDraggable(false);
        }

        tv_add_tag_btu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add button sends the raw typed text rather than a search result. An empty
                // box is ignored and the dialog stays open.
                newText = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(newText)) return;
                if (listener != null) {
                    listener.shareFlashOnClick(newText);
                }
                dismiss();
            }
        });
    }

    private void hideKeyboard() {
        // With no focused view there is no window token, so the keyboard is left as it is.
        if (getCurrentFocus() != null) {
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void performSearch() {
        newText = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(newText)) return;
        // The keyword is captured for the staleness check. For example, typing "ab" and then "abc"
        // sends two requests; if the "ab" reply arrives after newText is "abc", it is dropped.
        final String keyword = newText;
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", newText);
        Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().searchAiProject(map1)).subscribe(new BackGroundSubscriber<TagSearchBean>(mContext) {
            @Override
            public void onSuccess(TagSearchBean tagSearchBean) {
                super.onSuccess(tagSearchBean);
                // Stale replies return before the list is touched, so an older result never
                // overwrites a newer one.
                if (!keyword.equals(newText)) return;
                list.clear();
                // A null body or null data leaves the list empty, so the view shows no results
                // instead of the old ones.
                if (!(tagSearchBean == null || tagSearchBean.getData() == null)) {
                    list.addAll(tagSearchBean.getData());
                }
                // The current text is passed to the adapter before the redraw, so the adapter
                // holds the same string that produced these results.
                adapter.refreshSearchStr(newText);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only goes to the base handling, and the list keeps whatever it
                // showed before.
                super.onError(e);
            }
        });

    }
}
