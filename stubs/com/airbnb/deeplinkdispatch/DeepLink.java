// Stand-in for DeepLinkDispatch's @DeepLink (com.airbnb:deeplinkdispatch 5.2-5.3, not served by
// the registry): the URI templates an activity answers to.
package com.airbnb.deeplinkdispatch;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface DeepLink {
    /** The extra that tells a started activity it was opened by a link. */
    String IS_DEEP_LINK = "is_deep_link_flag";

    String[] value();
}
