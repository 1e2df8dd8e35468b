// Stand-in for DeepLinkDispatch's base Utils (5.2-5.3 API, not served by the registry).
package com.airbnb.deeplinkdispatch.base;

import java.nio.charset.StandardCharsets;

public final class Utils {

    private Utils() {
    }

    /** The match index is stored as strings, one char a byte; joins them back into bytes. */
    public static byte[] readMatchIndexFromStrings(String[] strings) {
        StringBuilder joined = new StringBuilder();
        for (String s : strings) {
            joined.append(s);
        }
        return joined.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
