// Stand-in for DeepLinkDispatch's BaseDeepLinkDelegate (5.2-5.3 API, not served by the registry):
// matches an incoming URI against the registries' entry templates ("scheme://host/a/{param}") and
// starts the matching activity with the URI as data and the path parameters and query parameters
// as string extras, with DeepLink.IS_DEEP_LINK set. "<key>" segments in a template are replaced by the values given for them.
package com.airbnb.deeplinkdispatch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseDeepLinkDelegate {

    private final List<? extends BaseRegistry> registries;
    private final Map<String, String> pathSegmentReplacements;

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries) {
        this(registries, Collections.emptyMap());
    }

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries, Map<String, String> pathSegmentReplacements) {
        this.registries = registries;
        this.pathSegmentReplacements = pathSegmentReplacements;
    }

    /** Routes the activity's own intent; false when it has no URI or no template matches. */
    public boolean dispatchFrom(Activity activity) {
        return dispatchFrom(activity, activity.getIntent());
    }

    public boolean dispatchFrom(Activity activity, Intent sourceIntent) {
        Uri uri = sourceIntent == null ? null : sourceIntent.getData();
        if (uri == null) {
            return false;
        }
        for (BaseRegistry registry : registries) {
            for (DeepLinkEntry entry : registry.getAllEntries()) {
                Map<String, String> params = match(entry.getUriTemplate(), uri);
                if (params == null) {
                    continue;
                }
                Intent intent = new Intent(activity, entry.getActivityClass());
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                intent.putExtra(DeepLink.IS_DEEP_LINK, true);
                if (sourceIntent.getExtras() != null) {
                    intent.putExtras(sourceIntent.getExtras());
                }
                for (String name : uri.getQueryParameterNames()) {
                    intent.putExtra(name, uri.getQueryParameter(name));
                }
                for (Map.Entry<String, String> param : params.entrySet()) {
                    intent.putExtra(param.getKey(), param.getValue());
                }
                activity.startActivity(intent);
                return true;
            }
        }
        return false;
    }

    /** The template's path parameters taken from the URI, or null when the URI does not fit it. */
    private Map<String, String> match(String template, Uri uri) {
        int schemeEnd = template.indexOf("://");
        if (schemeEnd < 0) {
            return null;
        }
        String[] parts = template.substring(schemeEnd + 3).split("/");
        List<String> segments = uri.getPathSegments();
        if (!template.substring(0, schemeEnd).equalsIgnoreCase(uri.getScheme())
                || !parts[0].equalsIgnoreCase(uri.getHost())
                || parts.length - 1 != segments.size()) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i];
            String segment = segments.get(i - 1);
            if (part.startsWith("{") && part.endsWith("}")) {
                params.put(part.substring(1, part.length() - 1), segment);
            } else if (part.startsWith("<") && part.endsWith(">")) {
                if (!segment.equals(pathSegmentReplacements.get(part.substring(1, part.length() - 1)))) {
                    return null;
                }
            } else if (!part.equals(segment)) {
                return null;
            }
        }
        return params;
    }
}
