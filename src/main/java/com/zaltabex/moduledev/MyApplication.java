/*
 * Sets up the application from build constants and passes lifecycle events on to five upload
 * helpers. initNormalSdk copies BuildConfig values into the shared AppConfigInfo and
 * PrivacyConstantsUtils fields and stores a privacy JSON in MMKV. initThirdSdk starts
 * UserModuleInitUtils, crash reporting and BaiZaoYinModuleInitUtil, copies the bundled audio.db on
 * an IO thread, and configures FileDownloader. The open, register and pay hooks each call the same
 * helpers in the same order, and the remaining overrides return build constants to the base class.
 */
package com.zaltabex.moduledev;

import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.GsonUtils;
import com.zaltabex.libbasecoreui.BaseApplication;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.upload.honor.HonorUploadUtils;
import com.zaltabex.libbasecoreui.upload.huawei.HuaweiUploadUtils;
import com.zaltabex.libbasecoreui.upload.oppo.OppoUploadUtils;
import com.zaltabex.libbasecoreui.upload.vivo.VivoUploadUtils;
import com.zaltabex.libbasecoreui.upload.xiaomi.XiaomiUploadUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_user.utils.UserModuleInitUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ijianji.module_baizaoyin.utils.BaiZaoYinModuleInitUtil;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MyApplication extends BaseApplication {
    @Override
    public void initNormalSdk() {
        super.initNormalSdk();
        // initAppInfo and initPrivacy read only BuildConfig, so neither depends on the other
        // having run.
        initAppInfo();
        initPrivacy();
    }

    @Override
    public void initThirdSdk() {
        super.initThirdSdk();
        UserModuleInitUtils.init(this);
        //Bugly崩溃上报
        CrashReport.initCrashReport(getApplicationContext(), AppConfigInfo.BUGLY_APPID, BuildConfig.DEBUG);
        BaiZaoYinModuleInitUtil.init(this);
        // Returns at once; the copy finishes later on an IO thread, so code that opens audio.db
        // right after this call on a first start may not find it yet.
        initSQL();

        // Both timeouts are 15_000 ms, that is 15 seconds, for downloads made through this URL
        // connection; the settings take effect only at commit().
        FileDownloader.setupOnApplicationOnCreate(this)
                .connectionCreator(new FileDownloadUrlConnection
                        .Creator(new FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15_000) // set connection timeout.
                        .readTimeout(15_000) // set read timeout.
                ))
                .commit();
    }

    private void initSQL(){
        // Asset reads and file writes run on Schedulers.io(), which keeps them off the main
        // thread; results are delivered back on the main thread.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                InputStream is = null;
                OutputStream os = null;
                try {
                    is = getAssets().open("audio.db");
                    // getDatabasePath only builds the path and does not create anything, which is
                    // why the parent directory is created before writing.
                    File file = getDatabasePath("audio.db");
                    // 判断文件是否存在，不存在则创建文件
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                        // Copied under another name and renamed once whole, so a copy that fails or
                        // is killed partway leaves no audio.db, and the next start copies again.
                        File part = new File(file.getPath() + ".part");
                        os = new FileOutputStream(part);
                        byte[] b = new byte[1024];
                        int len = 0;
                        // read returns -1 at end of stream and only the bytes read are written, so
                        // a 2500-byte asset goes out as chunks of 1024, 1024 and 452 bytes.
                        while ((len = is.read(b)) > 0) {
                            os.write(b, 0, len);
                        }
                        // The output is closed before the rename so that every byte is in the file
                        // before it takes the final name.
                        os.close();
                        if (!part.renameTo(file)) {
                            throw new IOException("audio.db was copied but not renamed");
                        }
                    }
                    // true is emitted whether the file was copied just now or was already present,
                    // so the observer cannot tell the two cases apart.
                    e.onNext(true);
                } catch (Exception exception) {
                    // Any failure, including the rename check above, goes to onError below, and
                    // startup carries on without the database.
                    e.onError(exception);
                } finally {
                    if (os != null) {
                        os.flush();
                        os.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only failures are logged; a successful copy produces no output.
                        Log.e("MyApplication", "Copying audio.db failed", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    private void initAppInfo() {
        AppConfigInfo.APPLICATION_ID = BuildConfig.APPLICATION_ID;
        AppConfigInfo.APP_COMPANY = BuildConfig.COMPANY_NAME;
        AppConfigInfo.APP_DEBUG = BuildConfig.DEBUG;
        AppConfigInfo.APP_NAME = BuildConfig.APP_NAME;
        AppConfigInfo.CHANNEL = BuildConfig.FLAVOR;
        AppConfigInfo.VERSION_CODE = BuildConfig.VERSION_CODE;
        AppConfigInfo.ALI_LOGIN_KEY = BuildConfig.ALI_LOGIN_KEY;
        AppConfigInfo.WECHAT_APP_ID = BuildConfig.WX_APP_ID;
        AppConfigInfo.WECHAT_APP_SECRET = BuildConfig.WX_APP_SECRET;
        AppConfigInfo.BASE_DEBUG_URL = "https://" + BuildConfig.HTTP_HOST + "/api/v1_test/";
        AppConfigInfo.BASE_RELEASE_URL = "https://" + BuildConfig.HTTP_HOST + "/api/v1/";
        AppConfigInfo.HTTP_HOST = BuildConfig.HTTP_HOST;
        // Both agreement screens are turned off, and the subscription agreement URL is left empty.
        AppConfigInfo.isShowBuyAgreement = false;
        AppConfigInfo.isShowSubscribeAgreement = false;
        AppConfigInfo.SUBSCRIBE_AGREEMENT_URL = "";
        AppConfigInfo.PRIVACY_URL = BuildConfig.PRIVACY_URL;
        AppConfigInfo.BUGLY_APPID = BuildConfig.BUGLY_APPID;
        AppConfigInfo.offline = BuildConfig.offline;
    }

    private void initPrivacy() {
        PrivacyConstantsUtils.appName = BuildConfig.APP_NAME;
        PrivacyConstantsUtils.companyName = BuildConfig.COMPANY_NAME;
        PrivacyConstantsUtils.vipContent = BuildConfig.VIP_CONTENT;
        PrivacyConstantsUtils.vipDesc = BuildConfig.VIP_BUY_DESC;
        PrivacyConstantsUtils.applicationId = BuildConfig.APPLICATION_ID;
        PrivacyConstantsUtils.channelId = BuildConfig.MARKET_ID;
        // Two JSON arrays are spliced into an object as text; with SDK_DATA "[]" this gives
        // {"permissionDescription":[...], "policyList":[]}.
        String result = "{\"permissionDescription\":" + BuildConfig.PERMISSION_DATA + ", \"policyList\":" + BuildConfig.SDK_DATA + "}";
        // Parsing checks the spliced text. Gson throws JsonSyntaxException on malformed input, and
        // that exception would leave initNormalSdk.
        JsonObject resultJson = new JsonParser().parse(result).getAsJsonObject();
        // The object is written back out through GsonUtils and stored under WEB_PRIVACY_DATA,
        // replacing the stored value on every start.
        MmkvUtils.save("WEB_PRIVACY_DATA", GsonUtils.toJson(resultJson));

        // LOGIN_OUT is set to true again on each start, whatever value was stored before.
        MmkvUtils.save("LOGIN_OUT", true);

    }

    @Override
    public void onOpen() {
        // Each helper receives the application as its context. The calls run one after another, so
        // an exception thrown in one skips the helpers after it.
        OppoUploadUtils.getInstance().openAction(this);
        XiaomiUploadUtils.getInstance().openAction(this);
        VivoUploadUtils.getInstance().openAction(this);
        HonorUploadUtils.getInstance().openAction(this);
        HuaweiUploadUtils.getInstance().openAction(this);
    }

    @Override
    public void onRegister() {
        // Uses the same helper order as onOpen and onPay, and the same rule applies: one throwing
        // call skips the rest.
        OppoUploadUtils.getInstance().registerAction(this);
        XiaomiUploadUtils.getInstance().registerAction(this);
        VivoUploadUtils.getInstance().registerAction(this);
        HonorUploadUtils.getInstance().registerAction(this);
        HuaweiUploadUtils.getInstance().registerAction(this);
    }

    @Override
    public boolean appIsDebug() {
        // Answers from the build constant, so the result is fixed when the app is built and never
        // changes at runtime.
        return BuildConfig.DEBUG;
    }

    @Override
    public String getChannel() {
        return BuildConfig.FLAVOR;
    }

    @Override
    public String getHttpHost() {
        return BuildConfig.HTTP_HOST;
    }

    /**
     * Returning MODE_NIGHT_NO keeps the app in light mode, whatever the system setting is.
     */
    @Override
    public int getDayNightMode() {
        // Always light, whatever the system setting.
        return AppCompatDelegate.MODE_NIGHT_NO;
    }

    @Override
    public void onPay(double money) {
        // The same money value is passed unchanged to each of the five helpers.
        OppoUploadUtils.getInstance().payAction(this, money);
        XiaomiUploadUtils.getInstance().payAction(this, money);
        VivoUploadUtils.getInstance().payAction(this, money);
        HonorUploadUtils.getInstance().payAction(this, money);
        HuaweiUploadUtils.getInstance().payAction(this, money);
    }
}
