/*
 * Shows a server-hosted page in a WebView that sits inside a pull-to-refresh container. Pulling
 * either way changes page, which is sent to the server as the pageSize parameter. A GetDataTask
 * then waits off the UI thread and reloads the URL with the new size. Links stay inside the
 * WebView, and back navigation walks its history before closing the screen. The contract callbacks
 * onLoadSuccess and onLoadFail have no bodies.
 */
package com.drarivia.butcher.ui.hangyexinxi;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;
import com.drarivia.butcher.R;
import com.drarivia.butcher.base.BaseActivity;
import com.drarivia.butcher.base.Url;

public class HangyeActivity extends BaseActivity implements HangyeContract.View {

    @InjectView(R.id.img_bar_return)
    TextView imgBarReturn;
    @InjectView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @InjectView(R.id.tv_bar_right)
    TextView tvBarRight;
    @InjectView(R.id.lv_hangye)
    ListView lvHangye;
    @InjectView(R.id.web_hangye)
    PullToRefreshWebView pullToRefreshWebView;
    private WebView webView;
    private WebSettings webSettings;
    private String url = "";
    /**
     * Sent as pageSize while pageNo stays 1, so the page grows instead of paging. It starts at 10,
     * each pull up adds 10 (10, 20, 30 after two pulls), and a pull down resets it to 10.
     */
    private int page = 10;

    @Override
    public void initViews() {
        url = Url.BASE + "mcmNewsView.do?method=listNewsMobileTypehyxx&pageNo=1&pageSize=" + page;

        // The WebView comes from inside the refresh container, and back handling and reloads
        // depend on this field being set here.
        webView = pullToRefreshWebView.getRefreshableView();
        WebSettings webSettings = webView.getSettings();
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript。
        webSettings.setJavaScriptEnabled(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // LOAD_DEFAULT follows normal HTTP cache rules, so a reload can fetch fresh content.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.loadUrl(url);

        webView.getSettings().setJavaScriptEnabled(true);
        //重写链接的跳转事件
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                return true;
            }
        });

        /* 设置模式(上拉加载，下拉刷新) */
        pullToRefreshWebView.setMode(PullToRefreshBase.Mode.BOTH);
        /* 设置刷新监听 */
        pullToRefreshWebView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<WebView>() {
            /* 当下拉的时候调用(回到第一页) */
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<WebView> refreshView) {
                page = 10;
                // Each pull starts a new task; the reload happens in onPostExecute on the UI
                // thread.
                new GetDataTask().execute();
            }
            /* 当上拉的时候调用(加载更多) */
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<WebView> refreshView) {
                page = page + 10;
                new GetDataTask().execute();
            }

        });

    }

    //改写物理按键——返回的逻辑
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // With history, the back key goes back one page; without it, it closes the screen. Any
        // other key returns false, so it is reported as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && !webView.canGoBack()) {
            finish();
            return true;
        }
        return false;
    }

    //延迟后按新的条数重新加载页面
    private class GetDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            /* 模拟1.5秒的延迟 */
            try {
                // Runs off the UI thread. If interrupted, the task logs the error and still
                // reloads in onPostExecute.
                Thread.sleep(1500);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setSupportZoom(true);

            // The URL is rebuilt with the current page value. For example, after two pull-ups it
            // requests pageSize=30.
            url = Url.BASE + "mcmNewsView.do?method=listNewsMobileTypehyxx&pageNo=1&pageSize=" + page;
            webView.loadUrl(url);
            // Ends the container's refresh state; without this call the refresh indicator would
            // stay visible.
            pullToRefreshWebView.onRefreshComplete();
        }
    }

    @Override
    public void initData() {
        tvBarTitle.setText("行业信息");
    }

    @Override
    public void initListener() {
        setOnClick(imgBarReturn);
    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {
            case R.id.img_bar_return:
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
        return R.layout.activity_hangye;
    }

    @Override
    public void onLoadSuccess(String data) {

    }

    @Override
    public void onLoadFail(String string) {

    }
}
