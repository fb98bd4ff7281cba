/*
 * Builds a styled dialog from a given layout: the Builder inflates the layout into a new dialog at
 * construction, then looks up title, message and two button views by id and wires text and click
 * handlers onto them. initView must run before setTitle, setMessage or the listener setters, which
 * otherwise skip their work silently. create returns the same dialog the builder keeps editing.
 */
package syvitor.sdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import endless.nightmare.spectre.curse.horror.scary.free.android.cn.R;

public class MyDialog extends Dialog {
    public MyDialog(Context context) {
        super(context);
    }

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected MyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private MyDialog mDialog;
        private View mView;

        private TextView tv_title;
        private TextView tv_message;
        private Button btn_cancel;
        private Button btn_confirm;

        public Builder(Context context, int layoutId) {
            // Uses the custom_dialog theme; the layout fills the dialog's width and wraps its
            // height.
            mDialog = new MyDialog(context, R.style.custom_dialog);
            mView = LayoutInflater.from(context).inflate(layoutId, null, false);
            mDialog.addContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder initView(int titleId, int messageId, int cancelId, int confirmId) {
            tv_title = mView.findViewById(titleId);
            // messageId must match a view in the layout, since tv_message is used below without a
            // null check.
            tv_message = mView.findViewById(messageId);
            btn_cancel = mView.findViewById(cancelId);
            btn_confirm = mView.findViewById(confirmId);

            // Makes links in the message clickable.
            tv_message.setMovementMethod(LinkMovementMethod.getInstance());
            // Only text that the layout already holds as a Spannable is underlined; plain strings
            // are left as they are, and text set later through setMessage gets no span.
            if (tv_message.getText() instanceof Spannable) {
                Spannable message = (Spannable) tv_message.getText();
                //使用自定义的span对象设置给文字
                message.setSpan(new MyUnderlineSpan(), 0, message.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            return this;
        }

        public Builder setTitle(String title) {
            if (tv_title != null) {
                tv_title.setText(title);
            }
            return this;
        }

        public Builder setMessage(String message) {
            if (tv_message != null) {
                tv_message.setText(message);
            }
            return this;
        }

        public Builder setOnCancelListener(View.OnClickListener listener) {
            if (btn_cancel != null) {
                btn_cancel.setOnClickListener(listener);
            }
            return this;
        }

        public Builder setOnConfirmListener(View.OnClickListener listener) {
            if (btn_confirm != null) {
                btn_confirm.setOnClickListener(listener);
            }
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return this;
        }

        public MyDialog create(){
            // Returns the builder's single dialog, not a copy, so calling it twice gives the same
            // object.
            return mDialog;
        }
    }
}
