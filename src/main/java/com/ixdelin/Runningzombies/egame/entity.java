/*
 * Holds one product's name and price text, as built by myCom.putMap from lists separated by ';'.
 * Only the name and price have constructors and accessors, and the other fields are never assigned
 * in this class.
 */
package com.ixdelin.Runningzombies.egame;

/**
   @ClassName: 	entity
 * @Description:消耗数据实体
 */
public class entity {
	/** 商品名称*/
	private String goodNames;
	/**话费价格*/
	private String otherPrice;
	/**	移动标识*/
	private String ydPaycode;
	private String ltPaycode;
	private String ues;
	/**	瓜瓜标识*/
	private String guPrices;
	/**	广告标识*/
	private String admPrices;
	/** 友盟标识*/
	private String umengPrices;
	
	protected entity(){
		
	}

	protected entity(String goodNames, String otherPrice) {
		super();
		this.goodNames = goodNames;
		this.otherPrice = otherPrice;
	}

	protected String getGoodNames() {
		return goodNames;
	}

	protected void setGoodNames(String goodNames) {
		this.goodNames = goodNames;
	}

	protected String getOtherPrice() {
		return otherPrice;
	}

	protected void setOtherPrice(String otherPrice) {
		this.otherPrice = otherPrice;
	}
	
	
}
