/*
 * Wraps a help-center search hit as a selectable list row. from copies the article's id, title and
 * HTML URL, plus the names of its category and section, and the row shows the title over a
 * "category · section" subtitle.
 */
package com.drareria.iro.ui.help.model;

import android.content.Context;

import com.drareria.iro.framework.views.ListViewHolders;
import com.zendesk.sdk.model.helpcenter.SearchArticle;

public class Article extends ListViewHolders.SelectableRow {
	public final long id;
	private final String name;
	public final String category;
	public final String section;

	public final String url;

	private Article(long id, String name, String category, String section, String url) {
		this.id = id;
		this.name = name;
		this.category = category;
		this.section = section;
		this.url = url;
	}

	@Override
	public String getName(Context context, ListViewHolders.SelectableRow data) {
		return name;
	}

	@Override
	public String getDescription(Context context, ListViewHolders.SelectableRow data) {
		// For category "Billing" and section "Refunds", this yields "Billing · Refunds".
		return String.format("%s · %s", category, section);
	}

	public static Article from(SearchArticle searchArticle) {
		//noinspection deprecation
		com.zendesk.sdk.model.helpcenter.Article article = searchArticle.getArticle();
		return new Article(article.getId(), article.getTitle(), searchArticle.getCategory().getName(), searchArticle.getSection().getName(), article.getHtmlUrl());
	}
}
