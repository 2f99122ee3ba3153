package com.sybetix.ixrovia_barbe.core;

public final class AppDefine {
	public static final String kApiDomain="barber-test.example/api";
}
