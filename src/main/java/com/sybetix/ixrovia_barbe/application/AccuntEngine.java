/*
 * Holds one AccountInfo for the whole process. getInstance builds the single engine on its first
 * call and keeps that Context. getAccountInfo creates an empty AccountInfo on first use, and
 * createAccountInfo replaces it but ignores null.
 */
package com.sybetix.ixrovia_barbe.application;

import android.content.Context;

import com.sybetix.ixrovia_barbe.data.AccountInfo;

public class AccuntEngine {
    private static AccuntEngine accuntengine = null;
    private Context mContext;
    private AccountInfo accountInfo = null;
    private AccuntEngine(Context c){
        mContext = c;
    }
    public static AccuntEngine getInstance(Context c){
        if (accuntengine == null)
        {
            accuntengine = new AccuntEngine(c);
        }
        return accuntengine;
    }
    public AccountInfo getAccountInfo(){
        if (accountInfo == null){
            accountInfo = new AccountInfo();
        }
        return accountInfo;
    }
    public void createAccountInfo(AccountInfo ai) {
        if(ai != null)
            accountInfo = ai;
    }



}
