/*
 * An ad listener whose callbacks do nothing except onAdClosed, which prints one line to standard
 * output. The constructor stores the given context in mContext, and no shown callback reads it.
 */
package com.garderen.dialcallerphotoedit;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {
	   private Context mContext;

	   public ToastAdListener(Context context) {
	      this.mContext = context;
	   }

	   @Override
	   public void onAdLoaded() {

	   }

	   @Override
	   public void onAdFailedToLoad(int errorCode) {

	   }

	   @Override
	   public void onAdOpened() {
	      
	     
	   }

	   @Override
	   public void onAdClosed() {
	      
	      System.out.println("ads colsed from "+"toastAdListener");
	   }

	   @Override
	   public void onAdLeftApplication() {
	      
	   }
	}
