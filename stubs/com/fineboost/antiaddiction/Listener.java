/* Stand-in for the real-name sign-in service: the events it reports to the game. */
package com.fineboost.antiaddiction;

public interface Listener {
    void loginSuccess(String uid);

    void loginError(String msg, int errorCode);

    void loginStatus(int loginStatusCode);

    void loginOut();

    void checkSuccess(boolean isAble);

    void checkError(String msg);

    void exit();

    void privacyDialogClose();

    void privacyDialogAgree();

    void privacyDialogDisagree();

    void privacyDialogShoweRsult(boolean b);

    void privacyDialogShowError(String s, int i);
}
