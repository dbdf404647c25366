/*
 * Settings screen that shows the installed version and the current server base address, checks the
 * server for a newer build, and lets the user change the server address. The version check runs in
 * an AsyncTask that stores the fetched update info in the static info field. It then posts a code
 * to handler, which shows the update dialog or a toast on the main thread. Accepting the update
 * downloads the package on a worker thread and installs it only if its package name and signatures
 * match this app. Changing the address clears saved login data and stored messages, then
 * relaunches the app.
 */
package com.drarivia.butcher.ui.setting;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.jpush.android.api.JPushInterface;

import com.drarivia.butcher.MyApplication;
import com.drarivia.butcher.R;
import com.drarivia.butcher.base.BaseActivity;
import com.drarivia.butcher.base.Url;
import com.drarivia.butcher.greendao.MessageDaoHelper;
import com.drarivia.butcher.utils.CUPDateInfo;
import com.drarivia.butcher.utils.ShareUtils;
import com.drarivia.butcher.utils.VersionManager;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/**
 * 检查版本的界面
 *
 */
public class CheckVersonActivity extends BaseActivity {

    /**
     * These fields are filled by the generated ViewInjector when ButterKnife.inject runs in
     * onCreate, and stay null until then.
     */
    @InjectView(R.id.img_bar_return)
    TextView imgBarReturn;
    @InjectView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @InjectView(R.id.tv_bar_right)
    TextView tvBarRight;
    @InjectView(R.id.bt_shidu)
    Button btShidu;
    @InjectView(R.id.tv_now_version)
    TextView tvNowVersion;
    @InjectView(R.id.bt_check_version)
    Button btCheckVersion;
    @InjectView(R.id.tv_check_ip)
    TextView tvCheckIp;

    /**
     * Latest update info from the server, shared by CheckVersion, showUpdateDialog and
     * downLoadApk; showUpdateDialog and downLoadApk rely on a check having filled it first.
     */
    private static CUPDateInfo info;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Message codes for handler: each outcome of the check or the download is mapped to one of
     * these and acted on in handleMessage.
     */
    static final int UPDATE_CLIENT = 1;
    static final int GET_UPDATEINFO_ERROR = 2;
    static final int DOWN_ERROR = 3;
    static final  int NONEW=4;

