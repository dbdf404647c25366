/*
 * Shows a server-hosted policy page in a WebView under a title bar. initViews builds the URL,
 * enables JavaScript, chooses the cache mode and loads the page. It also keeps every followed link
 * inside the same WebView, so the view builds up a back history. The hardware back key and the
 * bar's return view both step back through that history, and they close the activity only when the
 * history is empty.
 */
package com.drarivia.butcher.ui.fagui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.drarivia.butcher.R;
import com.drarivia.butcher.base.BaseActivity;
import com.drarivia.butcher.base.Url;

/**
 * 法规政策
 */

public class FaguiActivity extends BaseActivity {

    @InjectView(R.id.img_bar_return)
    TextView imgBarReturn;
    @InjectView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @InjectView(R.id.tv_bar_right)
    TextView tvBarRight;
    @InjectView(R.id.web_fagui)
    WebView webView;

    private String url = "";

    @Override
    public void initViews() {

        // Because pageNo and pageSize are fixed at 1 and 10 here, this screen always asks for the
        // same first page.
        url = Url.BASE + "mcmNewsView.do?method=listNewsMobileTypezcfg&pageNo=1&pageSize=10";

        WebSettings webSettings = webView.getSettings();
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript。
        webSettings.setJavaScriptEnabled(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // A cached copy is used whenever one exists, even a stale one; the network is used only
        // when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webView.loadUrl(url);

        webView.getSettings().setJavaScriptEnabled(true);
        //重写链接的跳转事件
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation in this WebView
                // instead of passing it to another app, and that is what gives canGoBack a history
                // to step through.
                webView.loadUrl(url);
                return true;
            }
        });
    }

    //改写物理按键——返回的逻辑
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // With history, the back key goes back one page; without it, the back key closes the
        // screen. Either way the key event is consumed, and other keys fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && !webView.canGoBack()) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void initData() {
        tvBarTitle.setText("法规政策");
    }

    @Override
    public void initListener() {
        setOnClick(imgBarReturn);
    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {
            case R.id.img_bar_return:
                // Same rule as the back key, so the on-screen return view and the hardware key
                // behave alike.
                if(webView.canGoBack()){
                    webView.goBack();
                }else {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fagui;
    }
}
