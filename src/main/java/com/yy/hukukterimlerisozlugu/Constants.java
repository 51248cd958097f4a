/*
 * Holds the shared text for the about dialog, which MainActivity prefixes with a version line at
 * startup, a not-found message and the store link.
 */
package com.yy.hukukterimlerisozlugu;

public class Constants {

	public static String HAKKINDA = "Ornek Gelistirici \n" +
			"iletisim@example.com \n" +
			"www.gelistirici.example";
	public static final String NOT_FOUND = "Üzgünüm! Bu harfle başlayan terim bulunamadı.";

    public static final String MARKET_REDIRECT = "https://play.google.com/store/apps/developer?id=exampledeveloper";
}
