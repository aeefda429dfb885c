// Stand-in for the Zendesk SDK's article screen: shows an article of the in-memory Help Center in a web view.
package com.zendesk.sdk.support;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.model.helpcenter.SearchArticle;
import com.zendesk.sdk.model.helpcenter.SimpleArticle;
import com.zendesk.sdk.network.impl.ZendeskConfig;

public class ViewArticleActivity extends Activity {
    private WebView articleContentWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        articleContentWebView = new WebView(this);
        setContentView(articleContentWebView);
        SimpleArticle simpleArticle = (SimpleArticle) getIntent().getSerializableExtra("article_simple");
        if (simpleArticle == null) return;
        setTitle(simpleArticle.getTitle());
        // Articles come only from the in-memory list, and an id that is not in it leaves the page
        // blank. The real screen fetches the article from the Help Center instead.
        for (SearchArticle searchArticle : ZendeskConfig.INSTANCE.provider().helpCenterProvider().articles) {
            Article article = searchArticle.getArticle();
            if (simpleArticle.getId() != null && article.getId() == simpleArticle.getId()) {
                setTitle(article.getTitle());
                articleContentWebView.loadDataWithBaseURL(article.getHtmlUrl(), article.getBody(), "text/html", "utf-8", null);
            }
        }
    }
}
