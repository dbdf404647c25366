/*
 * Base screen for the app's activities. onCreate sets the subclass layout, binds injected views,
 * then calls initViews, initData and initListener in that order. Views registered with setOnClick
 * route clicks to processOnclick, and findView caches lookups by id.
 */
package com.drarivia.butcher.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    private SparseArray<View> mViews;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListener();

    public abstract void processOnclick(View v);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViews = new SparseArray<View>();
        setContentView(getLayoutId());
        // Injection has to come after setContentView, because it looks up views in the layout just
        // set.
        ButterKnife.inject(this);
        initViews();
        initData();
        initListener();
    }


    @Override
    public void onClick(View v) {
        processOnclick(v);
    }

    // 缓存已查找的视图
    @SuppressWarnings("unchecked")
    public <E extends View> E findView(int id) {
        View view = mViews.get(id);
        // On a cache miss it falls back to findViewById. A null result is stored, but it is looked
        // up again on the next call.
        if (view == null) {
            view = findViewById(id);
            mViews.put(id, view);
        }
        return (E) view;
    }

    public <E extends View> void setOnClick(E view) {
        view.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
