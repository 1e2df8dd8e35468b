// Stand-in for DeepLinkDispatch's DeepLinkEntry (5.2-5.3 API, not served by the registry): one URI
// template such as "scheme://host/{param}" and the activity it opens (type and method
// are not read: every entry here opens an activity class).
package com.airbnb.deeplinkdispatch;

public final class DeepLinkEntry {

    public enum Type { CLASS, METHOD }

    private final String uriTemplate;
    private final Class<?> activityClass;

    public DeepLinkEntry(String uriTemplate, Type type, Class<?> activityClass, String method) {
        this.uriTemplate = uriTemplate;
        this.activityClass = activityClass;
    }

    public String getUriTemplate() {
        return uriTemplate;
    }

    public Class<?> getActivityClass() {
        return activityClass;
    }
}
