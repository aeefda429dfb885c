// Stand-in for the Zendesk SDK's Help Center article.
package com.zendesk.sdk.model.helpcenter;

import java.util.List;

public class Article {
    private final long id;
    private final String title;
    private final String htmlUrl;
    private final String body;
    final List<String> labelNames;

    public Article(long id, String title, String htmlUrl, String body, List<String> labelNames) {
        this.id = id;
        this.title = title;
        this.htmlUrl = htmlUrl;
        this.body = body;
        this.labelNames = labelNames;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public String getBody() {
        return body;
    }
}
