/*
 * Shows a dialog with a title and OK and cancel buttons, built through the static createDialog.
 * createDialog stores the new dialog in a static field, sets its layout, and then calls init,
 * which looks up the views through that static field. OK and cancel clicks go to the public
 * callback when one is set; neither handler dismisses the dialog. onDestory clears the static
 * reference.
 */
package com.sybetix.ixrovia_barbe.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixrovia.sybetix_barbe.R;

/**
 * 自定义Alert 提示框 
 * 
 */
public class AlertDialog extends Dialog {


    /**
     * Static, so each constructor call overwrites it with the newest dialog's context.
     */
    private static Context Context;
    public IONDailogClick callback;
    public static final int TOP = 0;
    public static final int CENTER = 1;
    public static final int BOTTOM = 2;
    /**
     * Holds the dialog from the most recent createDialog call; init reads its views through this
     * field.
     */
    private static AlertDialog QustomDialogBuilder = null;
    private Button ok;
    private Button canle;
    public TextView mtitle;

    public AlertDialog(Context context) {
        super(context);
        this.Context = context;
    }

    public AlertDialog(Context context, int theme) {
        super(context, theme);
        this.Context = context;

    }

    // 初始化
    private void init() {
        // Within createDialog, QustomDialogBuilder and this are the same object.
        mtitle= (TextView) QustomDialogBuilder.findViewById(R.id.tv_alertdailog_title);
        ok = (Button)QustomDialogBuilder.findViewById(R.id.bt_alert_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback!=null){
                    callback.OnOkClick();
                }
            }
        });
        canle = (Button)QustomDialogBuilder.findViewById(R.id.bt_alert_cencel);
        canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback!=null){
                    callback.OnCancelClick();
                }
            }
        });
    }

    /*
     * 创建Dialog控件
      * @param context 上下文件
     */

    static public AlertDialog createDialog(Context context) {
        QustomDialogBuilder = new AlertDialog(context, R.style.Alert_Dialog);
        // The content view must be set before init, or the findViewById calls in init have nothing
        // to find.
        QustomDialogBuilder.setContentView(R.layout.alertdailog);
        QustomDialogBuilder.init();
        QustomDialogBuilder.setCanceledOnTouchOutside(false);
        QustomDialogBuilder.getWindow().getAttributes().gravity= Gravity.CENTER;
        /* 获取Window的LayoutParams */
        android.view.WindowManager.LayoutParams lp = QustomDialogBuilder.getWindow().getAttributes();
        // A dim amount of 0.2 on the 0 (no dim) to 1 (black) scale only lightly darkens what lies
        // behind the dialog.
        lp.dimAmount=0.2f;
        QustomDialogBuilder.getWindow().setAttributes(lp);
        QustomDialogBuilder.setCanceledOnTouchOutside(false);
        return QustomDialogBuilder;
    }

    public void onDestory(){
        // Clears only the static reference; the dialog itself is not dismissed.
        QustomDialogBuilder=null;
    }

    public void setTitle(String str){
        // This String overload is chosen over Dialog.setTitle(CharSequence) for String arguments,
        // and it writes to the layout's title view rather than the window title.
        mtitle.setText(str);
    }

    public interface IONDailogClick{
        public abstract void OnOkClick();
        public abstract void OnCancelClick();
    }

}
