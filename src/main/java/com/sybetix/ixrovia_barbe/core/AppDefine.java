package com.sybetix.ixrovia_barbe.core;

public final class AppDefine {
	public static final String kApiDomain=System.getProperty("barber.api.domain", "barber-test.example/api");
}
