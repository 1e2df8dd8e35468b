// Stand-in for DeepLinkDispatch's BaseRegistry (5.2-5.3 API, not served by the registry): the
// entries of one module. The match index and replacement keys are not read: the delegate matches
// the entries' templates themselves.
package com.airbnb.deeplinkdispatch;

import java.util.List;

public abstract class BaseRegistry {

    private final List<DeepLinkEntry> entries;

    protected BaseRegistry(List<DeepLinkEntry> entries, byte[] matchIndex, String[] pathSegmentReplacementKeys) {
        this.entries = entries;
    }

    public List<DeepLinkEntry> getAllEntries() {
        return entries;
    }
}
