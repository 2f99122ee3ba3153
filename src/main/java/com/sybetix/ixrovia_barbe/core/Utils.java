/*
 * Time and URL helpers. getCurrentTime formats the current time with a caller's pattern.
 * imgQRUrlFromet builds a signed QR image URL with the same timestamp and sj_sign scheme as
 * AppHttpClient.get. The two timestamp methods return epoch-second strings for this month, last
 * month and today, all in the device's default time zone.
 */
package com.sybetix.ixrovia_barbe.core;

import android.content.Context;
import android.support.util.D;
import android.support.util.MD5String;
import android.support.util.UDID;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Utils {

	public static String getCurrentTime(String f) {
		Date d = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat(f, Locale.getDefault());
		String currTime = sdf.format(d);
		return currTime;
	}

	public static String getCurrentTime() {
		// This default pattern puts two spaces between date and time.
		return getCurrentTime("yyyy-MM-dd  HH:mm:ss");
	}


	public static String imgQRUrlFromet(Context mContext,String qr_code){
		final String PRIVATE_KEY="YOUR_SIGNING_KEY";
		String path = "http://" + AppDefine.kApiDomain + String.format("/barber/get_qr_code?qrcode=%s",qr_code);
		String str_timestamp = String.valueOf(Calendar.getInstance().getTime().getTime());
		String timestamp = str_timestamp.substring(0, 10);
		// The path already holds ?qrcode=, so the timestamp always joins with &.
		path = path + "&timestamp="+timestamp;
		String udid = UDID.getInstance(mContext).getUDID();
		D.log("udid is " + udid);
		// As in AppHttpClient.get, signing starts at the first /api, which leaves out scheme and
		// host.
		String pathStr = path.substring(path.indexOf("/api"));
		D.log(pathStr);
		String sj_sign = "&sj_sign="+MD5String.MD5Encoding(udid+PRIVATE_KEY+pathStr);
		return path + sj_sign;
	}

    /**
     * Returns [start of this month, now, start of last month], each as the leading 10 digits of
     * the millisecond time.
     */
    public static String[] getPerformenceTimeStamp(){
		String[] timeStamp = new String[3];
		int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
		// Calendar.MONTH counts from zero, so its raw value is last month's number counted from
		// one; in January it is 0.
		int last_month = Calendar.getInstance().get(Calendar.MONTH);
		String this_month="";
		String this_last_month="";
		if(month < 10){
			this_month = "0" + month;
			// In January this gives month 00, which lenient SimpleDateFormat parsing rolls back to
			// December of the previous year.
			this_last_month = "0" + last_month;
		} else
		{
			this_month = month + "";
			this_last_month = last_month + "";
		}
		int year = Calendar.getInstance().get(Calendar.YEAR);
		Calendar c=Calendar.getInstance();
		SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date_this_month = null;
		Date date_last_month = null;
		try {
			date_this_month = simpleDateFormat.parse(year + "-" + this_month + "-" + 1 + " 00:00:00");
			date_last_month = simpleDateFormat.parse(year + "-" + this_last_month + "-" + 1 + " 00:00:00");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		long Day_one_of_this_month_mill = date_this_month.getTime();
		String temp_this_month=String.valueOf(Day_one_of_this_month_mill);
		// A 13-digit millisecond count cut to 10 digits gives seconds, for example 1234567890123
		// becomes 1234567890.
		String Day_one_of_this_month=temp_this_month.substring(0,10);

		long Today_of_this_month_mill = c.getTimeInMillis();
		String temp_Today_of_this_month=String.valueOf(Today_of_this_month_mill);
		String Today_of_this_month=temp_Today_of_this_month.substring(0,10);

		long Day_one_of_Post_month_mill = date_last_month.getTime();
        String temp_last_month=String.valueOf(Day_one_of_Post_month_mill);
		String Day_one_of_Post_month=temp_last_month.substring(0,10);

		timeStamp[0] = Day_one_of_this_month;
		timeStamp[1] = Today_of_this_month;
		timeStamp[2] = Day_one_of_Post_month;
		return timeStamp;
	}
	/**
	 * Returns [local midnight of today, now] as 10-digit second strings.
	 */
	public static String[] getIncomeTimeStamp(){


		int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
		int year = Calendar.getInstance().get(Calendar.YEAR);
		int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		//获取当天0点
		SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date_this_day = null;
		try {
			// Month and day are not zero-padded here; the MM and dd fields still parse single
			// digits such as 3.
			date_this_day = simpleDateFormat.parse(year + "-" + month + "-" + day + " 00:00:00");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		long Day_one_of_this_month_mill = date_this_day.getTime();
		String temp_this_day=String.valueOf(Day_one_of_this_month_mill);
		String Day_one_of_this_month=temp_this_day.substring(0,10);
		//获取当前时间戳
		long Today_of_this_month_mill = Calendar.getInstance().getTimeInMillis();
		String temp_Today_of_this_month=String.valueOf(Today_of_this_month_mill);
		String Today_of_this_month=temp_Today_of_this_month.substring(0,10);

		String[] timeStamp = new String[2];
		timeStamp[0] = Day_one_of_this_month;
		timeStamp[1] = Today_of_this_month;
		return timeStamp;
	}
}
