/*
 * Holds one shared, lazily created instance whose public app id and secret fields callers set and
 * read directly.
 */
package cn.beecloud;

/**
 * 支付所需的应用 ID 与密钥, 由接入方设置
 */
public class BCCache {
	private static BCCache instance = null;

	public String appId;
	public String appSecret;

	/**
	 * synchronized, so two first calls at once still create only one instance.
	 */
	public static synchronized BCCache getInstance() {
		if (instance == null) {
			instance = new BCCache();
		}
		return instance;
	}
}
