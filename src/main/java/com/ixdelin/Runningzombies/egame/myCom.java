/*
 * Builds static product lookup tables from configuration strings read through PhoneUtils. getValue
 * turns missing or empty values into null. putMap splits four lists separated by ';' and pairs
 * them by index, filling maps that are created once and reused, so repeated calls overwrite
 * matching keys and keep older ones.
 */
package com.ixdelin.Runningzombies.egame;

import android.content.Context;
import android.util.Log;

import com.alsatra.gusdk.PhoneUtils;

import java.util.HashMap;

/**
 * @ClassName: myCom
 * @Description:公共类
 * 
 */
public class myCom {
	/** 业务码对应商品信息*/
	protected static HashMap<String, entity> OurMap;
	protected static HashMap<String, String> productNameMap;
	protected static HashMap<String, String> companyNameMap;
	
	/**
	 * @ClassName: getValue
	 * @Description:获取瓜瓜后台对应活动配置，如果配置为空，返回null
	 * @param key 活动
	 */
	protected static String getValue(Context context,String key){
		// After fanhui, the result is either a non-empty string or null, so the check below
		// repeats the same test.
		String value = fanhui(PhoneUtils.getStrValue(context, key));
		if(value==null||value.equals("")){
				value=null;
		}
		
		return value;
	}
	
	
	protected static String fanhui(String value){
		if(value==null||value.equals("")){
			Log.i("cfglog", "GuDaWord value Name is null");
			value=null;
		}
		return value;
	}
	/**
	 * @ClassName: putMap
	 * @Description:将商品信息封装成Map
	 */
	protected static void putMap(Context context){
		/** 瓜瓜标识 Money*/
		String[] pays = getValue(context,"payId").split(";");
		/**商品名称goodName*/
		String[] goodsNames = getValue(context,"goodsName").split(";");
		/**	业务名称productName*/
		String[] productNames = getValue(context,"productName").split(";");
		/**话费价格rmbMoney*/
		String[] otherPrices = getValue(context,"otherPrice").split(";");
		// A missing key makes getValue return null, and the split call above then throws
		// NullPointerException before any map exists.
		if(OurMap==null){
			OurMap = new HashMap<String, entity>();
		}
		if(productNameMap==null){
			productNameMap =new HashMap<String, String>();
		}
		if(companyNameMap==null){
			companyNameMap = new HashMap<String, String>();
		}
		
		// productName needs at least three entries, or index 2 throws
		// ArrayIndexOutOfBoundsException.
		productNameMap.put("1",productNames[0]);
		productNameMap.put("2",productNames[1]);
		productNameMap.put("3",productNames[2]);
		
		// Pairs the lists by index. With payId "a;b" and goodsName "x;y", key "b" maps to an
		// entity named "y". A shorter goodsName or otherPrice list throws
		// ArrayIndexOutOfBoundsException, and a duplicate payId keeps only the last pairing.
		for(int i=0;i<pays.length;i++){
			OurMap.put(pays[i], new entity(goodsNames[i],otherPrices[i]));
		}
	}
	
	

}
