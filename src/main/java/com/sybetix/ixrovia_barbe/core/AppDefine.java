/*
 * Server host and base path constant, read once when the class loads.
 */
package com.sybetix.ixrovia_barbe.core;

public final class AppDefine {
	/** 服务器地址, 系统属性 barber.api.domain 可改 */
	public static final String kApiDomain=System.getProperty("barber.api.domain", "barber-test.example/api");
}
