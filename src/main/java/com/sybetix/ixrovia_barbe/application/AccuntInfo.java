/*
 * Lazy singleton that keeps the Context from its first getInstance call; later calls return the
 * same instance and ignore their Context.
 */
package com.sybetix.ixrovia_barbe.application;

import android.content.Context;

public class AccuntInfo {
    private static AccuntInfo accuntinfo = null;
    private Context mContext;
    public static AccuntInfo getInstance(Context c){
        if (accuntinfo == null)
        {
            accuntinfo = new AccuntInfo(c);
        }
        return accuntinfo;
    }

    private AccuntInfo(Context c){
        mContext = c;
    }


}
