// Stand-in for the Zendesk SDK's Help Center provider: the articles are a list held in memory.
package com.zendesk.sdk.network;

import com.zendesk.sdk.model.helpcenter.ListArticleQuery;
import com.zendesk.sdk.model.helpcenter.SearchArticle;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterProvider {
    /** The Help Center's articles. */
    public final List<SearchArticle> articles = new ArrayList<>();

    /**
     * Answers synchronously, unlike the SDK's network call.
     */
    public synchronized void listArticles(ListArticleQuery query, ZendeskCallback<List<SearchArticle>> callback) {
        List<SearchArticle> found = new ArrayList<>();
        for (SearchArticle article : articles) {
            if (query.matches(article.getArticle())) found.add(article);
        }
        callback.onSuccess(found);
    }
}
