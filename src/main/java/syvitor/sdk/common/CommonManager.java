/*
 * Bundles device and app queries and actions behind one object bound to an activity: version,
 * package name, signing-certificate hash, market and web links, vibration, free storage, notch,
 * connectivity, clipboard, exit and battery temperature. Each call works through the stored
 * activity, so that activity must be set at construction and still be alive. Most failures are
 * caught and turned into a default return, such as an empty string, null or 1024. Between calls
 * the object keeps the cached package name and the battery temperature, which the receiver that
 * StartBroadCast registers keeps filling in.
 */
package syvitor.sdk.common;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import syvitor.sdk.util.ClipBoardUtil;
import syvitor.sdk.util.LogUtil;
import syvitor.sdk.util.NotchScreenUtil;
import syvitor.sdk.util.VibratorUtil;

import endless.nightmare.spectre.curse.horror.scary.free.android.cn.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Map;

import org.json.JSONObject;

public class CommonManager {
    private static final String TAG = "CommonManager";
    protected Activity mActivity;
    private String packageName;
    private float temperature;
    private BroadcastReceiver batteryReceiver;
    /**
     * Shared handle that DialogUtil's network timer reads; it must be assigned before that timer
     * runs.
     */
    public static CommonManager Instance;

    public CommonManager(Activity activity) {
        this.mActivity = activity;
    }

    public String GetVersionName() {

        LogUtil.d(TAG, "GetVersionName --- ");

        // Stays the empty string if the package lookup fails.
        String vName = "";
        try {
            PackageInfo info = this.mActivity.getPackageManager().getPackageInfo(this.mActivity.getPackageName(), 0);
            vName = info.versionName;

            LogUtil.d(TAG, "GetVersionName -- versionName: " + vName);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return vName;
    }

    public void Review() {
        LogUtil.d(TAG, "Review --- ");
    }

    public void GotoAPPMarket(String marketPackageName) {

        LogUtil.d(TAG, "OpenAPPMarket --- marketPackageName: " + marketPackageName);

        String packageName = this.mActivity.getPackageName();

        try {
            // Without a package name there is no market page to open, so nothing happens.
            if (TextUtils.isEmpty(packageName)) return;
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPackageName)) {
                intent.setPackage(marketPackageName);
            }
            // If no app can handle the URI, the exception is caught and printed, so the call
            // simply does nothing.
            this.mActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void OpenWebPage(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Unlike GotoAPPMarket, a failure to start the activity here reaches the caller.
        this.mActivity.startActivity(intent);
    }

    public void StartVibrate(long milliseconds) {

        LogUtil.d(TAG, "StartVibrate --- milliseconds: " + milliseconds);

        VibratorUtil.StartVibrate(this.mActivity, milliseconds);
    }

    public void StartVibrate(long[] pattern, int repeat) {

        LogUtil.d(TAG, "StartVibrate --- pattern: " + pattern.length + ", repeat: " + repeat);

        VibratorUtil.StartVibrate(this.mActivity, pattern, repeat);
    }

    public void CancelVibrate() {

        LogUtil.d(TAG, "CancelVibrate ---");

        VibratorUtil.Cancel(this.mActivity);
    }

    public long GetFreeDiskSpace() {
        // This 1024-byte value is returned unchanged when StatFs throws.
        long freeByte = 1024;

        try {
            File path = Environment.getDataDirectory();
            StatFs localStatFs = new StatFs(path.getPath());
            // Measures the data partition, counting only the bytes available to apps.
            freeByte = localStatFs.getAvailableBytes();
        } catch (Throwable localThrowable) {
            LogUtil.d(TAG, "GetFreeDiskSpace: " + localThrowable.getLocalizedMessage());
        }

        return freeByte;
    }

    public boolean GetBangsInfo() {
        boolean isNotch = NotchScreenUtil.Instance.hasNotchScreen();
        LogUtil.d(TAG, "GetBangInfo  ---  isNotch = " + isNotch);

        return isNotch;
    }

    public boolean IsSDKLog() {
        return LogUtil.isDebug;
    }

    public boolean IsNetwork() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network, as in airplane mode, the result stays false; otherwise
        // availability, not a completed connection, decides.
        if (networkInfo != null) {
            connected = networkInfo.isAvailable();
        }

        return connected;
    }

    public void CopyData(String payId) {
        ClipBoardUtil.getInstance().Copy(payId,mActivity);
    }

    /**
     * Casts the application to MyApplication, so the app must use that class; removing the
     * activity is left to it.
     */
    public void ExitGame() {
        ((MyApplication) this.mActivity.getApplication()).RemoveActivity(this.mActivity);
    }

    public String GetSign() {
        PackageInfo pkgInfo;
        byte[] cert = null;
        try {
            // GET_SIGNATURES fills pkgInfo.signatures; only the first signer's certificate is
            // hashed.
            pkgInfo = mActivity.getPackageManager().getPackageInfo(this.mActivity.getPackageName(), PackageManager.GET_SIGNATURES);
            CertificateFactory cf = CertificateFactory.getInstance("x.509");
            byte[] cert1 = pkgInfo.signatures[0].toByteArray();
            InputStream input = new ByteArrayInputStream(cert1);
            X509Certificate c = (X509Certificate) cf.generateCertificate(input);
            // Re-encoding through X509Certificate gives the DER bytes that the MD5 digest covers.
            cert = c.getEncoded();
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(cert);
            byte[] digest = md.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                // Pads each byte below 0x10 with a zero so that every byte gives two hex digits:
                // 0x0a becomes "0a" rather than "a", so the 16-byte digest always yields 32
                // characters.
                if ((digest[i] & 0xff) < 0x10)
                    hexString.append("0");
                hexString.append(Long.toHexString(digest[i] & 0xff));
            }
            String str = hexString.toString();
            Log.i("MD5----------------->", str);
            return str;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so callers must handle null.
        return null;
    }

    public String MapToJson(Map<String, Object> bigData) {

        JSONObject obj = new JSONObject(bigData);

        // toString gives compact JSON with no added whitespace.
        return obj.toString();
    }
    public String GetChannelName() {
        // Always empty; no channel is read.
        return "";
    }

    /**
     * Returns whatever an earlier broadcast stored: onReceive runs later on the main thread, so
     * the first call returns 0. Only the first call registers the receiver, which then keeps the
     * temperature current.
     */
    public float StartBroadCast() {
//首先注册广播接收者，监听电量改变的操作
        if (this.batteryReceiver == null) {
            this.batteryReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent == null) {
                        return;
                    }
                    if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 305 becomes 30.5;
                        // a missing extra gives -1, stored as -0.1.
                        int temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
                        temperature = (float) (temp / 10.0);
                        Log.d("00000000000wendu", temperature + "");
                    }
                }
            };

            IntentFilter filter = new IntentFilter();

            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
            this.mActivity.registerReceiver(this.batteryReceiver, filter);
        }

        LogUtil.d(TAG, "StartBroadCast  ---  temperature = " + temperature);
        return temperature;
    }

    public String GetPackageName() {
        PackageManager pm = mActivity.getPackageManager();
        try {
            PackageInfo pinfo = pm.getPackageInfo(mActivity.getPackageName(), 0);
            // The result is cached in packageName; on lookup failure the earlier cached value,
            // null on the first call, is returned.
            packageName = pinfo.packageName;

            LogUtil.d("SplashActivity-----HideSplash", "自身包名为：" + packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageName;
    }
}
