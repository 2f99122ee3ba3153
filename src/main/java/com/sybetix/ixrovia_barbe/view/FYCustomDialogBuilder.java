/*
 * Builds a dialog from a layout chosen by the caller and places it at the top, center or bottom of
 * the screen according to the TOP, CENTER and BOTTOM constants. createDialog applies the
 * Custom_Dialog style, clears the title, lightly dims the background, stops outside touches from
 * closing it, and stores the instance in a static field before returning it.
 */
package com.sybetix.ixrovia_barbe.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.ixrovia.sybetix_barbe.R;

/**
 * 自定义 Dialog
 */
public class FYCustomDialogBuilder extends Dialog implements View.OnClickListener {

    private static Context Context;
    public static final int TOP = 0;
    public static final int CENTER = 1;
    public static final int BOTTOM = 2;

    /**
     * Overwritten by each createDialog call, so it refers to the most recently built dialog.
     */
    private static FYCustomDialogBuilder QustomDialogBuilder = null;


    public FYCustomDialogBuilder(Context context) {
        super(context);
        this.Context = context;

    }

    public FYCustomDialogBuilder(Context context, int theme) {
        super(context, theme);

    }

    /*
     * 创建Dialog控件
      * @param context 上下文件
     * @param layout 加载布局xml文件
     * @param gravity 位置
     */

    static public FYCustomDialogBuilder createDialog(Context context, int layout, int gravity) {
        QustomDialogBuilder = new FYCustomDialogBuilder(context, R.style.Custom_Dialog);
        QustomDialogBuilder.setContentView(layout);
        // Sets an empty window title.
        QustomDialogBuilder.setTitle("");
        // A gravity outside 0 to 2 matches no case and keeps the window's default gravity;
        // createDialog(ctx, layout, BOTTOM) anchors the dialog to the bottom edge.
        switch (gravity) {
            case TOP:
                QustomDialogBuilder.getWindow().getAttributes().gravity=Gravity.TOP;
                break;
            case CENTER:
                QustomDialogBuilder.getWindow().getAttributes().gravity=Gravity.CENTER;
                break;
            case BOTTOM:
                QustomDialogBuilder.getWindow().getAttributes().gravity=Gravity.BOTTOM;
                break;
        }
        /* 获取Window的LayoutParams */
        android.view.WindowManager.LayoutParams lp = QustomDialogBuilder.getWindow().getAttributes();
        // A dim of 0.2 lightly darkens the screen behind the dialog.
        lp.dimAmount=0.2f;
        QustomDialogBuilder.getWindow().setAttributes(lp);
        // Only outside touches are blocked; the cancelable flag is left as it was, so the back key
        // can still close the dialog.
        QustomDialogBuilder.setCanceledOnTouchOutside(false);
        return QustomDialogBuilder;
    }

    @Override
    public void onClick(View v) {

    }
}