    /**
     * Built with the no-argument Handler constructor while the activity is created on the main
     * thread, so messages sent from the download thread are handled on that thread, where dialogs
     * and toasts may be shown.
     */
    private Handler handler=new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_CLIENT:
                    showUpdateDialog();
                    break;
                case GET_UPDATEINFO_ERROR:
                    Toast.makeText(MyApplication.getContext(), "获取服务器更新信息失败", Toast.LENGTH_SHORT).show();
                    break;
                case DOWN_ERROR:
                    Toast.makeText(MyApplication.getContext(), "下载新版本失败", Toast.LENGTH_SHORT).show();
                    break;
                case NONEW:
                    Toast.makeText(MyApplication.getContext(), "暂时没有新版本可更新", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        };
    };

    @Override
    public void initViews() {
       // Registered with MyApplication; the address change in showDialog later calls
       // MyApplication.finishActivity.
       MyApplication.addActivity(this);
        tvNowVersion.setText("当前版本号：" + getVersionName());
        tvCheckIp.setText(Url.BASE);
    }

    /**
     * Flags 0 is enough because only versionName is read.
     */
    private String getVersionName() {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }

    @Override
    public void initData() {
        tvBarTitle.setText("检查更新");
    }

    @Override
    public void initListener() {
        setOnClick(imgBarReturn);
        setOnClick(btCheckVersion);
        setOnClick(btShidu);
    }

    @Override
    public void processOnclick(View v) {
        // Dispatches by view id; the three cases match the views registered in initListener.
        switch (v.getId()) {
            case R.id.img_bar_return:
                finish();
                break;
            case R.id.bt_check_version:
                CheckVersion();
                break;
            case R.id.bt_shidu:
                showTipDialog();
                break;
        }
    }

    /**
     * Warning step before the address editor: only the positive button opens showDialog.
     */
    private void showTipDialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("修改IP后会重新打开app，请确保您修改的IP正确");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                showDialog();
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    public void showDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        //通过LayoutInflater来加载一个xml的布局文件作为一个View对象
        View view = getLayoutInflater().inflate(R.layout.layout_edittext, null);
        //设置我们自己定义的布局文件作为弹出框的Content
        builder.setView(view);
        builder.setTitle("修改ip");
        final EditText et = (EditText) view.findViewById(R.id.et_ip);
        et.setText(Url.BASE.substring(8, Url.BASE.length() - 1));
        //随时更新从ip尾部开始显示
        et.setSelection(et.getText().length());
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int position) {
                tvCheckIp.setText("https://" + et.getText().toString() + "/");
                // Saved under BASE_URL and also assigned to Url.BASE, so requests made in this
                // process use the new address at once.
                ShareUtils.saveXML("BASE_URL", tvCheckIp.getText().toString(), MyApplication.getContext());
                Url.BASE = tvCheckIp.getText().toString();
                // Clears the saved login flag and userId, stops JPush, resets the two saved
                // booleans and deletes all stored messages, so data saved for the old server is
                // not kept.
                ShareUtils.saveXML("isLogin","no",CheckVersonActivity.this);
                JPushInterface.stopPush(CheckVersonActivity.this);
                ShareUtils.saveXML("isLogin","",CheckVersonActivity.this);
                ShareUtils.ClearXML("userId",CheckVersonActivity.this);
                ShareUtils.saveBoolean(CheckVersonActivity.this,"zhoubao",false);
                ShareUtils.saveBoolean(CheckVersonActivity.this,"yuebao",false);
                MessageDaoHelper helper=MessageDaoHelper.getInstance(CheckVersonActivity.this);
                helper.deleteAll();
                // The message helper is closed after deleting and before the app is relaunched.
                helper.closeHelper();
                // Relaunches through the package's own launch intent; FLAG_ACTIVITY_CLEAR_TOP
                // removes activities above an existing instance of the launch activity in the
                // task.
                Intent i = getPackageManager()
                        .getLaunchIntentForPackage(getPackageName());
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                MyApplication.finishActivity();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        //最终把dialog显示出来
        builder.create().show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_checkverson;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @InjectView fields through CheckVersonActivity$$ViewInjector after the base
        // class's onCreate; a view id missing from the layout makes findRequiredView fail here.
        ButterKnife.inject(this);

    }

    /**
     * 检查版本更新
     */
    public void CheckVersion() {
        // The fetch runs off the main thread in doInBackground and the comparison runs in
        // onPostExecute. The result parameter goes unused because both steps read the static info
        // field.
        new AsyncTask<String, Void, Object>() {

            @Override
            protected Object doInBackground(String... params) {
                try {
                    // Fetches the update description from download/UpdateCheck.xml under the
                    // current base address.
                    info = VersionManager.getUpdataInfo(Url.BASE + "download/UpdateCheck.xml");
                } catch (Exception e) {
                    // On any failure info is made non-null and its version is set to the sentinel
                    // "GETERROR", which onPostExecute turns into GET_UPDATEINFO_ERROR. An info
                    // object left from an earlier check is reused, with only its version
                    // overwritten.
                    if (info == null) info = new CUPDateInfo();
                    info.SetVersion("GETERROR");
                }
                return info;
            }

            @Override
            protected void onPostExecute(Object result) {
                super.onPostExecute(result);
                try {
                    PackageManager manager = getPackageManager();
                    PackageInfo packageInfo = manager.getPackageInfo(getPackageName(), 0);
                    String version = packageInfo.versionName;
                    // Versions are compared as exact strings against the installed versionName.
                    // Equal means NONEW, the sentinel means the fetch failed, and any other value,
                    // higher or lower, shows the update dialog. For example, installed "1.2" and
                    // server "1.3" gives UPDATE_CLIENT.
                    if(CheckVersonActivity.info.GetVersion().equals(version)){
                        Log.i("kang", "版本相同");
                        Message msg = new Message();
                        msg.what = NONEW;
                        handler.sendMessage(msg);
                    }
                    else if(CheckVersonActivity.info.GetVersion().equals("GETERROR")){
                        Message msg = new Message();
                        msg.what = GET_UPDATEINFO_ERROR;
                        handler.sendMessage(msg);
                    }
                    else{
                        Message msg = new Message();
                        msg.what = UPDATE_CLIENT;
                        handler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    Message msg = new Message();
                    msg.what = DOWN_ERROR;
                    handler.sendMessage(msg);
                }
            }
        }.execute();
    }

    /**
     * Shows the description from the last check; only the positive button starts downLoadApk.
     */
    protected void showUpdateDialog() {
        android.app.AlertDialog.Builder builer = new android.app.AlertDialog.Builder(this);
        builer.setTitle("版本升级");
        builer.setMessage(info.GetDescription());
        builer.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                downLoadApk();
            }
        });
        builer.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        android.app.AlertDialog dialog = builer.create();
        dialog.show();
    }

    /*
     * 从服务器中下载APK
     */
    protected void downLoadApk() {
        // The horizontal progress dialog is passed to VersionManager.getFileFromServer together
        // with the download URL from info.
        final ProgressDialog pg = new ProgressDialog(this);
        pg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pg.setMessage("正在下载更新");
        pg.show();
        new Thread() {
            public void run() {
                try {
                    File file = VersionManager.getFileFromServer(info.GetUrl(), pg);
                    // Waits 3000 ms after the download returns before checking and installing the
                    // file.
                    sleep(3000);
                    // A package whose name or signatures differ from this app is not installed;
                    // the user gets the DOWN_ERROR toast instead.
                    if (!isSignedLikeThisApp(file)) {
                        pg.dismiss();
                        Message msg = new Message();
                        msg.what = DOWN_ERROR;
                        handler.sendMessage(msg);
                        return;
                    }
                    installApk(file);
                    pg.dismiss();
                } catch (Exception e) {
                    pg.dismiss();
                    Message msg = new Message();
                    msg.what = DOWN_ERROR;
                    handler.sendMessage(msg);
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 下载的安装包须与当前应用包名相同且签名一致
     */
    private boolean isSignedLikeThisApp(File file) throws PackageManager.NameNotFoundException {
        // Reads the archive's signatures without installing it. Returns false if the archive
        // cannot be parsed, has no signatures, or names a different package.
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        // This app's own signatures; a NameNotFoundException here propagates to the catch in
        // downLoadApk.
        PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
        if (installed.signatures == null) {
            return false;
        }
        // Compares as sets, so order does not matter, but both sides must hold the same
        // signatures; one extra signature on either side returns false.
        return new HashSet<Signature>(Arrays.asList(archive.signatures))
                .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
    }

    /**
     * 跳转到系统安装页面
     */
    protected void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri contentUri = FileProvider.getUriForFile(this, "com.drarivia.butcher.fileprovider", file);
            // setFlags replaces every flag with NEW_TASK, so the read grant has to be added after
            // it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setType("application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // setType clears any data and setDataAndType then sets both, so this last call fixes
            // the intent's URI and type.
            intent.setDataAndType(
                    Uri.fromFile(file),
                    "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }


}
