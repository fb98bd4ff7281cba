/*
 * Wraps the YFAntiaddiction library. InitAntiAddiction must run first: it stores the activity used
 * by the dialog and user-type calls, and it registers a listener. That listener logs login and
 * check events, shows a toast on a login error, and passes status code 0 to
 * AntiAddictionUACommunication. The other methods forward straight to the library, except
 * GetUserType, which caches the library's answer in shared preferences.
 */
package syvitor.sdk.antiaddiction;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import syvitor.sdk.util.LogUtil;

import com.fineboost.antiaddiction.Listener;
import com.fineboost.antiaddiction.YFAntiaddiction;
import com.fineboost.utils.LogUtils;

public class AntiAddictionController extends AntiAddictionControllerBase {
    private String TAG = "AntiAddictionController";
    private Activity mActivity;

    @Override
    public void InitAntiAddiction(Activity activity) {
        super.InitAntiAddiction(activity);

        mActivity = activity;
        // The library's logger follows the same debug flag as the app's LogUtil.
        LogUtils.setDebug(LogUtil.isDebug);
        String appId = "YOUR_APP_ID";
        // Only loginError and loginStatus do more than log; the exit and privacy-dialog callbacks
        // are empty.
        YFAntiaddiction.init(mActivity, appId, new Listener() {
            @Override
            public void loginSuccess(String uid) {
                LogUtil.d(TAG, "loginSuccess --- userId = " + uid);
            }

            @Override
            public void loginError(String msg, int errorCode) {
                LogUtil.d(TAG, "loginError --- msg = " + msg + ", errorCode = " + errorCode);
                // runOnUiThread posts the toast to the activity's main thread, whichever thread
                // the callback runs on.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mActivity, "身份信息输入错误！请重新输入", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void loginStatus(int loginStatusCode) {
                LogUtil.d(TAG, "loginStatus --- loginStatusCode = " + loginStatusCode);

                // Only code 0 is forwarded, as the string "0"; every other status code is only
                // logged.
                if (loginStatusCode == 0) {
                    AntiAddictionUACommunication.AntiAddictionVerifiedCallBackState("" + loginStatusCode);
                }
            }

            @Override
            public void loginOut() {
                LogUtil.d(TAG, "loginOut");
            }

            @Override
            public void checkSuccess(boolean isAble) {
                LogUtil.d(TAG, "checkSuccess --- isAble = " + isAble);
            }

            @Override
            public void checkError(String msg) {
                LogUtil.d(TAG, "checkError --- msg = " + msg);
            }

            @Override
            public void exit() {

            }

            @Override
            public void privacyDialogClose() {

            }

            @Override
            public void privacyDialogAgree() {

            }

            @Override
            public void privacyDialogDisagree() {

            }

            @Override
            public void privacyDialogShoweRsult(boolean b) {

            }

            @Override
            public void privacyDialogShowError(String s, int i) {

            }
        });
    }

    @Override
    public void ShowRealNameDialog() {
        super.ShowRealNameDialog();
        // Uses the activity stored by InitAntiAddiction, so init must come first.
        YFAntiaddiction.showRealNameDialog(mActivity);
    }

    @Override
    public void LoginOut() {
        super.LoginOut();
        YFAntiaddiction.loginOut();
    }

    @Override
    public boolean IsRegistered() {
        boolean isRegistered = YFAntiaddiction.isRegistered();
        LogUtil.d(TAG, "IsRegistered --- isRegistered = " + isRegistered);
        return isRegistered;
    }

    @Override
    public int GetUserType() {
        // Only logged; it plays no part in the result.
        int userType0 = -2;
        LogUtil.d(TAG, "GetUserType --- userType0 = " + userType0);
        //获取SharedPreferences对象
        SharedPreferences sharedPre = mActivity.getSharedPreferences("userTypeInfo", Activity.MODE_PRIVATE);

        // -1 means nothing is cached yet. Once a value is stored, later calls return it and do not
        // query the library again.
        int userType = sharedPre.getInt("userTypeInfo", -1);
        if (userType == -1) {
            // If the library itself returns -1, that value is stored but still reads as uncached,
            // so the next call asks the library again.
            userType = YFAntiaddiction.getUserType();

            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so an immediate second call reads the cached value.
            SharedPreferences.Editor editor = sharedPre.edit();

            //存入int类型的数据
            editor.putInt("userTypeInfo", userType);
            //提交当前数据
            editor.apply();
        }

        LogUtil.d(TAG, "GetUserType --- userType1 = " + userType);

        return userType;
    }

    @Override
    public int GetLastTimeUserType() {
        // Not cached, unlike GetUserType; each call queries the library.
        int lastTimeUserType = YFAntiaddiction.getLastTimeUserType();
        LogUtil.d(TAG, "GetLastTimeUserType --- lastTimeUserType = " + lastTimeUserType);
        return lastTimeUserType;
    }

    //退出游戏
    @Override
    public void ExitApp() {
        // Forwards to the library only; mActivity and the cached user type stay as they are.
        YFAntiaddiction.exitApp();
    }
}
