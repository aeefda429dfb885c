// Stand-in for the Zendesk SDK's link parser: Help Center article links open in the article screen.
package com.zendesk.sdk.deeplinking;

import android.content.Context;
import android.content.Intent;

import com.zendesk.sdk.model.helpcenter.SimpleArticle;
import com.zendesk.sdk.support.ViewArticleActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZendeskDeepLinkingParser {
    private static final Pattern ARTICLE = Pattern.compile("/hc/(?:[^/]+/)?articles/(\\d+)");

    /** An intent for the article a Help Center link names, or null for any other link. */
    public Intent parse(String url, Context context) {
        Matcher matcher = ARTICLE.matcher(url == null ? "" : url);
        if (!matcher.find()) return null;
        Class<?> screen = context instanceof ViewArticleActivity ? context.getClass() : ViewArticleActivity.class;
        return new Intent(context, screen).putExtra("article_simple", new SimpleArticle(Long.parseLong(matcher.group(1)), null));
    }
}
