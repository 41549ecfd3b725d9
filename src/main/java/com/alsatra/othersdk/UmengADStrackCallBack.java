package com.alsatra.othersdk;

/**
 * Reports one ad event to analytics.
 */
public interface UmengADStrackCallBack {
	void ADEvent(String event, String key, String value);
}
