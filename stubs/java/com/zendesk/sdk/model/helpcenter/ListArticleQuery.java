// Stand-in for the Zendesk SDK's article query (label filter).
package com.zendesk.sdk.model.helpcenter;

import java.util.Arrays;
import java.util.List;

public class ListArticleQuery {
    private List<String> labelNames;

    public void setLabelNames(String... labelNames) {
        this.labelNames = Arrays.asList(labelNames);
    }

    /** True when the article carries one of the labels, or when no label is asked for. */
    public boolean matches(Article article) {
        if (labelNames == null) return true;
        for (String label : labelNames) {
            if (article.labelNames.contains(label)) return true;
        }
        return false;
    }
}
