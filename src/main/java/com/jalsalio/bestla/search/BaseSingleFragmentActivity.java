/*
 * Base activity that shows exactly one fragment in R.id.fl_container. Subclasses read their intent
 * data first and then supply the fragment through createFragment.
 */
package com.jalsalio.bestla.search;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;

public abstract class BaseSingleFragmentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        ButterKnife.bind(this);

        // Runs before createFragment so that a subclass can use the intent values when it builds
        // the fragment.
        initIntentData();

        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentById(R.id.fl_container);

        // After a recreation the FragmentManager has already restored the fragment, so a new one
        // is created and added only when none is found. This prevents two fragments from stacking
        // in the container.
        if (fragment == null) {
            fragment = createFragment();
            manager.beginTransaction()
                    .add(R.id.fl_container, fragment)
                    .commit();
        }
    }

    /**
     * 供子类重写，返回要显示的Fragment
     */
    protected abstract Fragment createFragment();

    /**
     * 获取传递过来的值
     */
    protected abstract void initIntentData();
}
